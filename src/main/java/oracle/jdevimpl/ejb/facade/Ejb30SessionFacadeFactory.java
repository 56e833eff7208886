package oracle.jdevimpl.ejb.facade;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.SessionFacadeFactory;
import oracle.jdeveloper.resource.EJBArb;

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

  /** The entities of the active project's facade. */
  public List getEntityContainerWrappers()
  {
    Project project = Ide.getActiveProject();
    return project == null ? new ArrayList() : newSessionFacadeBuilder(project).getEntities(new Namespace());
  }
}
