/*
 * Binds an OC4J rmi.xml to the RmiServer interface through an Oc4jBinding built for that root
 * type. getRmiServer casts the inherited root proxy, so callers edit ports and logging through the
 * interface.
 */
package oracle.jdeveloper.xml.oc4j.rmi;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

import org.w3c.dom.Document;

/** Reads and writes an OC4J rmi.xml. */
public class RmiServerIO extends BindingIO {
  public static final String ROOT_ELEMENT = "rmi-server";

  public RmiServer getRmiServer() {
    return (RmiServer) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new Oc4jBinding(RmiServer.class);
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // The descriptor version is not consulted; every rmi.xml gets the same doctype information.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
