// Stand-in for the host IDE class oracle.ide.explorer.ExplorerManager: the registry of the structure
// explorers shown for kinds of element (explorer class by element class).
package oracle.ide.explorer;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExplorerManager
{
  private static final ExplorerManager INSTANCE = new ExplorerManager();

  private final Map<Class, Class> m_explorers = new LinkedHashMap<Class, Class>();

  public static ExplorerManager getExplorerManager()
  {
    return INSTANCE;
  }

  /** Registers the explorer class of the elements of elementClass; parent is not kept. */
  public synchronized void register(Class elementClass, Class explorerClass, Object parent)
  {
    m_explorers.put(elementClass, explorerClass);
  }
}
