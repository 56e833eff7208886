/*
 * Ties META-INF/weblogic-ejb-jar.xml to the IDE. It creates the IO that reads the file and opens
 * WlEjbJarEditor on the parsed descriptor together with the project's ejb-jar.xml descriptor. It
 * finds or creates the file through DescriptorNodeFactory, and getWeblogicEjbJar hands out the
 * typed root.
 */
package oracle.jdeveloper.xml.wl.ejb;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.deploy.ejb.wl.WlEjbJarEditor;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Node for META-INF/weblogic-ejb-jar.xml, read and written through WeblogicEjbJarIO and edited
 * with WlEjbJarEditor.
 */
public final class WeblogicEjbJarNode extends WeblogicNode {

    public static final String DEFAULT_FILE_NAME = "weblogic-ejb-jar";
    public static final String DEFAULT_FILE_EXTENSION = ".xml";
    /**
     * For example META-INF/weblogic-ejb-jar.xml; both findOrCreateIn methods look up or create the
     * file at this path.
     */
    public static final String REL_PATH = "META-INF/" + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
    public static final String ROOT_NODE = WeblogicEjbJarIO.ROOT_ELEMENT;

    protected BindingIO newBindingIO() {
        return new WeblogicEjbJarIO();
    }

    /**
     * The editor pairs each WebLogic bean with its bean in the project's ejb-jar.xml, when there
     * is one.
     */
    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        // Stays null when the project has no ejb-jar.xml node or reading it fails; the editor then
        // opens with nothing to pair beans with.
        EjbJar ejbJar = null;
        EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(context.getProject());
        try {
            ejbJar = ejbJarNode != null ? ejbJarNode.getEjbJar() : null;
        } catch (IOException e) {
            // A read error of ejb-jar.xml is swallowed so the WebLogic editor still opens.
            ejbJar = null;
        }
        // descriptor is cast to WeblogicEjbJar, so it must be the root proxy of this node's IO;
        // the editor's result is returned as is.
        return new WlEjbJarEditor((WeblogicEjbJar)descriptor, this, ejbJar).showDialog(parent);
    }

    @Override
    protected Icon getIconImpl() {
        // Icon looked up by index in the deploy resources.
        return DeployArb.getIcon(23);
    }

    public int getPackagingLevel() {
        return 1;
    }

    public String getGrammarDisplayName() {
        return "Weblogic EJB";
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    public WeblogicEjbJar getWeblogicEjbJar() throws IOException {
        // Casts the loaded descriptor to the typed root; an IOException from getDescriptor
        // propagates.
        return (WeblogicEjbJar)getDescriptor();
    }

    public static WeblogicEjbJarNode findInElement(Element elem) {
        return (WeblogicEjbJarNode)DescriptorNode.findInElement(elem, WeblogicEjbJarNode.class,
                                                                DEFAULT_FILE_NAME,
                                                                DEFAULT_FILE_EXTENSION);
    }

    public static WeblogicEjbJarNode findOrCreateIn(Project project, boolean addToProject,
                                                    boolean openEditor) throws DeployException {
        // Passes a null version, which WeblogicDescriptorIO.initDocument counts as the known
        // schema.
        return findOrCreateIn(project, null, addToProject, openEditor);
    }

    public static WeblogicEjbJarNode findOrCreateIn(Project project, String descriptorVersion,
                                                    boolean addToProject, boolean openEditor)
        throws DeployException {
        return (WeblogicEjbJarNode)new DescriptorNodeFactory(REL_PATH, WeblogicEjbJarNode.class)
            .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
    }
}
