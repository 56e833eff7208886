package oracle.jdevimpl.deploy.jar;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.common.PlatformPanel;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * Editor for application client profiles.
 */
public class ClientEditor extends ModalEditor {
    /** Key within the data map which contains the profile */
    static final String CLIENT_PROFILE_DATA_KEY = "client-profile";

    /** The context in which the profile appears. */
    private final Context _context;

    /**
     * Creates an editor for the client profile with the given context.
     */
    public ClientEditor(ClientProfile profile, Context context) {
        // Finish initializing the modal editor, indicating that it can
        // be revert and the context should be added to the group if
        // it appears as the root panel.
        super(profile, true, true);
        // Stash the context away
        this._context = context;
    }

    /**
     * Return the localized title for the editor.
     */
    protected String getTitle() {
        return JarArb.getString(102);
    }

    /**
     * Get the navigable panels.
     */
    protected Navigable[] getNavigables() {
        // Built separately so its help id can be set before it goes into the array.
        Navigable depsNav =
            new Navigable(JarArb.getString(78), 
                ArchiveDepsPanel.class);
        depsNav.setHelpID("f1_clmodprofdepend_html");
        return new Navigable[] {
            new Navigable(JarArb.getString(101), 
                ArchiveOptionsPanel.class),
            new FileGroupsNavigable(),
            new Navigable(CommonArb.getString(136), 
                LibraryDependenciesPanel.class),
            depsNav,
            PlatformPanel.getNavigable()
        };
    }

    /**
     * Return the key where the data formed by this panel will be stored.
     */
    protected String getDataKey() {
        // getClientProfile reads from this same key.
        return CLIENT_PROFILE_DATA_KEY;
    }

    /**
     * Scatter the profile within its parent context where children can
     * access it.
     */
    protected void scatterData(Namespace ns) {
        // Get the profile we want to scatter
        ClientProfile profile = getClientProfile(ns);
        // Unlike AppClientProfileEditor, no project is put through CommonEditor. Instead the J2EE
        // packaging is set, then the archive profile.
        CommonEditor.putContext(this._context, ns);
        CommonEditor.putWorkspace(this._context.getWorkspace(), ns);
        CommonEditor.putProfile(profile, ns);
        // Setup the properties which apply to all J2EE profiles so
        // that individual panels can simply work with the profile
        // for their needs.
        J2eeProfileEditor.setJ2eePackaging(profile, ns);
        ArchiveEditor.setArchiveProfile(profile, ns);
        // The project is only needed for scattering the archive profile settings.
        Node project = this._context.getProject();
        ArchiveEditor.scatterArchiveProfile(profile, project, ns);
    }

    /**
     * Gather any user property settings for within the editor into
     * the properties.  The properties will have been initialized
     * from the profile on entry into the editor.
     */
    protected void gatherData(Namespace ns) {
        // Only archive settings are gathered back into the profile.
        ClientProfile profile = getClientProfile(ns);
        ArchiveEditor.gatherArchiveProfile(profile, ns);
    }

    /**
     * Return the profile that appears in the dataset.
     */
    public static ClientProfile getClientProfile(Namespace data) {
        // The cast fails if anything other than a ClientProfile is stored under the key.
        return (ClientProfile)data.find(CLIENT_PROFILE_DATA_KEY);
    }
}
