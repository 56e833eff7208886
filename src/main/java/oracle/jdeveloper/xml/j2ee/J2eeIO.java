package oracle.jdeveloper.xml.j2ee;

import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reading and writing of a J2EE descriptor whose versions are a DTD (J2EE 1.3, no namespace),
 * a J2EE 1.4 schema and a Java EE 5 schema. A descriptor version is the DTD system id or the
 * schema location; a new schema-based document gets the version attribute and the schema
 * location on its root element.
 */
public abstract class J2eeIO extends BindingIO
{
  static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
  static final String XMLNS = "http://www.w3.org/2000/xmlns/";

  private final String _rootElement;
  private final String _fileName;

  /**
   * Each row: descriptor version, namespace (null for a DTD), and the DTD's public id or the
   * schema's version attribute. The first row is the default version.
   */
  private final String[][] _versions;

  protected J2eeIO(String rootElement, String fileName, String[][] versions)
  {
    _rootElement = rootElement;
    _fileName = fileName;
    _versions = versions;
  }

  protected DoctypeInfo getDoctypeInfo(String descriptorVersion)
  {
    String[] row = findVersion(descriptorVersion);
    if (row[1] == null)
      return new DoctypeInfo(_rootElement, row[0], row[2]);
    return new DoctypeInfo(row[1], _rootElement, null, null);
  }

  protected void initDocument(Document document, String descriptorVersion)
  {
    initRootElement(document.getDocumentElement(), findVersion(descriptorVersion));
  }

  private String[] findVersion(String descriptorVersion)
  {
    for (int i = 0; i < _versions.length; i++)
    {
      if (_versions[i][0].equals(descriptorVersion))
        return _versions[i];
    }
    if (descriptorVersion != null)
      warnVersionNotRecognized(descriptorVersion, _fileName);
    return _versions[0];
  }

  /**
   * Writes the version attribute and the schema location of a schema-based version.
   */
  protected static void initRootElement(Element root, String[] version)
  {
    if (version[1] == null)
      return;
    root.setAttribute("version", version[2]);
    root.setAttributeNS(XMLNS, "xmlns:xsi", XSI);
    root.setAttributeNS(XSI, "xsi:schemaLocation", version[1] + " " + version[0]);
  }

  /**
   * 1 for a document without a namespace, 2 for the J2EE 1.4 namespace and 3 for the Java EE
   * namespace, the numbering of the bindings' versions.
   */
  protected static int getBindingVersion(Document document)
  {
    Element root = document.getDocumentElement();
    String ns = root != null ? root.getNamespaceURI() : J2eeBinding.URI_5;
    if (J2eeBinding.URI_5.equals(ns))
      return J2eeBinding.JAVAEE_5_VERSION;
    if (J2eeBinding.URI_1_4.equals(ns))
      return J2eeBinding.J2EE_1_4_VERSION;
    return J2eeBinding.J2EE_1_3_VERSION;
  }
}
