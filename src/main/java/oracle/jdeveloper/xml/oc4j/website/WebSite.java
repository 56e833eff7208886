/*
 * Typed view of the web-site root: host and port strings, one default web app and a list of
 * web-app elements, with a create method for each child type.
 */
package oracle.jdeveloper.xml.oc4j.website;

import oracle.javatools.xml.bind.ElementList;

/** The root <code>web-site</code> element of a web-site.xml. */
public interface WebSite {
  public String getHost();
  public void setHost(String value);
  public String getPort();
  public void setPort(String value);
  public DefaultWebApp getDefaultWebApp();
  public void setDefaultWebApp(DefaultWebApp value);
  public DefaultWebApp createDefaultWebApp();
  /**
   * The list holds the web-app children; createWebApp makes an element of that type for it.
   */
  public ElementList getWebApps();
  public WebApp createWebApp();
}
