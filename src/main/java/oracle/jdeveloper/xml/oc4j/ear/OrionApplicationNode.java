/*
 * Ties orion-application.xml under META-INF to the IDE: it supplies the schema, grammar name and
 * metadata id for XML editing, and a new OrionApplicationIO for loading and saving. The static
 * findOrCreate methods all lead to findOrCreateInContainer, which hands the relative path and this
 * class to a DescriptorNodeFactory. getOrionApplication loads the descriptor through that IO and
 * casts its root.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import java.awt.Component;
import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Represents an orion-application.xml descriptor. It has no dialog editor; the file opens as XML.
 */
public final class OrionApplicationNode extends Oc4jNode {
  public static final String DEFAULT_FILE_NAME = "orion-application";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "META-INF/";
  /**
   * Evaluates to META-INF/orion-application.xml, the path the factory looks up inside a project or
   * workspace.
   */
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String METADATA_PROVIDER_ID = "ORION_APPLICATION_METADATA";
  public static final String ROOT_NODE = "orion-application";
  public static final String GRAMMAR_NAME = "Orion Application";
  /**
   * A relative schema path, distinct from the absolute schema location that OrionApplicationIO
   * writes into new files.
   */
  public static final String SCHEMA_NAME = "META-INF/orion-application-10_0.xsd";

  public String getSchemaLocation() {
    return SCHEMA_NAME;
  }

  public int getPackagingLevel() {
    return 1;
  }

  protected BindingIO newBindingIO() {
    return new OrionApplicationIO();
  }

  protected boolean showDialog(Component parent, Object descriptor, Context context) {
    return false;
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

  public OrionApplication getOrionApplication() throws IOException {
    // Any IOException comes from loading the descriptor; the cast relies on the root proxy of
    // OrionApplicationIO being an OrionApplication.
    return (OrionApplication) getDescriptor();
  }

  /**
   * Finds or creates the orion-application.xml of a project.
   *
   * @param addToProject if true a new file is added to the project
   * @param open if true the new file is opened in its editor
   */
  public static OrionApplicationNode findOrCreateIn(Project project, boolean addToProject,
    boolean open) throws DeployException {
    // A null version makes OrionApplicationIO.initDocument give a newly created file the 10.0
    // schema attributes.
    return findOrCreateIn(project, null, addToProject, open);
  }

  public static OrionApplicationNode findOrCreateIn(Project project, String descriptorVersion,
    boolean addToProject, boolean open) throws DeployException {
    return findOrCreateInContainer(project, descriptorVersion, addToProject, open);
  }

  public static OrionApplicationNode findOrCreateIn(Workspace workspace, String descriptorVersion,
    boolean addToWorkspace, boolean open) throws DeployException {
    return findOrCreateInContainer(workspace, descriptorVersion, addToWorkspace, open);
  }

  public static OrionApplicationNode findOrCreateInContainer(HashStructureNode container,
    String descriptorVersion, boolean addToContainer, boolean open) throws DeployException {
    DescriptorNodeFactory factory =
      new DescriptorNodeFactory(REL_PATH, OrionApplicationNode.class);
    // The factory returns an existing node at REL_PATH or creates one, as the add and open flags
    // direct; the cast holds because this class is passed in.
    return (OrionApplicationNode) factory.findOrCreateInContainer(
      container, descriptorVersion, addToContainer, open);
  }
}
