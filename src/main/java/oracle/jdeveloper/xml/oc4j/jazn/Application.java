package oracle.jdeveloper.xml.oc4j.jazn;

/**
 * An <code>application</code> of the jazn-data.xml login configuration, with its login modules.
 */
public interface Application {
  public String getName();
  public void setName(String value);
  public LoginModules getLoginModules();
  public void setLoginModules(LoginModules value);
  public LoginModules createLoginModules();
}
