/*
 * Reads and writes orion-web.xml with OrionWebAppBinding, treating the descriptor version as a
 * schema location. initDocument stamps the root with the xsi namespace and
 * noNamespaceSchemaLocation when the version is null or the 10.0 schema. getDoctypeInfo warns
 * about any other version but still returns the same doctype information.
 */
package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Reads and writes an orion-web.xml. */
public class OrionWebAppIO extends BindingIO {
  public static final String ROOT_ELEMENT = "orion-web-app";
  public static final String SCHEMA_LOCATION_10_0 =
    "http://xmlns.oracle.com/oracleas/schema/orion-web-10_0.xsd";

  public OrionWebApp getOrionWebApp() {
    return (OrionWebApp) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new OrionWebAppBinding();
  }

  @Override
  protected void initDocument(Document document, String descriptorVersion) {
    // A new document without a version gets the schema, as one of that version does.
    if (descriptorVersion == null || SCHEMA_LOCATION_10_0.equals(descriptorVersion)) {
      Element rootElem = document.getDocumentElement();
      // The xmlns:xsi declaration is set in the XMLNS namespace so that the xsi prefix used on the
      // next attribute is bound when the document is written.
      rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi",
                              "http://www.w3.org/2001/XMLSchema-instance");
      rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
                              "xsi:noNamespaceSchemaLocation", SCHEMA_LOCATION_10_0);
    }
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // A null version raises no warning, matching initDocument, which treats null like the 10.0
    // schema.
    if (descriptorVersion != null && !SCHEMA_LOCATION_10_0.equals(descriptorVersion)) {
      warnVersionNotRecognized(descriptorVersion, "orion-web.xml");
    }
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
