package oracle.jdeveloper.xml.oc4j.war;

/** The <code>session-tracker</code> element of orion-web.xml. */
public interface SessionTracker {
  public String getServletName();
  public void setServletName(String value);
}
