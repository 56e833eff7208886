/*
 * Typed view of default-web-app. WebApp extends it, so its application, name and access-log
 * accessors apply to every web-app as well.
 */
package oracle.jdeveloper.xml.oc4j.website;

/** The <code>default-web-app</code> element of a web-site.xml. */
public interface DefaultWebApp {
  public String getApplication();
  public void setApplication(String value);
  public String getName();
  public void setName(String value);
  public Boolean getAccessLog();
  public void setAccessLog(Boolean value);
}
