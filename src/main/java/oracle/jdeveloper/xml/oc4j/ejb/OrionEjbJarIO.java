/*
 * Reads and writes orion-ejb-jar.xml through BindingIO, always binding with the OC4J 10.0 binding
 * whatever the file's format. A descriptor version string selects the header: the 9.04 DTD system
 * id gives a DOCTYPE with its public id, while null or the 10.0 schema location gives a root
 * tagged with the xsi schema location. Any other version is warned about and gets the same
 * DoctypeInfo as 10.0 but no schema attributes.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Reads and writes an orion-ejb-jar.xml. */
public class OrionEjbJarIO extends BindingIO {
  public static final String ROOT_ELEMENT = "orion-ejb-jar";
  public static final String SCHEMA_LOCATION_10_0 =
    "http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd";
  /** The DTD of the 9.04 format, which EjbDescriptorManager creates new files with. */
  public static final String SYSTEM_ID_9_04 =
    "http://xmlns.oracle.com/ias/dtds/orion-ejb-jar-9_04.dtd";
  public static final String PUBLIC_ID_9_04 =
    "-//ORACLE//DTD OC4J Enterprise JavaBeans runtime 9.04//EN";

  public OrionEjbJar getOrionEjbJar() {
    return (OrionEjbJar) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    // The document argument is ignored, so a 9.04 file is still bound with the 10.0 binding.
    return OrionEjbJarBinding.forOC4J_10_0();
  }

  @Override
  protected void initDocument(Document document, String descriptorVersion) {
    // A new document without a version gets the schema, as one of that version does.
    if (descriptorVersion == null || SCHEMA_LOCATION_10_0.equals(descriptorVersion)) {
      Element rootElem = document.getDocumentElement();
      // Declares the xsi prefix in the XMLNS namespace so the prefix of the schema-location
      // attribute set next resolves when the document is written.
      rootElem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi",
                              "http://www.w3.org/2001/XMLSchema-instance");
      rootElem.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance",
                              "xsi:noNamespaceSchemaLocation", SCHEMA_LOCATION_10_0);
    }
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    if (SYSTEM_ID_9_04.equals(descriptorVersion)) {
      return new DoctypeInfo(ROOT_ELEMENT, SYSTEM_ID_9_04, PUBLIC_ID_9_04);
    }
    if (descriptorVersion != null && !SCHEMA_LOCATION_10_0.equals(descriptorVersion)) {
      warnVersionNotRecognized(descriptorVersion, "orion-ejb-jar.xml");
    }
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
