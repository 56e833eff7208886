package oracle.jdeveloper.xml.j2ee.war;

/**
 * The session-config element of web.xml.
 */
public interface SessionConfig
{
  void setSessionTimeout(String sessionTimeout);
}
