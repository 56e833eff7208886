package oracle.jdeveloper.xml.oc4j.war;

/** The <code>ip-access</code> element of orion-web.xml. */
public interface IpAccess {
  public String getIp();
  public void setIp(String value);
  public String getMode();
  public void setMode(String value);
  public String getNetmask();
  public void setNetmask(String value);
}
