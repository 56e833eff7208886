package oracle.jdeveloper.xml.oc4j.jps;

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
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

public final class JpsDeployPlanNode extends Oc4jNode {
  public static final String DEFAULT_FILE_NAME = "jps-deploy-plan";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "META-INF/";
  /**
   * Resolves to "META-INF/jps-deploy-plan.xml". The file name matches JpsDeployPlanIO.FILE_NAME.
   */
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String JPS_DEPLOY_PLAN_METADATA_PROVIDER_ID = "JPS_DEPLOY_PLAN_METADATA";
  public static final String ROOT_NODE = "jpsDeployPlan";
  public static final String GRAMMER_NAME = "Jps Deploy Plan";

  // Grammar
  public static final String SCHEMA_NAME = DEFAULT_PATH + "jps-deploy-plan-11_0.xsd";

  
  public String getSchemaLocation() {
    return SCHEMA_NAME;
  }

  public int getPackagingLevel() {
    return 1;
  }

  protected BindingIO newBindingIO() {
    return new JpsDeployPlanIO();
  }

  
  /**
   * Deploy plans have no editor dialog.
   * @param parent
   * @param descriptor
   * @return always <code>false</code>
   */
  protected boolean showDialog(Component parent, Object descriptor, Context context ) {
    // Nothing is shown, and callers always receive false whatever the descriptor.
    return false; //JpsDeployPlan cannot be edited
  }

  
  protected Icon getIconImpl() {
    // Same icon index as JpsConfigNode, so both descriptor kinds share one icon.
    return DeployArb.getIcon(13);
  }

  
  protected String getMetadataID() {
    return JPS_DEPLOY_PLAN_METADATA_PROVIDER_ID;
  }
  
  public String getGrammarDisplayName() {
    return GRAMMER_NAME;
  }

  
  public String getRootNode() {
    return ROOT_NODE;
  }

  
  /* 
   * Get the JpsDeployPlan model for this descriptor.
   */
  public JpsDeployPlan getApplication() throws IOException {
    // getDescriptor may throw IOException while loading, and the cast fails if the loaded root is
    // not a JpsDeployPlan.
    return (JpsDeployPlan) getDescriptor();
  }

  
  /**
   * Finds a JpsDeployPlanNode in the project or workspace which contains a given
   * element.
   *
   * @param elem a project or node to search
   */
  public static JpsDeployPlanNode findInElement(Element elem) {
    // Matching uses DEFAULT_FILE_NAME and DEFAULT_FILE_EXTENSION separately, not REL_PATH, so the
    // META-INF directory plays no part here.
    return (JpsDeployPlanNode) DescriptorNode.findInElement(elem,
          JpsDeployPlanNode.class, DEFAULT_FILE_NAME, DEFAULT_FILE_EXTENSION);
  }

  
  /**
   * Finds or creates a jps-deploy-plan.xml in a project.
   *
   * @param project   the project to search or create in
   * @param addToProject If true a new jps-deploy-plan.xml is added to the project
   * @param open If true the new jps-deploy-plan.xml is opened in the editor
   */
  public static JpsDeployPlanNode findOrCreateIn(Project project, boolean addToProject,
                                           boolean open) throws DeployException {
    // Delegates with a null descriptor version.
    return findOrCreateIn(project, null, addToProject, open);
  }
  
  
  /**
   * Finds or creates a jps-deploy-plan.xml in a project.
   *
   * @param project   the project to search or create in
   * @param addToProject If true a new jps-deploy-plan.xml is added to the project
   * @param open If true the new jps-deploy-plan.xml is opened in the editor
   */
  public static JpsDeployPlanNode findOrCreateIn(Project project, String descriptorVersion, boolean addToProject,
                                           boolean open) throws DeployException {
    // Project and Workspace callers both end in findOrCreateInContainer, so creation rules live in
    // one place.
    return findOrCreateInContainer(project, descriptorVersion, addToProject, open);
  }

  /**
   * Finds or creates a jps-deploy-plan.xml in the workspace.
   *
   * @param workspace   the workspace to search or create in
   * @param addToWorkspace If true a new jps-deploy-plan.xml is added to the workspace
   * @param open If true the new jps-deploy-plan.xml is opened in the editor
   */
  public static JpsDeployPlanNode findOrCreateIn(Workspace workspace,
                                           String descriptorVersion,
                                           boolean addToWorkspace,
                                           boolean open) throws DeployException {
    return findOrCreateInContainer(workspace, descriptorVersion, addToWorkspace,
                                   open);
  }

  
  /**
   * Finds or creates a jps-deploy-plan.xml in the container.
   * @param container
   * @param addToContainer
   * @param open
   * @throws DeployException
   */
  public static JpsDeployPlanNode findOrCreateInContainer(final HashStructureNode container,
                                                          String descriptorVersion,
                                                          boolean addToContainer,
                                                          boolean open) throws DeployException {
    // The override only casts the new descriptor to JpsDeployPlan. A factory producing another
    // type fails here with ClassCastException instead of later.
    DescriptorNodeFactory factory =
        new DescriptorNodeFactory(REL_PATH, JpsDeployPlanNode.class) {
      @Override
      protected Object newDescriptor(DescriptorNode node, String descriptorVersion) throws IOException {
        JpsDeployPlan desc = (JpsDeployPlan)super.newDescriptor(node, descriptorVersion);
        return desc;
      }
    };

    // The cast holds because the factory was built with JpsDeployPlanNode.class.
    return (JpsDeployPlanNode)factory.findOrCreateInContainer(container, descriptorVersion,
                                                    addToContainer, open);
  }


  

}
