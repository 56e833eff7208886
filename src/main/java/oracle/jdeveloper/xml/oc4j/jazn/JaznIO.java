/*
 * Binds a standalone jazn.xml with the orion-application.xml binding, rerooted at Jazn, so the
 * file and the nested element share one set of mappings.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.ear.Jazn;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationBinding;

import org.w3c.dom.Document;

/**
 * Reads a JAZN configuration file (jazn.xml), whose root <code>jazn</code> is the element that
 * orion-application.xml holds.
 */
public class JaznIO extends BindingIO {
  public static final String ROOT_ELEMENT = "jazn";

  public Jazn getJazn() {
    return (Jazn) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    // The anonymous subclass overrides getRootInterface alone; everything else, including how
    // Jazn's children bind, comes from OrionApplicationBinding.
    return new OrionApplicationBinding() {
      @Override
      protected Class getRootInterface() {
        return Jazn.class;
      }
    };
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
