/*
 * Loads and saves jms.xml through BindingIO with an Oc4jBinding rooted at Jms; getJms casts the
 * root proxy to that interface.
 */
package oracle.jdeveloper.xml.oc4j.jms;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

import org.w3c.dom.Document;

/** Reads and writes an OC4J jms.xml. */
public class JmsIO extends BindingIO {
  public static final String ROOT_ELEMENT = "jms";

  public Jms getJms() {
    return (Jms) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new Oc4jBinding(Jms.class);
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // descriptorVersion is ignored, so the doctype info comes from the root element name alone.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
