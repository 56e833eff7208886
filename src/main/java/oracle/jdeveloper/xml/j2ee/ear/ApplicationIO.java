/*
 * Reader and writer for application.xml. It gives J2eeIO a four-row version table and an
 * ApplicationBinding whose version comes from the loaded document's root namespace.
 */
package oracle.jdeveloper.xml.j2ee.ear;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.j2ee.J2eeIO;

import org.w3c.dom.Document;

/**
 * Reads and writes application.xml: J2EE 1.2 and 1.3 (DTD), 1.4 and Java EE 5.
 */
public class ApplicationIO extends J2eeIO
{
  /**
   * Java EE 5 comes first, so an unknown or null version falls back to it. Both DTD rows have null
   * namespaces, so their documents get the J2EE 1.3 binding version.
   */
  static final String[][] VERSIONS = {
    { "http://java.sun.com/xml/ns/javaee/application_5.xsd", ApplicationBinding.URI_5, "5" },
    { "http://java.sun.com/xml/ns/j2ee/application_1_4.xsd", ApplicationBinding.URI_1_4,
      "1.4" },
    { "http://java.sun.com/dtd/application_1_3.dtd", null,
      "-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN" },
    { "http://java.sun.com/j2ee/dtds/application_1_2.dtd", null,
      "-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN" } };

  public ApplicationIO()
  {
    super("application", "application.xml", VERSIONS);
  }

  protected XMLBinding getXMLBinding(Document document)
  {
    return new ApplicationBinding(getBindingVersion(document));
  }

  public Application getApplication()
  {
    return (Application)getRootProxy();
  }
}
