/*
 * Reads and writes oracle-application.xml with the orion-application binding, changing only the
 * root interface so that getRootProxy returns an OracleApplication.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;

/**
 * Reads and writes an oracle-application.xml, which has the content of an orion-application.xml.
 */
public class OracleApplicationIO extends BindingIO {
  public static final String ROOT_ELEMENT = "orion-application";

  public OracleApplication getOracleApplication() {
    return (OracleApplication) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    // Overriding getRootInterface is what makes the cast in getOracleApplication hold.
    return new OrionApplicationBinding() {
      @Override
      protected Class getRootInterface() {
        return OracleApplication.class;
      }
    };
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // There is no version check or warning here; every version gets a root with no public or
    // system id.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
