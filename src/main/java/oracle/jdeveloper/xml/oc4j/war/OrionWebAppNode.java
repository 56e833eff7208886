/*
 * Project node for WEB-INF/orion-web.xml. It supplies an OrionWebAppIO for parsing, opens
 * Oc4jWebAppEditor on the parsed OrionWebApp, and reports the metadata id, grammar name, root
 * element and schema path. The static findOrCreateIn overloads all funnel into
 * findOrCreateInContainer, which asks a DescriptorNodeFactory to locate or create the file at
 * REL_PATH in a project or other container.
 */
package oracle.jdeveloper.xml.oc4j.war;

import java.awt.Component;
import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.deploy.war.oc4j.Oc4jWebAppEditor;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Represents a WEB-INF/orion-web.xml descriptor, edited with Oc4jWebAppEditor.
 */
public final class OrionWebAppNode extends Oc4jNode {
  public static final String DEFAULT_FILE_NAME = "orion-web";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "WEB-INF/";
  /**
   * Worked value: "WEB-INF/" + "orion-web" + ".xml" gives WEB-INF/orion-web.xml, the path handed
   * to the factory.
   */
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String METADATA_PROVIDER_ID = "ORION_WEB_APP_METADATA";
  public static final String ROOT_NODE = "orion-web-app";
  public static final String GRAMMAR_NAME = "Orion Web App";
  /**
   * A relative path, unlike the full URL in OrionWebAppIO.SCHEMA_LOCATION_10_0.
   */
  public static final String SCHEMA_NAME = "WEB-INF/orion-web-10_0.xsd";

  public String getSchemaLocation() {
    return SCHEMA_NAME;
  }

  protected BindingIO newBindingIO() {
    return new OrionWebAppIO();
  }

  protected boolean showDialog(Component parent, Object descriptor, Context context) {
    // The descriptor must be an OrionWebApp or the cast throws ClassCastException; the editor's
    // showDialog result is returned unchanged.
    return new Oc4jWebAppEditor((OrionWebApp) descriptor, this).showDialog(parent);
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

  public OrionWebApp getOrionWebApp() throws IOException {
    return (OrionWebApp) getDescriptor();
  }

  /**
   * Finds or creates the orion-web.xml of a project.
   *
   * @param addToProject if true a new file is added to the project
   * @param open if true the new file is opened in its editor
   */
  public static OrionWebAppNode findOrCreateIn(Project project, boolean addToProject,
    boolean open) throws DeployException {
    return findOrCreateIn(project, null, addToProject, open);
  }

  public static OrionWebAppNode findOrCreateIn(Project project, String descriptorVersion,
    boolean addToProject, boolean open) throws DeployException {
    // A Project is passed as the container, so the two overloads differ only in the version they
    // forward.
    return findOrCreateInContainer(project, descriptorVersion, addToProject, open);
  }

  public static OrionWebAppNode findOrCreateInContainer(HashStructureNode container,
    String descriptorVersion, boolean addToContainer, boolean open) throws DeployException {
    // A new factory is built on each call; it is given OrionWebAppNode.class, which the cast below
    // relies on.
    DescriptorNodeFactory factory =
      new DescriptorNodeFactory(true, REL_PATH, OrionWebAppNode.class);
    return (OrionWebAppNode) factory.findOrCreateInContainer(
      container, descriptorVersion, addToContainer, open);
  }
}
