package oracle.jdeveloper.xml.oc4j.war;

/** The <code>expiration-setting</code> element of orion-web.xml. */
public interface ExpirationSetting {
  public String getExpires();
  public void setExpires(String value);
  public String getUrlPattern();
  public void setUrlPattern(String value);
}
