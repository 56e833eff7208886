/*
 * Connects composite.xml, whose relative path has no directory part, to the descriptor framework,
 * using an Oc4jBinding rooted at Composite. The binding IO here does not override initDocument, so
 * this class writes no schema attribute into new documents. Editing goes through CompositeEditor,
 * which showDialog opens.
 */
package oracle.jdeveloper.xml.oc4j.comp;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;
import oracle.jdevimpl.xml.oc4j.comp.CompositeEditor;

import org.w3c.dom.Document;

/**
 * Represents a composite.xml, edited with CompositeEditor (its XML preview).
 */
public final class CompositeNode extends Oc4jNode {
  public static final String DEFAULT_FILE_NAME = "composite";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "";
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String METADATA_PROVIDER_ID = "COMPOSITE_METADATA";
  public static final String ROOT_NODE = "composite";
  public static final String GRAMMAR_NAME = "Composite";
  public static final String SCHEMA_NAME = "composite.xsd";

  public String getSchemaLocation() {
    return SCHEMA_NAME;
  }

  protected BindingIO newBindingIO() {
    return new BindingIO() {
      @Override
      protected XMLBinding getXMLBinding(Document document) {
        // Each document gets a new binding, rooted at Composite.
        return new Oc4jBinding(Composite.class);
      }

      @Override
      protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
        return new DoctypeInfo("", ROOT_NODE, null, null);
      }
    };
  }

  protected boolean showDialog(Component parent, Object descriptor, Context context) {
    // Casts the descriptor to Composite, so it must be the bound root; the result is whatever the
    // editor's showDialog returns.
    return new CompositeEditor(this, (Composite) descriptor).showDialog(parent);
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

  /**
   * Finds or creates the composite.xml of a project.
   *
   * @param addToProject if true a new file is added to the project
   * @param open if true the new file is opened in its editor
   */
  public static CompositeNode findOrCreateIn(Project project, String descriptorVersion,
    boolean addToProject, boolean open) throws DeployException {
    // There is no overload without a version, so callers always pass one, null included, and it
    // goes straight to the factory.
    return findOrCreateInContainer(project, descriptorVersion, addToProject, open);
  }

  public static CompositeNode findOrCreateInContainer(HashStructureNode container,
    String descriptorVersion, boolean addToContainer, boolean open) throws DeployException {
    DescriptorNodeFactory factory =
      new DescriptorNodeFactory(REL_PATH, CompositeNode.class);
    // A new factory is built on each call, and its result is cast to CompositeNode.
    return (CompositeNode) factory.findOrCreateInContainer(
      container, descriptorVersion, addToContainer, open);
  }
}
