/*
 * Reads and writes oracle-webapp.xml by reusing the orion-web.xml binding with OracleWebApp as its
 * root interface, so the file keeps the orion-web-app content but yields OracleWebApp proxies.
 * Unlike OrionWebAppIO, this class adds no schema attributes and ignores the descriptor version.
 */
package oracle.jdeveloper.xml.oc4j.war;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;

/** Reads and writes an oracle-webapp.xml, which has the content of an orion-web.xml. */
public class OracleWebAppIO extends BindingIO {
  public static final String ROOT_ELEMENT = "orion-web-app";

  public OracleWebApp getOracleWebApp() {
    return (OracleWebApp) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    // Overriding getRootInterface is the only change from the orion-web.xml binding;
    // getOracleWebApp casts the root proxy to the type returned here.
    return new OrionWebAppBinding() {
      @Override
      protected Class getRootInterface() {
        return OracleWebApp.class;
      }
    };
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
