package oracle.jdeveloper.xml.oc4j.jazn;

/** The <code>user</code> element of jazn-data.xml. */
public interface User extends Identity {
  public String getCredentials();
  public void setCredentials(String value);
}
