package oracle.jdeveloper.xml.oc4j.war;

/** The <code>host-access</code> element of orion-web.xml. */
public interface HostAccess {
  public String getDomain();
  public void setDomain(String value);
  public String getMode();
  public void setMode(String value);
}
