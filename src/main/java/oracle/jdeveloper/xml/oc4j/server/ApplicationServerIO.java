/*
 * Binds an OC4J server.xml to the ApplicationServer interface through an Oc4jBinding built for
 * that root type. getApplicationServer casts the inherited root proxy, and helpers such as
 * ApplicationServerUtil then edit its applications through it.
 */
package oracle.jdeveloper.xml.oc4j.server;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

import org.w3c.dom.Document;

/** Reads and writes an OC4J server.xml. */
public class ApplicationServerIO extends BindingIO {
  public static final String ROOT_ELEMENT = "application-server";

  public ApplicationServer getApplicationServer() {
    return (ApplicationServer) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new Oc4jBinding(ApplicationServer.class);
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // The descriptor version is ignored here, so every server.xml gets the same doctype
    // information.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
