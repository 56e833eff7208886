/*
 * Reads and writes orion-application.xml with the 10.0 binding for every document. The descriptor
 * version decides only whether a new root gets the schema attributes and whether a warning is
 * raised.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Reads and writes an orion-application.xml. */
public class OrionApplicationIO extends BindingIO {
  public static final String ROOT_ELEMENT = "orion-application";
  /**
   * Also serves as the descriptor version string that initDocument and getDoctypeInfo compare
   * against.
   */
  public static final String SCHEMA_LOCATION_10_0 =
    "http://xmlns.oracle.com/oracleas/schema/orion-application-10_0.xsd";

  public OrionApplication getOrionApplication() {
    return (OrionApplication) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return OrionApplicationBinding.forOrionApplication_10_0();
  }

  @Override
  protected void initDocument(Document document, String descriptorVersion) {
    // A new document without a version gets the schema, as one of that version does.
    if (descriptorVersion == null || SCHEMA_LOCATION_10_0.equals(descriptorVersion)) {
      Element rootElem = document.getDocumentElement();
      // The xsi prefix is declared first, so the next attribute's prefix is bound when the
      // document is written.
      rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi",
                              "http://www.w3.org/2001/XMLSchema-instance");
      rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
                              "xsi:noNamespaceSchemaLocation", SCHEMA_LOCATION_10_0);
    }
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // An unknown version draws a warning but is still read with the same binding and root.
    if (descriptorVersion != null && !SCHEMA_LOCATION_10_0.equals(descriptorVersion)) {
      warnVersionNotRecognized(descriptorVersion, "orion-application.xml");
    }
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
