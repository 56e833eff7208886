/*
 * Binds an OC4J principals.xml to the Principals interface through a generic Oc4jBinding built for
 * that root type. getPrincipals returns the inherited root proxy cast to Principals.
 */
package oracle.jdeveloper.xml.oc4j.principals;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

import org.w3c.dom.Document;

/** Reads an OC4J principals.xml. */
public class PrincipalsIO extends BindingIO {
  public static final String ROOT_ELEMENT = "principals";

  public Principals getPrincipals() {
    return (Principals) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new Oc4jBinding(Principals.class);
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // The descriptor version is ignored, so every version gets the same doctype information.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
