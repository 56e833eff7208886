// Stand-in for the outside library class oracle.rc.asadapter.connection.PresentationManager: opens
// the presentations of one connection; each kind is opened once and shared until every holder has
// released it.
package oracle.rc.asadapter.connection;

import java.util.HashMap;
import java.util.Map;

public class PresentationManager
{
  private final AppServerConnection m_connection;
  private final Map<PresentationType<?>, Presentation<?>> m_open = new HashMap<PresentationType<?>, Presentation<?>>();
  private final Map<PresentationType<?>, Integer> m_holders = new HashMap<PresentationType<?>, Integer>();

  PresentationManager(AppServerConnection connection)
  {
    m_connection = connection;
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> Presentation<T> getPresentation(PresentationType<T> type)
  {
    Presentation<T> presentation = (Presentation<T>) m_open.get(type);
    if (presentation == null)
    {
      presentation = new Presentation<T>(type, type.open(m_connection));
      m_open.put(type, presentation);
    }
    m_holders.merge(type, 1, Integer::sum);
    return presentation;
  }

  public synchronized void releasePresentation(Presentation<?> presentation)
  {
    PresentationType<?> type = presentation.getType();
    if (m_open.get(type) == presentation && m_holders.merge(type, -1, Integer::sum) <= 0)
    {
      m_open.remove(type);
      m_holders.remove(type);
    }
  }
}
