package oracle.jdeveloper.xml.oc4j.war;

/** The <code>expiration-setting</code> element of orion-web.xml. */
public interface ExpirationSetting {
  public String getUrlPattern();
  public void setUrlPattern(String value);
}
