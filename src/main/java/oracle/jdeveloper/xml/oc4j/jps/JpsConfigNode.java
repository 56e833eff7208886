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
import oracle.jdevimpl.xml.oc4j.jps.JpsConfigEditor;

/**
 * Represents a jps-config.xml descriptor.
 */
public final class JpsConfigNode extends Oc4jNode {
  public static final String DEFAULT_FILE_NAME = "jps-config";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "META-INF/";
  /**
   * Resolves to "META-INF/jps-config.xml". findOrCreateInContainer passes it to the factory, while
   * findInElement matches on the name and extension pieces instead.
   */
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String JPS_CONFIG_METADATA_PROVIDER_ID = "JPS_CONFIG_METADATA";
  public static final String ROOT_NODE = "jpsConfig";
  public static final String GRAMMER_NAME = "Jps Config";

  // Grammar
  public static final String SCHEMA_NAME = DEFAULT_PATH + "jps-config-11_1.xsd";

  public String getSchemaLocation() {
    return SCHEMA_NAME;
  }

  public int getPackagingLevel() {
    return 1;
  }

  protected BindingIO newBindingIO() {
    return new JpsConfigIO();
  }

  
  /**
   * Displays the dialog to edit the descriptor.
   * @param parent
   * @param descriptor
   * @return the result of the editor dialog
   */
  protected boolean showDialog(Component parent, Object descriptor, Context context ) {
    // The cast requires the descriptor to be a JpsConfig; any other object throws
    // ClassCastException before the editor is built.
    JpsConfigEditor editor = new JpsConfigEditor(this, (JpsConfig)descriptor);
    return editor.showDialog( parent );
  }

  protected Icon getIconImpl() {
    // Same icon index as JpsDeployPlanNode, so both descriptor kinds share one icon.
    return DeployArb.getIcon(13);
  }

  
  protected String getMetadataID() {
    return JPS_CONFIG_METADATA_PROVIDER_ID;
  }
  
  public String getGrammarDisplayName() {
    return GRAMMER_NAME;
  }

  
  public String getRootNode() {
    return ROOT_NODE;
  }

  
  /* 
   * Get the JpsConfig model for this descriptor.
   */
  public JpsConfig getApplication() throws IOException {
    // getDescriptor may throw IOException while loading, and the cast fails if the loaded root is
    // not a JpsConfig.
    return (JpsConfig) getDescriptor();
  }

  
  /**
   * Finds a JpsConfigNode in the project or workspace which contains a given
   * element.
   *
   * @param elem a project or node to search
   */
  public static JpsConfigNode findInElement(Element elem) {
    // Matching uses DEFAULT_FILE_NAME and DEFAULT_FILE_EXTENSION separately, not REL_PATH, so the
    // META-INF directory plays no part here.
    return (JpsConfigNode) DescriptorNode.findInElement(elem,
          JpsConfigNode.class, DEFAULT_FILE_NAME, DEFAULT_FILE_EXTENSION);
  }

  
  /**
   * Finds or creates a jps-config.xml in a project.
   *
   * @param project   the project to search or create in
   * @param addToProject If true a new jps-config.xml is added to the project
   * @param open If true the new jps-config.xml is opened in the editor
   */
  public static JpsConfigNode findOrCreateIn(Project project, boolean addToProject,
                                           boolean open) throws DeployException {
    // Delegates with a null descriptor version.
    return findOrCreateIn(project, null, addToProject, open);
  }
  
  
  /**
   * Finds or creates a jps-config.xml in a project.
   *
   * @param project   the project to search or create in
   * @param addToProject If true a new jps-config.xml is added to the project
   * @param open If true the new jps-config.xml is opened in the editor
   */
  public static JpsConfigNode findOrCreateIn(Project project, String descriptorVersion, boolean addToProject,
                                           boolean open) throws DeployException {
    // Project and Workspace callers both end in findOrCreateInContainer, so creation rules live in
    // one place.
    return findOrCreateInContainer(project, descriptorVersion, addToProject, open);
  }

  /**
   * Finds or creates a jps-config.xml in the workspace.
   *
   * @param workspace   the workspace to search or create in
   * @param addToWorkspace If true a new jps-config.xml is added to the workspace
   * @param open If true the new jps-config.xml is opened in the editor
   */
  public static JpsConfigNode findOrCreateIn(Workspace workspace,
                                           String descriptorVersion,
                                           boolean addToWorkspace,
                                           boolean open) throws DeployException {
    return findOrCreateInContainer(workspace, descriptorVersion, addToWorkspace,
                                   open);
  }

  
  /**
   * Finds or creates a jps-config.xml in the container.
   * @param container
   * @param addToContainer
   * @param open
   * @throws DeployException
   */
  public static JpsConfigNode findOrCreateInContainer(final HashStructureNode container,
                                                          String descriptorVersion,
                                                          boolean addToContainer,
                                                          boolean open) throws DeployException {
    // The override only casts the new descriptor to JpsConfig. A factory producing another type
    // fails here with ClassCastException instead of later in getApplication.
    DescriptorNodeFactory factory =
        new DescriptorNodeFactory(REL_PATH, JpsConfigNode.class) {
      @Override
      protected Object newDescriptor(DescriptorNode node, String descriptorVersion) throws IOException {
        JpsConfig desc = (JpsConfig)super.newDescriptor(node, descriptorVersion);
        return desc;
      }
    };

    // The cast holds because the factory was built with JpsConfigNode.class.
    return (JpsConfigNode)factory.findOrCreateInContainer(container, descriptorVersion,
                                                    addToContainer, open);
  }


}
