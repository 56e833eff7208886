// Stand-in for the host IDE class oracle.ide.config.ClientSetting: the settings of one client of
// the IDE (by name), objects kept by key for the session. IdeSettings reads them all.
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

public class ClientSetting
{
  private static final Map<String, ClientSetting> s_settings = new HashMap<String, ClientSetting>();

  private final Map<String, Object> m_data = new HashMap<String, Object>();

  private ClientSetting()
  {
  }

  public static synchronized ClientSetting findOrCreate(String clientName)
  {
    return s_settings.computeIfAbsent(clientName, name -> new ClientSetting());
  }

  static synchronized Object findData(String key)
  {
    for (ClientSetting setting : s_settings.values())
    {
      Object data = setting.getData(key);
      if (data != null)
      {
        return data;
      }
    }
    return null;
  }

  public synchronized Object getData(String key)
  {
    return m_data.get(key);
  }

  public synchronized void putData(String key, Object data)
  {
    m_data.put(key, data);
  }
}
