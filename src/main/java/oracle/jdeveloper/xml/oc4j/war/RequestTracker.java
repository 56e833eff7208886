package oracle.jdeveloper.xml.oc4j.war;

/** The <code>request-tracker</code> element of orion-web.xml. */
public interface RequestTracker {
  public String getServletName();
  public void setServletName(String value);
}
