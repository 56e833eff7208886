/*
 * Binds policy-accessor-config.xml to the PolicyConfiguration interface through an Oc4jBinding
 * built for that root type. getPolicyConfiguration casts the inherited root proxy. From there,
 * callers reach the accessor's properties, which PolicyConfigurationUtil.replaceProperty edits by
 * name.
 */
package oracle.jdeveloper.xml.oc4j.wspolicy;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

import org.w3c.dom.Document;

/** Reads and writes the embedded server's policy-accessor-config.xml. */
public class PolicyConfigurationIO extends BindingIO {
  public static final String ROOT_ELEMENT = "policy-configuration";

  public PolicyConfiguration getPolicyConfiguration() {
    return (PolicyConfiguration) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new Oc4jBinding(PolicyConfiguration.class);
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // The descriptor version is not consulted; every version gets the same doctype information.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
