package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.j2ee.J2eeIO;

import org.w3c.dom.Document;

/**
 * Reads and writes web.xml: Servlet 2.3 (DTD), 2.4 and 2.5.
 */
public class WebAppIO extends J2eeIO
{
  static final String[][] VERSIONS = {
    { "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd", WebAppBinding.URI25, "2.5" },
    { "http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd", WebAppBinding.URI24, "2.4" },
    { "http://java.sun.com/dtd/web-app_2_3.dtd", null,
      "-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN" } };

  public WebAppIO()
  {
    super("web-app", "web.xml", VERSIONS);
  }

  protected XMLBinding getXMLBinding(Document document)
  {
    switch (getBindingVersion(document))
    {
      case WebAppBinding.WEBAPP_2_5_VERSION:
        return WebAppBinding.forServlet_2_5();
      case WebAppBinding.WEBAPP_2_4_VERSION:
        return WebAppBinding.forServlet_2_4();
      default:
        return WebAppBinding.forServlet_2_3();
    }
  }

  public WebApp getWebApp()
  {
    return (WebApp)getRootProxy();
  }

  /**
   * Gives the root element of a document the version attribute and schema location of the
   * descriptor version, when it is a schema version.
   */
  public static void initRootElement(Document document, String descriptorVersion)
  {
    for (int i = 0; i < VERSIONS.length; i++)
    {
      if (VERSIONS[i][0].equals(descriptorVersion))
        initRootElement(document.getDocumentElement(), VERSIONS[i]);
    }
  }
}
