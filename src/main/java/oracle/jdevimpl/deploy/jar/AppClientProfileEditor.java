package oracle.jdevimpl.deploy.jar;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdevimpl.deploy.common.AppClientContainerArgsPanel;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.JndiPropertiesPanel;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * Modal editor for an AppClientProfile. Panels read the profile and context that scatterData
 * places in the namespace.
 */
public class AppClientProfileEditor extends ModalEditor {
    /** Key within the dataset containing the profile */
    private static final String APPCLIENT_PROFILE_DATA_KEY = "appclient-profile";

    /** The context in which the profile appears. */
    private final Context _context;

    /**
     * Create an editor for the Application Client profile with the given
     * profile and parent context.
     */
    public AppClientProfileEditor(AppClientProfile profile, Context context) {
        // Finish initializing the modal editor, indicating that it can
        // be revert and the context should be added to the group if
        // it appears as the root panel.
        super(profile, true, true);

        this._context = context;
    }

    protected String getTitle() { return JarArb.getString(12); }

    protected Navigable[] getNavigables() {
        return new Navigable[] { 
                  new Navigable(JarArb.getString(77), ArchiveOptionsPanel.class),
                  new FileGroupsNavigable(),
                  new Navigable(CommonArb.getString(136), LibraryDependenciesPanel.class),
                  new Navigable(JarArb.getString(78), AppClientDepsPanel.class),
                  new Navigable(JarArb.getString(16), JndiPropertiesPanel.class),
                  new Navigable(JarArb.getString(17), AppClientContainerArgsPanel.class)
           };
    }

    /**
     * Must stay the same key that getAppClientProfile and setAppClientProfile use.
     */
    protected String getDataKey() { return APPCLIENT_PROFILE_DATA_KEY; }

    /**
     * Scatter the profile within its parent context where children
     * can access it.
     */
    protected void scatterData(Namespace ns) {
        // Publishes context, workspace, project and profile for the panels. scatterData needs the
        // profile already stored under the data key.
        AppClientProfile profile = getAppClientProfile(ns);
        CommonEditor.putContext(this._context, ns);
        CommonEditor.putWorkspace(this._context.getWorkspace(), ns);
        Node project = this._context.getProject();
        CommonEditor.putProject(project, ns);
        CommonEditor.putProfile(profile, ns);
        ArchiveEditor.setArchiveProfile (profile, ns);
        ArchiveEditor.scatterArchiveProfile (profile, project, ns);
    }

    /**
     * Gather any user property settings for within the editor into
     * the properties.  The properties will have been initialized
     * from the profile on entry into the editor.
     */
    protected void gatherData(Namespace ns) {
        AppClientProfile profile = getAppClientProfile(ns);
        // Only archive settings are gathered back into the profile here.
        ArchiveEditor.gatherArchiveProfile (profile, ns);
    }
    
    /**
     * Return the profile from the given dataset.
     */
    public static AppClientProfile getAppClientProfile(Namespace data) {
        // The cast fails if anything other than an AppClientProfile is stored under the key.
        return (AppClientProfile)data.find(APPCLIENT_PROFILE_DATA_KEY);
    }

    /**
     * Associate the profile in the dataset.
     */
    public static void setAppClientProfile(AppClientProfile profile, Namespace data) {
        // Replaces any profile already stored under the key.
        data.findAndReplace(APPCLIENT_PROFILE_DATA_KEY, profile);
    }
}
