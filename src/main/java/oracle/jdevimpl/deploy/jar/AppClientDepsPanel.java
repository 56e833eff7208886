package oracle.jdevimpl.deploy.jar;

import oracle.ide.model.Element;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.jar.AppClientProfile;
import oracle.jdevimpl.deploy.common.ProfileDepsPanel;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * Panel which lists the dependencies for an application client profile.
 */
public class AppClientDepsPanel extends ProfileDepsPanel {
    /**
     * Creates AppClientDepsPanel.
     */
    public AppClientDepsPanel() {
        // Call the superclass with the localized label for
        // this deps panel.
        super(JarArb.getString(79));
        String helpID = "f1_dep_simparchprofdepend_html";
        setHelpID(helpID);
    }

    /**
     * Only application client profiles or plain jars can be chosen. The profile being edited is
     * excluded so it cannot list itself as a dependency.
     */
    protected boolean isSelectableData (TraversableContext tc,
                                        Element parent, Element child) {
        Object data = child.getData();
        return (data instanceof AppClientProfile || isPlainJar(data))
            && !isSelf(tc, parent, child);
    }
    
    /**
     * Reads the profile stored under the editor's data key.
     */
    protected Profile getProfile(TraversableContext tc) {
        return AppClientProfileEditor.getAppClientProfile (tc);
    }    
}
