package oracle.jdeveloper.xml.wl.ejb;

import java.awt.Component;

import oracle.ide.Context;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;

/**
 * Node for META-INF/persistence-configuration.xml, recognized by its root element persistence-configuration and edited as XML only: it has no
 * typed descriptor here.
 */
public final class WeblogicPersistenceNode extends WeblogicNode {

    public static final String ROOT_NODE = "persistence-configuration";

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
        return "Weblogic Persistence Configuration";
    }

    public String getRootNode() {
        return ROOT_NODE;
    }
}
