/*
 * Typed view of servlet-filter holding a servlet name and a URL pattern, both as strings.
 */
package oracle.jdeveloper.xml.oc4j.war;

/** The <code>servlet-filter</code> element of orion-web.xml. */
public interface ServletFilter {
  public String getServletName();
  public void setServletName(String value);
  public String getUrlPattern();
  public void setUrlPattern(String value);
}
