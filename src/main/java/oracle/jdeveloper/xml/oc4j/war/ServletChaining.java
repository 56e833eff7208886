package oracle.jdeveloper.xml.oc4j.war;

/** The <code>servlet-chaining</code> element of orion-web.xml. */
public interface ServletChaining {
  public void setMimeType(String value);
  public String getServletName();
  public void setServletName(String value);
}
