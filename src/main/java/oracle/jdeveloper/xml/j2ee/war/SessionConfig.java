package oracle.jdeveloper.xml.j2ee.war;

/**
 * The session-config element of web.xml.
 */
public interface SessionConfig
{
  String getSessionTimeout();
  void setSessionTimeout(String sessionTimeout);
}
