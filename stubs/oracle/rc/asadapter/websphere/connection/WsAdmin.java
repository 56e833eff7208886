// Stand-in for the outside library class oracle.rc.asadapter.websphere.connection.WsAdmin: the
// wsadmin tool of a WebSphere connection; its deploy macros are the connection's description
// ("script.file", "hostname", "port", "username", "password", ...).
package oracle.rc.asadapter.websphere.connection;

import java.util.HashMap;
import java.util.Properties;

public class WsAdmin
{
  private final Properties m_description;

  WsAdmin(Properties description)
  {
    m_description = description;
  }

  /** A new map of the macros each call, for the caller to add its own. */
  public HashMap<String, String> getDeployMacros()
  {
    HashMap<String, String> macros = new HashMap<String, String>();
    for (String key : m_description.stringPropertyNames())
    {
      macros.put(key, m_description.getProperty(key));
    }
    return macros;
  }
}
