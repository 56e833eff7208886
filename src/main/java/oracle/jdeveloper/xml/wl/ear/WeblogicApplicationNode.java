/*
 * Ties META-INF/weblogic-application.xml to the IDE. It names the IO, icon, grammar label and root
 * element of the descriptor, shows no dialog, and finds or creates the file through the descriptor
 * node helpers.
 */
package oracle.jdeveloper.xml.wl.ear;

import java.awt.Component;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Node for META-INF/weblogic-application.xml, read and written through WeblogicApplicationIO.
 */
public final class WeblogicApplicationNode extends WeblogicNode {

    public static final String DEFAULT_FILE_NAME = "weblogic-application";
    public static final String DEFAULT_FILE_EXTENSION = ".xml";
    /**
     * Kept equal to the IO's root element, so the node and its IO agree on the root name.
     */
    public static final String ROOT_NODE = WeblogicApplicationIO.ROOT_ELEMENT;

    protected BindingIO newBindingIO() {
        return new WeblogicApplicationIO();
    }

    /**
     * The descriptor has no settings dialog; it is edited as XML.
     */
    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        return false;
    }

    @Override
    protected Icon getIconImpl() {
        // Icon looked up by index in the deploy resources.
        return DeployArb.getIcon(19);
    }

    public String getGrammarDisplayName() {
        return "Weblogic Application";
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    /**
     * Looks in elem for a descriptor node of this class whose file is weblogic-application with
     * the .xml extension.
     */
    public static WeblogicApplicationNode findInElement(Element elem) {
        return (WeblogicApplicationNode)DescriptorNode.findInElement(elem,
                                                                     WeblogicApplicationNode.class,
                                                                     DEFAULT_FILE_NAME,
                                                                     DEFAULT_FILE_EXTENSION);
    }

    public static WeblogicApplicationNode findOrCreateIn(Project project, String descriptorVersion,
                                                         boolean addToProject, boolean openEditor)
        throws DeployException {
        // The path is built as "META-INF/" + "weblogic-application" + ".xml", giving
        // META-INF/weblogic-application.xml. descriptorVersion, addToProject and openEditor pass
        // straight to the factory.
        return (WeblogicApplicationNode)new DescriptorNodeFactory(
            "META-INF/" + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION, WeblogicApplicationNode.class)
            .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
    }
}
