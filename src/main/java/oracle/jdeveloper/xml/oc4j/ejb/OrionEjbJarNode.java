/*
 * Represents orion-ejb-jar.xml in the IDE model: it names the file and grammar, reads the
 * descriptor version from the root element, hands reading and writing to OrionEjbJarIO, and opens
 * Oc4jEjbJarEditor on the bound descriptor. Static helpers find the node by file name and
 * extension, or find or create it at META-INF/orion-ejb-jar.xml through DescriptorNodeFactory.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import java.awt.Component;
import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.xml.StartElementPacket;
import oracle.ide.xml.XMLUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.deploy.ejb.oc4j.Oc4jEjbJarEditor;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Represents an orion-ejb-jar.xml descriptor, edited with Oc4jEjbJarEditor.
 */
public final class OrionEjbJarNode extends Oc4jNode {
  public static final String DEFAULT_FILE_NAME = "orion-ejb-jar";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "META-INF/";
  /**
   * Joins the three constants above into META-INF/orion-ejb-jar.xml, the path the factory creates
   * files at.
   */
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String METADATA_PROVIDER_ID = "ORION_EJB_JAR_METADATA";
  public static final String ROOT_NODE = "orion-ejb-jar";
  public static final String GRAMMAR_NAME = "Orion EJB Jar";
  public static final String SCHEMA_NAME = "META-INF/orion-ejb-jar-10_0.xsd";

  /**
   * Differs from OrionEjbJarIO.SCHEMA_LOCATION_10_0, the http location written into new documents.
   */
  public String getSchemaLocation() {
    return SCHEMA_NAME;
  }

  /**
   * The schema location of the root element, or else its DTD system id; null when the file cannot
   * be read.
   */
  public String getDescriptorVersion() {
    try {
      StartElementPacket sep = XMLUtil.getXMLRootElement(getReader());
      if (sep == null) {
        return null;
      }
      // A schema-based file gives its noNamespaceSchemaLocation, such as the 10.0 xsd URL; a 9.04
      // file has none, so its DTD system id is returned instead.
      String schema = sep.attributes.getValue("http://www.w3.org/2001/XMLSchema-instance",
                                              "noNamespaceSchemaLocation");
      return schema != null ? schema : sep.systemId;
    } catch (IOException e) {
      // A read failure is reported as null rather than thrown, like a file with no root element.
      return null;
    }
  }

  protected BindingIO newBindingIO() {
    return new OrionEjbJarIO();
  }

  protected boolean showDialog(Component parent, Object descriptor, Context context) {
    // Casts the descriptor to OrionEjbJar, the root OrionEjbJarIO binds; the editor's result
    // becomes the dialog outcome.
    Oc4jEjbJarEditor editor =
      new Oc4jEjbJarEditor(this, (OrionEjbJar) descriptor, context.getProject());
    return editor.showDialog(parent);
  }

  protected String getMetadataID() {
    return METADATA_PROVIDER_ID;
  }

  public String getGrammarDisplayName() {
    return GRAMMAR_NAME;
  }

  public String getRootNode() {
    return ROOT_NODE;
  }

  public OrionEjbJar getOrionEjbJar() throws IOException {
    return (OrionEjbJar) getDescriptor();
  }

  /**
   * Finds the orion-ejb-jar.xml node of a project or workspace, or null.
   */
  public static OrionEjbJarNode findInElement(Element elem) {
    // Searches by the file name and extension constants, not by REL_PATH.
    return (OrionEjbJarNode) DescriptorNode.findInElement(
      elem, OrionEjbJarNode.class, DEFAULT_FILE_NAME, DEFAULT_FILE_EXTENSION);
  }

  /**
   * Finds or creates the orion-ejb-jar.xml of a project.
   *
   * @param addToProject if true a new file is added to the project
   * @param open if true the new file is opened in its editor
   */
  public static OrionEjbJarNode findOrCreateIn(Project project, boolean addToProject,
    boolean open) throws DeployException {
    // Delegates with a null descriptor version; in OrionEjbJarIO a null version selects the 10.0
    // schema form.
    return findOrCreateIn(project, null, addToProject, open);
  }

  public static OrionEjbJarNode findOrCreateIn(Project project, String descriptorVersion,
    boolean addToProject, boolean open) throws DeployException {
    return findOrCreateInContainer(project, descriptorVersion, addToProject, open);
  }

  public static OrionEjbJarNode findOrCreateInContainer(HashStructureNode container,
    String descriptorVersion, boolean addToContainer, boolean open) throws DeployException {
    // A new factory is built per call, keyed by REL_PATH and this class.
    DescriptorNodeFactory factory =
      new DescriptorNodeFactory(REL_PATH, OrionEjbJarNode.class);
    return (OrionEjbJarNode) factory.findOrCreateInContainer(
      container, descriptorVersion, addToContainer, open);
  }
}
