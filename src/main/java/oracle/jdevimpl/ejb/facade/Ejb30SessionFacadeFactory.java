package oracle.jdevimpl.ejb.facade;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.SessionFacadeFactory;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.panels.SessionFacade30Panel;
import oracle.jdevimpl.ejb.panels.SessionFacadePanel;

/**
 * The factory of EJB 3.0 session facades, registered under EjbAppManager.EJB30_SESSION_FACADE_TYPE.
 */
public class Ejb30SessionFacadeFactory extends SessionFacadeFactory
{
  public SessionFacadeBuilder newSessionFacadeBuilder(Project project)
  {
    return new Ejb30SessionFacadeBuilder(project);
  }

  protected String getFacadePageTitle()
  {
    return EJBArb.getString(946);
  }

  protected String getFacadePageHelpId()
  {
    return oracle.jdevimpl.ejb.panels.SessionFacadePanel.HELP_ID;
  }

  /** The facade's pages of the new session bean wizard: its methods, then its entity manager. */
  protected void addAppendedWizardPages(List wizardPageList, Namespace namespace)
  {
    addWizardPage(wizardPageList, SessionFacadePanel.class, new Class[0], new Object[0],
                  getFacadePageTitle(), getFacadePageHelpId());
    addWizardPage(wizardPageList, SessionFacade30Panel.class, new Class[0], new Object[0],
                  EJBArb.getString(939), SessionFacade30Panel.HELP_ID);
  }

  /** The entities of the active project's facade. */
  public List getEntityContainerWrappers()
  {
    Project project = Ide.getActiveProject();
    return project == null ? new ArrayList() : newSessionFacadeBuilder(project).getEntities(new Namespace());
  }
}
