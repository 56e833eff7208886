package oracle.jdeveloper.xml.wl.rar;

import java.awt.Component;

import oracle.ide.Context;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;

/**
 * Node for META-INF/weblogic-ra.xml, recognized by its root element weblogic-connector and edited as XML only: it has no
 * typed descriptor here.
 */
public final class WeblogicRaNode extends WeblogicNode {

    public static final String ROOT_NODE = "weblogic-connector";

    /**
     * No typed model, so getDescriptor is not available for this node.
     */
    protected BindingIO newBindingIO() {
        return null;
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
}
