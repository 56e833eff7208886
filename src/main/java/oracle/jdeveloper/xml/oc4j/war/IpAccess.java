package oracle.jdeveloper.xml.oc4j.war;

/** The <code>ip-access</code> element of orion-web.xml. */
public interface IpAccess {
  public String getMode();
  public void setMode(String value);
}
