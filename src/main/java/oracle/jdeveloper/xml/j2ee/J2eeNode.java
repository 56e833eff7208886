package oracle.jdeveloper.xml.j2ee;

import java.io.IOException;
import java.net.URL;

import oracle.ide.xml.StartElementPacket;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdevimpl.xml.DescriptorNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A standard J2EE deployment descriptor (web.xml, ejb-jar.xml, application.xml, ...). Its DTDs
 * and schemas ship in META-INF of the archive that holds this class.
 */
public abstract class J2eeNode extends DescriptorNode
{
  /**
   * The archive (or class folder) whose META-INF holds the J2EE DTDs and schemas.
   */
  public static final URL OC4J_JAR_URL =
    J2eeNode.class.getProtectionDomain().getCodeSource().getLocation();

  /**
   * The bundled schema of the given file name, or null when it is not bundled.
   */
  protected URL getSchemaUrl(String xsd)
  {
    return J2eeNode.class.getResource("/META-INF/" + xsd);
  }

  /**
   * The file name of the schema that the document's root names in xsi:schemaLocation, or null.
   */
  protected String getXsd(Document document)
  {
    Element root = document.getDocumentElement();
    if (root == null)
      return null;
    String location = root.getAttributeNS(J2eeIO.XSI, "schemaLocation").trim();
    if (location.length() == 0)
      return null;
    String[] parts = location.split("\\s+");
    String last = parts[parts.length - 1];
    return last.substring(last.lastIndexOf('/') + 1);
  }

  /**
   * The descriptor version (a row of the IO's version table): the schema location of the root's
   * version attribute, else the root's DTD system id.
   */
  protected String getDescriptorVersion(String[][] versions)
  {
    try
    {
      StartElementPacket sep = XMLUtil.getXMLRootElement(getReader());
      if (sep == null)
        return null;
      String version = sep.attributes != null ? sep.attributes.getValue("", "version") : null;
      for (int i = 0; version != null && i < versions.length; i++)
      {
        if (versions[i][1] != null && versions[i][2].equals(version))
          return versions[i][0];
      }
      return sep.systemId;
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * A reader of a descriptor whose root has only the shared J2EE children.
   */
  public static BindingIO newJ2eeIO(String rootElement, String fileName,
                                       final Class rootInterface,
                                       final String[] rootChildOrder, String[][] versions)
  {
    return new J2eeIO(rootElement, fileName, versions)
    {
      protected XMLBinding getXMLBinding(Document document)
      {
        return new J2eeBinding(getBindingVersion(document), rootInterface, rootChildOrder);
      }
    };
  }
}
