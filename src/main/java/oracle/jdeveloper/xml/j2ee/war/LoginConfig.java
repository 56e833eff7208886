package oracle.jdeveloper.xml.j2ee.war;

/**
 * The login-config element of web.xml.
 */
public interface LoginConfig
{
  String getAuthMethod();
  void setAuthMethod(String authMethod);
  String getRealmName();
  void setRealmName(String realmName);
}
