/*
 * Connects the oracle-archive descriptor to the BindingIO framework. It supplies the 11.0 binding
 * for every document, a skeleton for new documents, doctype details and a version-to-number
 * mapping. The schema location serves as the version string, and it is the only one recognized;
 * any other non-null value triggers a warning. getOracleArchive casts the root proxy to
 * OracleArchive, which is how the panels edit the file.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import javax.xml.XMLConstants;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Reads and writes an Oracle archive descriptor (oracle-archive.xml). */
public class OracleArchiveIO
    extends BindingIO {
  /**
   * The cast holds because the binding names OracleArchive as its root interface.
   */
  public OracleArchive getOracleArchive() {
    return (OracleArchive)getRootProxy();
  }

  /**
   * The document is not inspected; every document gets the same 11.0 binding.
   */
  @Override
  protected XMLBinding getXMLBinding(final Document document) {
    return OracleArchiveBinding.forApplication_11_0();
  }

  /**
   * Only a null or 11.0 version gets the skeleton; any other version leaves the document
   * untouched. Children are appended in order version, mas-configuration, compatibility, which
   * matches their numbers 1, 5 and 7 in elem2intImpl.
   */
  @Override
  protected void initDocument(final Document document,
                              final String descriptorVersion) {
    if (descriptorVersion == null ||SCHEMA_LOCATION_11_0.equals(descriptorVersion)) {
      final Element rootElem = document.getDocumentElement();
      // The xsi prefix is declared in the XMLNS namespace so that the following
      // xsi:noNamespaceSchemaLocation attribute has its prefix bound when the document is written.
      rootElem.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
      rootElem.setAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "xsi:noNamespaceSchemaLocation", SCHEMA_LOCATION_11_0);
      rootElem.setAttribute("archive-name", "");
      rootElem.setAttribute("archive-type", "full");

      // Children are created without a namespace, matching the no-namespace schema location on the
      // root.
      Element ver = document.createElement("version");
      ver.setAttribute ("id", "11.1.1.0.0");
      rootElem.appendChild(ver);

      Element mas = document.createElement("mas-configuration");
      mas.setAttribute("mas-managed", "true");
      rootElem.appendChild(mas);
      

      Element compat = document.createElement("compatibility");
      rootElem.appendChild(compat);
    }
  }

  /**
   * Every path returns the same doctype; the version check only decides whether an unknown
   * non-null version is warned about.
   */
  @Override
  protected DoctypeInfo getDoctypeInfo(final String descriptorVersion) {
    if (SCHEMA_LOCATION_11_0.equals(descriptorVersion)) {
      return new DoctypeInfo("", ROOT_ELEMENT, null, null);
    }

    if (descriptorVersion != null) {
      warnVersionNotRecognized(descriptorVersion, ARCHIVE_NAME);
    }
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }

  @Override
  protected String getMinimumRequiredVersion() {
    return OracleArchiveIO.SCHEMA_LOCATION_11_0;
  }

  /**
   * Anything other than the 11.0 location maps to 100, well above OAR_11_0_VERSION (1). Null gets
   * 100 without a warning.
   */
  @Override
  protected int mapVersionToInt(final String versionStr) {
    if (SCHEMA_LOCATION_11_0.equals(versionStr)) {
      return OracleArchiveBinding.OAR_11_0_VERSION;
    }

    if (versionStr != null) {
      warnVersionNotRecognized(versionStr, ARCHIVE_NAME);
    }
    return 100;    // some number >> OAR_11_0_VERSION
  }

  private static final String ROOT_QNAME =
    OracleArchiveBinding.NS_PREFIX + OracleArchiveIO.ROOT_ELEMENT;
  public static final String ROOT_ELEMENT = "oracle-archive";

  public static final String ARCHIVE_NAME = "oracle-archive.xml";

  public static final String TARGET_NAMESPACE_11_0
    = OracleArchiveBinding.URI;
  /**
   * This location string is also the descriptor version that initDocument, getDoctypeInfo and
   * mapVersionToInt compare against.
   */
  public static final String SCHEMA_LOCATION_11_0
    = "http://xmlns.oracle.com/oracleas/schema/oracle_archive_11_0.xsd";
}
