package oracle.jdeveloper.ejb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Reference;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.ejbwiz.WizardPageWrapper;
import oracle.jdevimpl.ejb.facade.SessionFacadeBuilder;
import oracle.jdevimpl.ejb.facade.SessionFacadeHelper;
import oracle.jdevimpl.ejb.panels.SessionFacadePanel;

/**
 * Abstract base class representing a session façade for a particular
 * kind of entity bean.
 */
public abstract class SessionFacadeFactory
{

    

    /** Returns a builder that can be used to generate a session façade. */
    
    public abstract SessionFacadeBuilder newSessionFacadeBuilder(Project prj);


    /** Returns a List of wizard pages. Subclasses can add
        extension-specific pages before and after. */
    public final List<WizardPageWrapper> getWizardPages(Namespace namespace)
    {
        // Pages added by the prepend hook always come before those added by the append hook. The
        // base hooks add nothing, so without an override this returns an empty list.
        List<WizardPageWrapper> wizardPageList = new ArrayList<WizardPageWrapper>();
        addPrependedWizardPages(wizardPageList, namespace);
        addAppendedWizardPages(wizardPageList, namespace);
        return wizardPageList;
    }


    
    /**
     * Creates a new SessionFacadePanel on each call. Subclasses can override this to supply a
     * different panel.
     */
    protected JPanel createSessionFacadePanel()
    {
        return new SessionFacadePanel();
    }


    /** Returns the title of the façade panel. Subclasses can use this to
        distinguish between pages. */
    
    protected abstract String getFacadePageTitle();

    
    /**
     * Help id for the façade page. It goes together with getFacadePageTitle.
     */
    protected abstract String getFacadePageHelpId();


    /** Returns a list of entity bean wrappers. */
    public abstract List getEntityContainerWrappers();


    /**
     * Hook called first by getWizardPages, so pages added here come at the front of the list.
     */
    protected void addPrependedWizardPages(List wizardPageList, Namespace namespace)
    {
        // do nothing
    }


    /**
     * Hook called after addPrependedWizardPages on the same list, so pages added here follow any
     * prepended ones.
     */
    protected void addAppendedWizardPages(List wizardPageList, Namespace namespace)
    {
        // do nothing
    }


    /**
     * Appends one page to the end of the list. The panel class, its constructor argument types and
     * its values are passed to the wrapper unchanged.
     */
    protected void addWizardPage(List wizardPageList,
                                 Class panel,
                                 Class[] argTypes, 
                                 Object[] args,
                                 String title, 
                                 String f1Help)
    {
        WizardPageWrapper wizardPageWrapper = 
            new WizardPageWrapper(panel, argTypes, args, title, f1Help);
        wizardPageList.add(wizardPageWrapper);
    }


    /** Opens the session façade editor. */

    public void openEditor(Namespace namespace)
    {
        // The builder is stored in the namespace before validation, so the validate hook and the
        // panel can reach it through SessionFacadeHelper. It stays stored even when validation
        // fails.
        Project project = CmpProperties.getProject(namespace);
        SessionFacadeBuilder builder = newSessionFacadeBuilder(project);        
        SessionFacadeHelper.setSessionFacadeBuilder(namespace, builder);

        // A false result stops here, before any dialog is shown.
        if (!validateOpenEditor(namespace)) return;
        Traversable panel = buildEditorPanel(namespace);
        TDialogLauncher launcher = new TDialogLauncher(Ide.getMainWindow(),
                                                       getDialogTitle(), panel,
                                                       namespace);
        // Pack the dialog as opposed to display to it to its preferred size.
        launcher.setPackDialog(true);
        // Show the launcher.
        if (launcher.showDialog())
        {
            // The façade is generated only when the dialog is confirmed. Cancelling generates
            // nothing.
            builder.generateFacade(namespace);
            // Show the new source file on the preferred editor.
            ClassEngine beanEngine =
                SessionFacadeHelper.getClassEngine(namespace);
            // The class engine is looked up from the namespace only after generation has run.
            EjbUtils.openJavaSourceNodeInCodeEditor(beanEngine.getJavaSourceNode());
        }
    }


    /**
     * Default editor panel, built fresh on each call. Subclasses override this to show a different
     * panel.
     */
    protected Traversable buildEditorPanel(Namespace namespace)
    {
        return new SessionFacadePanel();
    }


    private String getDialogTitle()
    {
        return EJBArb.getString(946);
    }

    
    protected boolean validateOpenEditor(Namespace namespace)
    {
        return true;
    }

    
    public boolean isEnabled(Context context)
    {
        // Enabled whenever a workspace is open, even one with no projects.
        return context.getWorkspace() != null;
    }


    /**
     * Returns only the projects among the workspace's direct children, without descending further.
     * A null workspace gives an empty list, never null.
     */
    protected List associatedProjects(Workspace workspace)
    {
        List projects = new ArrayList();  // of Project
        if (workspace != null)
        {
            for (Iterator iter = workspace.getListOfChildren().iterator(); 
                 iter.hasNext();)
            {
                Object obj = iter.next();
                // References are unwrapped first, so projects held through a reference are counted
                // as well as direct ones.
                if (obj instanceof Reference)
                    obj = ((Reference)obj).getData();
                if (obj instanceof Project)
                    projects.add(obj);
            }
        }
        return projects;
    }


} // end
