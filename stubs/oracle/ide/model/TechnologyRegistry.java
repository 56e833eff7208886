// Stand-in for the host IDE class oracle.ide.model.TechnologyRegistry: the technologies known to the
// IDE by key, and the pseudo technologies addins registered.
package oracle.ide.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class TechnologyRegistry
{
  private static final TechnologyRegistry INSTANCE = new TechnologyRegistry();

  private final Map<String, TechId> m_ids = new LinkedHashMap<String, TechId>();
  private final Map<String, PseudoTechnologyCallback> m_pseudo =
    new LinkedHashMap<String, PseudoTechnologyCallback>();

  public static TechnologyRegistry getInstance()
  {
    return INSTANCE;
  }

  /** The id of the technology of key, made when first asked for. */
  public synchronized TechId getTechId(String key)
  {
    TechId id = m_ids.get(key);
    if (id == null)
    {
      id = new TechId(key);
      m_ids.put(key, id);
    }
    return id;
  }

  public synchronized void registerPseudoTechnology(String key, PseudoTechnologyCallback callback)
  {
    m_pseudo.put(key, callback);
  }
}
