/*
 * Represents a weblogic-jms descriptor file as an IDE node and finds or creates one in a project
 * or workspace. Each findOrCreateIn overload ends in findOrCreateInContainer. That method turns an
 * optional descriptor name into a path under META-INF and hands it to a DescriptorNodeFactory. The
 * factory is subclassed so that a newly created descriptor whose name lacks the -jms.xml suffix
 * gets a note. Reading and writing go through the WeblogicJmsIO that newBindingIO returns.
 */
package oracle.jdeveloper.xml.wl.jms;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * JDeveloper node that is associated with a Weblogic descritor document.
 */
public final class WeblogicJmsNode
    extends WeblogicNode {
    public static final String DEFAULT_FILE_NAME = "weblogic-jms";
    public static final String DEFAULT_FILE_EXTENSION = ".xml";
    public static final String DEFAULT_PATH = "META-INF/";
    /**
     * Used when no descriptor name is given. It equals DEFAULT_PATH plus DEFAULT_FILE_NAME plus
     * DEFAULT_FILE_EXTENSION.
     */
    public static final String REL_PATH = "META-INF/weblogic-jms.xml";
    public static final String ROOT_NODE = WeblogicJmsIO.ROOT_ELEMENT;
    /**
     * Returned by getSchemaLocation. This relative path is separate from the schema URL that
     * WeblogicJmsIO writes into new documents.
     */
    public static final String SCHEMA_NAME = "META-INF/weblogic-jmsmd.xsd";
    /**
     * The expected ending of custom descriptor names. A name without it is still used, but the new
     * descriptor gets a note.
     */
    public static final String SUFFIX = "-jms.xml";
    
    /**
     * The display name returned by getGrammarDisplayName.
     */
    private final String GRAMMER_NAME = "Weblogic Jms";

    public String getSchemaLocation() {
        return SCHEMA_NAME;
    }

    protected BindingIO newBindingIO() {
        return new WeblogicJmsIO();
    }

    /**
     * Method to display a UI for editing the model object
     */
    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        // TODO: implement simple dialog
        return false;
    }

    protected Icon getIconImpl() {
        return DeployArb.getIcon(26);
    }

    public int getPackagingLevel() {
        return 1;
    }

    public String getGrammarDisplayName() {
        return GRAMMER_NAME;
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    public WeblogicJms getWeblogicJms()
        throws IOException {
        // The cast matches the root interface of the binding behind the WeblogicJmsIO from
        // newBindingIO.
        return (WeblogicJms)getDescriptor();
    }

    // Static factory methods

    public static WeblogicJmsNode findInElement(Element elem) {
        // Passes the root element name, which here is the same string as DEFAULT_FILE_NAME,
        // together with the .xml extension.
        return (WeblogicJmsNode)findInElement(elem, WeblogicJmsNode.class,
                                              ROOT_NODE, DEFAULT_FILE_EXTENSION);
    }

    public static WeblogicJmsNode findOrCreateIn(Project project,
                                                 boolean addToProject,
                                                 boolean openEditor) 
        throws DeployException {
        // A null name and version select the default META-INF/weblogic-jms.xml path.
        return findOrCreateIn(project, null, null, addToProject, openEditor);
    }

    public static WeblogicJmsNode findOrCreateIn(Project project,
                                                 String descriptorName,
                                                 String descriptorVersion,
                                                 boolean addToProject,
                                                 boolean openEditor) 
        throws DeployException {
            // Adds nothing of its own: the project is the container, and all arguments pass
            // straight through.
            return findOrCreateInContainer(project, descriptorName,
                                           descriptorVersion, addToProject,
                                           openEditor);
    }

    public static WeblogicJmsNode findOrCreateIn(Workspace workspace,
                                                 String descriptorName,
                                                 String descriptorVersion,
                                                 boolean addToWorkspace,
                                                 boolean openEditor)
    throws DeployException {
        // Same path rules as the project overload. The addToWorkspace flag is passed on as
        // addToContainer.
        return findOrCreateInContainer(workspace, descriptorName,
                                       descriptorVersion, addToWorkspace,
                                       openEditor);
    }

    /**
     * @param descriptorName - optional name for a descriptor other than the
     *        default. May be <B>null</B>.
     * @see DescriptorNodeFactory
     */
    public static WeblogicJmsNode findOrCreateInContainer(HashStructureNode container,
                                                          String descriptorName,
                                                          String descriptorVersion,
                                                          boolean addToContainer,
                                                          boolean openEditor)
            throws DeployException {

        // This final copy lets the anonymous factory subclass below read the requested name.
        final String name = descriptorName;
        String descriptorPath;
        // A null or blank name falls back to the default file. Otherwise the trimmed name is used
        // as given, with no extension added: " orders-jms.xml " gives META-INF/orders-jms.xml, and
        // "orders" gives META-INF/orders.
        if ((descriptorName == null) || (descriptorName.trim().length() <= 0)) {
            descriptorPath = REL_PATH;
        } else {
            descriptorPath = DEFAULT_PATH + descriptorName.trim();
        }
        DescriptorNodeFactory factory =
            new DescriptorNodeFactory(descriptorPath,
                                      WeblogicJmsNode.class) {

                // Override newDescriptor to add a note when the
                // descriptor name lacks the *-jms.xml suffix
                protected Object newDescriptor(DescriptorNode node,
                                               String descriptorVersion)
                        throws IOException {
                    // The base factory builds the descriptor first, and the note is only set on
                    // top of it. For example, the name "orders.xml" gets the note and
                    // "orders-jms.xml" does not.
                    WeblogicJms desc =
                        (WeblogicJms)super.newDescriptor(node, descriptorVersion);
                    // The check uses the trimmed name. A null or blank name, which selects the
                    // default file, gets no note, and neither does a name with trailing blanks
                    // such as "a-jms.xml ".
                    if (name != null && name.trim().length() > 0 && !name.trim().endsWith(SUFFIX))
                        desc.setNotes(DeployArb.format(105,
                                                       SUFFIX));
                    return desc;
                }
            };
        // The version and both flags pass unchanged to the factory. The result is cast to the node
        // class the factory was given.
        return (WeblogicJmsNode)
            factory.findOrCreateInContainer(container, descriptorVersion,
                                            addToContainer, openEditor);
    }

}
