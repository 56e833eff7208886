/*
 * Connects orion-application-client.xml to the descriptor framework. The constants give its
 * location inside META-INF, its root element, grammar name and schema. newBindingIO supplies an
 * Oc4jBinding rooted at OrionApplicationClient and sets up each new document. Nodes are found or
 * made by a DescriptorNodeFactory keyed on REL_PATH and this class.
 */
package oracle.jdeveloper.xml.oc4j.car;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Represents a META-INF/orion-application-client.xml. It has no dialog editor; the file opens as
 * XML.
 */
public final class OrionApplicationClientNode extends Oc4jNode {
  public static final String DEFAULT_FILE_NAME = "orion-application-client";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "META-INF/";
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String METADATA_PROVIDER_ID = "ORION_APPLICATION_CLIENT_METADATA";
  public static final String ROOT_NODE = "orion-application-client";
  public static final String GRAMMAR_NAME = "Orion Application Client";
  public static final String SCHEMA_NAME = "META-INF/orion-application-client-10_0.xsd";
  public static final String SCHEMA_LOCATION_10_0 =
    "http://xmlns.oracle.com/oracleas/schema/orion-application-client-10_0.xsd";

  /**
   * Returns the schema path inside META-INF, not the http location that initDocument writes into
   * new documents.
   */
  public String getSchemaLocation() {
    return SCHEMA_NAME;
  }

  protected BindingIO newBindingIO() {
    return new BindingIO() {
      @Override
      protected XMLBinding getXMLBinding(Document document) {
        // Each document gets a new binding, rooted at OrionApplicationClient.
        return new Oc4jBinding(OrionApplicationClient.class);
      }

      @Override
      protected void initDocument(Document document, String descriptorVersion) {
        // A new document without a version gets the schema, as one of that version does.
        if (descriptorVersion == null || SCHEMA_LOCATION_10_0.equals(descriptorVersion)) {
          Element rootElem = document.getDocumentElement();
          // The xmlns:xsi declaration is set before the xsi attribute that uses its prefix. Any
          // other descriptor version leaves the root element untouched.
          rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi",
                                  "http://www.w3.org/2001/XMLSchema-instance");
          rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
                                  "xsi:noNamespaceSchemaLocation", SCHEMA_LOCATION_10_0);
        }
      }

      @Override
      protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
        // Every version gets the same doctype info, with orion-application-client as its root
        // name.
        return new DoctypeInfo("", ROOT_NODE, null, null);
      }
    };
  }

  protected boolean showDialog(Component parent, Object descriptor, Context context) {
    // Returns false for every descriptor and context, and shows nothing.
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

  /**
   * Finds or creates the orion-application-client.xml of a project.
   *
   * @param addToProject if true a new file is added to the project
   * @param open if true the new file is opened in its editor
   */
  public static OrionApplicationClientNode findOrCreateIn(Project project, boolean addToProject,
    boolean open) throws DeployException {
    // Passes a null version, which initDocument treats the same as the 10_0 schema location.
    return findOrCreateIn(project, null, addToProject, open);
  }

  public static OrionApplicationClientNode findOrCreateIn(Project project, String descriptorVersion,
    boolean addToProject, boolean open) throws DeployException {
    return findOrCreateInContainer(project, descriptorVersion, addToProject, open);
  }

  public static OrionApplicationClientNode findOrCreateInContainer(HashStructureNode container,
    String descriptorVersion, boolean addToContainer, boolean open) throws DeployException {
    // A new factory is built on each call, and its result is cast to this class.
    DescriptorNodeFactory factory =
      new DescriptorNodeFactory(REL_PATH, OrionApplicationClientNode.class);
    return (OrionApplicationClientNode) factory.findOrCreateInContainer(
      container, descriptorVersion, addToContainer, open);
  }
}
