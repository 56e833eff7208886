package oracle.jdeveloper.xml.wl.rar;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicDescriptorIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Node for META-INF/weblogic-ra.xml, recognized by its root element weblogic-connector and edited as XML only: it has no
 * typed descriptor here.
 */
public final class WeblogicRaNode extends WeblogicNode {

    public static final String REL_PATH = "META-INF/weblogic-ra.xml";
    public static final String ROOT_NODE = "weblogic-connector";

    /**
     * No typed model: the root proxy binds no methods.
     */
    protected BindingIO newBindingIO() {
        return new WeblogicDescriptorIO("http://www.bea.com/ns/weblogic/weblogic-connector", ROOT_NODE,
                                        "http://www.bea.com/ns/weblogic/weblogic-connector/1.0/weblogic-connector.xsd");
    }

    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        return false;
    }

    public String getGrammarDisplayName() {
        return "Weblogic Resource Adapters";
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    public static WeblogicRaNode findOrCreateIn(Project project, String descriptorVersion,
        boolean addToProject, boolean openEditor)
        throws DeployException {
        return (WeblogicRaNode)new DescriptorNodeFactory(REL_PATH, WeblogicRaNode.class)
            .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
    }
}
