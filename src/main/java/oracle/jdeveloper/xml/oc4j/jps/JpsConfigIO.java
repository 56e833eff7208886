/*
 * Binds a jps-config.xml document to the JpsConfig interface. getXMLBinding builds a fresh
 * JpsConfigBinding, getDoctypeInfo names the jpsConfig root under JpsConfigBinding.URI, and
 * getJpsConfig casts the inherited root proxy to JpsConfig.
 */
package oracle.jdeveloper.xml.oc4j.jps;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;

import org.w3c.dom.Document;

/** Reads and writes a jps-config.xml. */
public class JpsConfigIO extends BindingIO {
  public static final String ROOT_ELEMENT = "jpsConfig";

  public JpsConfig getJpsConfig() {
    return (JpsConfig) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new JpsConfigBinding();
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    return new DoctypeInfo(JpsConfigBinding.URI, ROOT_ELEMENT, null, null);
  }
}
