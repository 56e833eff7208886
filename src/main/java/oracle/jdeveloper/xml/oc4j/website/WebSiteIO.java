/*
 * Binds an OC4J web-site.xml to the WebSite interface through an Oc4jBinding built for that root
 * type. getWebSite casts the inherited root proxy, giving access to host, port and web apps.
 */
package oracle.jdeveloper.xml.oc4j.website;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jBinding;

import org.w3c.dom.Document;

/** Reads and writes an OC4J web-site.xml. */
public class WebSiteIO extends BindingIO {
  public static final String ROOT_ELEMENT = "web-site";

  public WebSite getWebSite() {
    return (WebSite) getRootProxy();
  }

  @Override
  protected XMLBinding getXMLBinding(Document document) {
    return new Oc4jBinding(WebSite.class);
  }

  @Override
  protected DoctypeInfo getDoctypeInfo(String descriptorVersion) {
    // The descriptor version is ignored, so every web-site.xml gets the same doctype information.
    return new DoctypeInfo("", ROOT_ELEMENT, null, null);
  }
}
