/*
 * Gives the IDE a node for META-INF/weblogic-cmp-rdbms-jar.xml. The DescriptorNode framework reads
 * and writes the file through the WeblogicRdbmsJarIO that newBindingIO supplies.
 * getWeblogicRdbmsJar hands out the loaded descriptor as its typed root. Both findOrCreateIn
 * overloads end in a DescriptorNodeFactory keyed by REL_PATH and this class, so the factory can
 * look up or build exactly this node type.
 */
package oracle.jdeveloper.xml.wl.ejb.cmp;

import java.awt.Component;
import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Node for META-INF/weblogic-cmp-rdbms-jar.xml, the CMP mapping of WebLogic, read and written
 * through WeblogicRdbmsJarIO.
 */
public final class WeblogicRdbmsJarNode extends WeblogicNode {

    public static final String REL_PATH = "META-INF/weblogic-cmp-rdbms-jar.xml";
    /**
     * Taken from the IO's root element, so the root name the node reports matches the root the IO
     * writes.
     */
    public static final String ROOT_NODE = WeblogicRdbmsJarIO.ROOT_ELEMENT;

    protected BindingIO newBindingIO() {
        return new WeblogicRdbmsJarIO();
    }

    /**
     * The descriptor has no settings dialog; it is edited as XML.
     */
    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        return false;
    }

    public int getPackagingLevel() {
        return 1;
    }

    public String getGrammarDisplayName() {
        return "Weblogic RDBMS Persistence";
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    public WeblogicRdbmsJar getWeblogicRdbmsJar() throws IOException {
        // Casts the descriptor the framework loaded through newBindingIO; an IOException from
        // getDescriptor passes straight to the caller.
        return (WeblogicRdbmsJar)getDescriptor();
    }

    public static WeblogicRdbmsJarNode findOrCreateIn(Project project, boolean addToProject,
                                                      boolean openEditor) throws DeployException {
        // Passes a null descriptor version and leaves the choice of version to the factory and the
        // IO.
        return findOrCreateIn(project, null, addToProject, openEditor);
    }

    public static WeblogicRdbmsJarNode findOrCreateIn(Project project, String descriptorVersion,
                                                      boolean addToProject, boolean openEditor)
        throws DeployException {
        return (WeblogicRdbmsJarNode)new DescriptorNodeFactory(REL_PATH, WeblogicRdbmsJarNode.class)
            .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
    }
}
