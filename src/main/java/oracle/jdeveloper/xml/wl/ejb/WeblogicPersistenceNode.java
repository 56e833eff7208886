/*
 * Ties META-INF/persistence-configuration.xml to the IDE with a WeblogicDescriptorIO built for its
 * namespace, root element and schema. It shows no settings dialog and finds or creates the file
 * through DescriptorNodeFactory.
 */
package oracle.jdeveloper.xml.wl.ejb;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicDescriptorIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Node for META-INF/persistence-configuration.xml, recognized by its root element persistence-configuration and edited as XML only: it has no
 * typed descriptor here.
 */
public final class WeblogicPersistenceNode extends WeblogicNode {

    public static final String REL_PATH = "META-INF/persistence-configuration.xml";
    public static final String ROOT_NODE = "persistence-configuration";

    /**
     * No typed model: the root proxy binds no methods.
     */
    protected BindingIO newBindingIO() {
        // On a new file whose version is null or equals this schema location, WeblogicDescriptorIO
        // writes xsi:schemaLocation as the namespace, a space, then this location.
        return new WeblogicDescriptorIO("http://www.bea.com/ns/weblogic/persistence-configuration", ROOT_NODE,
                                        "http://www.bea.com/ns/weblogic/persistence-configuration/1.0/persistence-configuration.xsd");
    }

    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        // Nothing to show, since the root proxy binds no methods.
        return false;
    }

    public String getGrammarDisplayName() {
        return "Weblogic Persistence Configuration";
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    public static WeblogicPersistenceNode findOrCreateIn(Project project, String descriptorVersion,
        boolean addToProject, boolean openEditor)
        throws DeployException {
        // descriptorVersion, addToProject and openEditor pass through unchanged; a failure
        // surfaces as DeployException.
        return (WeblogicPersistenceNode)new DescriptorNodeFactory(REL_PATH, WeblogicPersistenceNode.class)
            .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
    }
}
