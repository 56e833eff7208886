package oracle.jdeveloper.xml.oc4j.website;

/** A <code>web-app</code> element of a web-site.xml: a web module bound to a context root. */
public interface WebApp extends DefaultWebApp {
  public String getRoot();
  public void setRoot(String value);
  public void setLoadOnStartup(Boolean value);
}
