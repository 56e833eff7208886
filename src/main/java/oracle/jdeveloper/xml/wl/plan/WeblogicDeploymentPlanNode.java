/*
 * Represents a deployment plan descriptor as an IDE node and finds or creates it in a project or
 * workspace. Each findOrCreateIn overload ends in findOrCreateInContainer. That method resolves an
 * optional name to a path under META-INF and lets a DescriptorNodeFactory find or create the node.
 * Unlike the JMS node, creation adds no note and checks no name suffix. File access goes through
 * the WeblogicDeploymentPlanIO from newBindingIO.
 */
package oracle.jdeveloper.xml.wl.plan;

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
public final class WeblogicDeploymentPlanNode
    extends WeblogicNode {
    public static final String DEFAULT_FILE_NAME = "plan";
    public static final String DEFAULT_FILE_EXTENSION = ".xml";
    public static final String DEFAULT_PATH = "META-INF/";
    /**
     * The default path, made of DEFAULT_PATH, DEFAULT_FILE_NAME and DEFAULT_FILE_EXTENSION.
     */
    public static final String REL_PATH = "META-INF/plan.xml";
    public static final String ROOT_NODE = WeblogicDeploymentPlanIO.ROOT_ELEMENT;
    /**
     * Returned by getSchemaLocation. It is not the schema URL that WeblogicDeploymentPlanIO puts
     * into new documents.
     */
    public static final String SCHEMA_NAME = "META-INF/weblogic-deployment-plan.xsd";
    
    /**
     * The display name returned by getGrammarDisplayName.
     */
    private final String GRAMMER_NAME = "Weblogic Deployment Plan";

    public String getSchemaLocation() {
        return SCHEMA_NAME;
    }

    protected BindingIO newBindingIO() {
        return new WeblogicDeploymentPlanIO();
    }

    /**
     * Method to display a UI for editing the model object
     */
    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        // TODO: implement simple dialog
        return false;
    }

    protected Icon getIconImpl() {
        return DeployArb.getIcon(30);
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

    public WeblogicDeploymentPlan getWeblogicDeploymentPlan()
        throws IOException {
        // The cast matches the root interface of the binding behind the WeblogicDeploymentPlanIO
        // from newBindingIO.
        return (WeblogicDeploymentPlan)getDescriptor();
    }

    // Static factory methods

    public static WeblogicDeploymentPlanNode findInElement(Element elem) {
        // Passes FILE_NAME cut at its last dot: "plan.xml" has the dot at index 4, so substring(0,
        // 4) yields "plan". The root element name deployment-plan is not used here, unlike in the
        // JMS node. FILE_NAME must keep a dot, because lastIndexOf would otherwise return -1 and
        // substring would throw.
        return (WeblogicDeploymentPlanNode)findInElement(elem,
                                                         WeblogicDeploymentPlanNode.class,
                                                         WeblogicDeploymentPlanIO.FILE_NAME.substring(0,
                                                                                                      WeblogicDeploymentPlanIO.FILE_NAME.lastIndexOf('.')),
                                                         DEFAULT_FILE_EXTENSION);
    }

    public static WeblogicDeploymentPlanNode findOrCreateIn(Project project,
                                                            boolean addToProject,
                                                            boolean openEditor) 
        throws DeployException {
        // A null name and version select META-INF/plan.xml.
        return findOrCreateIn(project, null, null, addToProject, openEditor);
    }

    public static WeblogicDeploymentPlanNode findOrCreateIn(Project project,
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

    public static WeblogicDeploymentPlanNode findOrCreateIn(Workspace workspace,
                                                            String descriptorName,
                                                            String descriptorVersion,
                                                            boolean addToProject,
                                                            boolean openEditor) 
        throws DeployException {
            // The workspace variant. The flag named addToProject is passed on as addToContainer.
            return findOrCreateInContainer(workspace, descriptorName,
                                           descriptorVersion, addToProject,
                                           openEditor);
    }
    
    /**
     * @param descriptorName - optional name for a descriptor other than the
     *        default. May be <B>null</B>.
     * @see DescriptorNodeFactory
     */
    public static WeblogicDeploymentPlanNode findOrCreateInContainer(HashStructureNode container,
                                                               String descriptorName,
                                                               String descriptorVersion,
                                                               boolean addToContainer,
                                                               boolean openEditor)
    throws DeployException {

        String descriptorPath;
        // A null or blank name uses REL_PATH. Otherwise the trimmed name goes under META-INF/
        // unchanged, so " myplan.xml " gives META-INF/myplan.xml.
        if ((descriptorName == null) || (descriptorName.trim().length() <= 0)) {
            descriptorPath = REL_PATH;
        } else {
            descriptorPath = DEFAULT_PATH + descriptorName.trim();
        }
        // A plain factory with no subclass, so a new plan descriptor is kept exactly as the base
        // factory builds it.
        DescriptorNodeFactory factory =
            new DescriptorNodeFactory(false, descriptorPath,
                                      WeblogicDeploymentPlanNode.class);
        // The version and both flags pass through unchanged. The result is cast to the node class
        // the factory was given.
        return (WeblogicDeploymentPlanNode)
            factory.findOrCreateInContainer(container, descriptorVersion,
                                            addToContainer, openEditor);
    }

}
