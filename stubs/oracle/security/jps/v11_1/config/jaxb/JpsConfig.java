// Stand-in for the outside library class oracle.security.jps.v11_1.config.jaxb.JpsConfig: the content
// of a jps-config.xml: its service instances (name, provider, location).
package oracle.security.jps.v11_1.config.jaxb;

import java.util.LinkedHashMap;
import java.util.Map;

public class JpsConfig
{
  private final Map<String, String[]> m_serviceInstances = new LinkedHashMap<String, String[]>();

  /** The service instances by name: {provider, location}. */
  public Map<String, String[]> getServiceInstances()
  {
    return m_serviceInstances;
  }

  public void putServiceInstance(String name, String provider, String location)
  {
    m_serviceInstances.put(name, new String[] { provider, location });
  }
}
