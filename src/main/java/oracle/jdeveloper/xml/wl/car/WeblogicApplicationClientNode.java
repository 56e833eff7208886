/*
 * Represents the weblogic-appclient.xml descriptor as an IDE node. It names the file and schema
 * paths under META-INF, hands reading and writing to a new WeblogicApplicationClientIO, and
 * returns the parsed root cast to WeblogicApplicationClient. Static helpers find the node in an
 * element, or find or create it in a project or other container. Every create path ends in
 * findOrCreateInContainer, which builds a DescriptorNodeFactory keyed by REL_PATH and this class.
 */
package oracle.jdeveloper.xml.wl.car;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

public final class WeblogicApplicationClientNode extends WeblogicNode {

    public final static String DEFAULT_FILE_NAME = "weblogic-appclient";
    public final static String DEFAULT_FILE_EXTENSION = ".xml";
    public static final String DEFAULT_PATH = "META-INF/";
    /**
     * Evaluates to META-INF/weblogic-appclient.xml, which ends in the same file name as
     * WeblogicApplicationClientIO.FILE_NAME.
     */
    public final static String REL_PATH =
        DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
    public final static String ROOT_NODE = "weblogic-application-client";
    /**
     * Evaluates to META-INF/weblogic-appclient.xsd, the value getSchemaLocation reports.
     */
    public final static String SCHEMA_NAME = DEFAULT_PATH + DEFAULT_FILE_NAME +
        ".xsd";
    private final String GRAMMER_NAME = "Weblogic Application Client";

    public String getSchemaLocation() {
        return SCHEMA_NAME;
    }

    protected BindingIO newBindingIO() {
        return new WeblogicApplicationClientIO();
    }

    /**
     * Opens no dialog and returns false on every call.
     */
    protected boolean showDialog(Component parent, Object descriptor,
                                 Context context) {
        return false;
    }

    @Override
    protected Icon getIconImpl() {
        return DeployArb.getIcon(20);
    }

    public int getPackagingLevel() {
        return 0;
    }

    public String getGrammarDisplayName() {
        return GRAMMER_NAME;
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    /**
     * Casts whatever getDescriptor returns, and any IOException from getDescriptor passes to the
     * caller.
     */
    public WeblogicApplicationClient getWeblogicApplicationClient() throws IOException {
        return (WeblogicApplicationClient)getDescriptor();
    }

    /**
     * Passes this class with the bare name and extension rather than REL_PATH, and casts the
     * result to this node type.
     */
    public static WeblogicApplicationClientNode findInElement(Element elem) {
        return (WeblogicApplicationClientNode)
            DescriptorNode.findInElement(elem, WeblogicApplicationClientNode.class,
                                         DEFAULT_FILE_NAME,
                                         DEFAULT_FILE_EXTENSION);
    }

    /**
     * Passes a null descriptor version, which WeblogicApplicationClientIO.initDocument treats like
     * the 10.3 schema location.
     */
    public static WeblogicApplicationClientNode findOrCreateIn(Project project,
                                           boolean addToProject,
                                           boolean openEditor) throws DeployException {
        return findOrCreateIn(project, null, addToProject, openEditor);
    }

    public static WeblogicApplicationClientNode findOrCreateIn(Project project,
                                           String descriptorVersion,
                                           boolean addToProject,
                                           boolean openEditor) throws DeployException {
        // The Project is passed on as the HashStructureNode container.
        return findOrCreateInContainer(project,
                                                      descriptorVersion,
                                                      addToProject,
                                                      openEditor);
    }

    public static WeblogicApplicationClientNode findOrCreateInContainer(HashStructureNode container,
                                                    String descriptorVersion,
                                                    boolean addToContainer,
                                                    boolean openEditor) throws DeployException {
        // A new factory is made on each call, tied to REL_PATH and this node class.
        DescriptorNodeFactory factory =
            new DescriptorNodeFactory(REL_PATH, WeblogicApplicationClientNode.class);
        return (WeblogicApplicationClientNode)
            (factory.findOrCreateInContainer(container, descriptorVersion,
                                             addToContainer, openEditor));
    }

}
