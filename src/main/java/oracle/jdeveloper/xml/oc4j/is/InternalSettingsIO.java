/*
 * Loads and saves internal-settings.xml through BindingIO, using an Oc4jBinding rooted at
 * InternalSettings; getInternalSettings casts the root proxy to that interface.
 */
package oracle.jdeveloper.xml.oc4j.is;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

import org.w3c.dom.Document;

/** Reads and writes an OC4J internal-settings.xml. */
public class InternalSettingsIO extends BindingIO {
  public static final String ROOT_ELEMENT = "internal-settings";

  public InternalSettings getInternalSettings() {
    return (InternalSettings) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new Oc4jBinding(InternalSettings.class);
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // descriptorVersion is ignored, so every version gets doctype info built from the root element
    // name alone.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
