// Stand-in for the host IDE class oracle.ide.net.URLFileSystemEvent: a change to a file (its kind is
// the event type) under a watched URL.
package oracle.ide.net;

import java.util.EventObject;

public class URLFileSystemEvent extends EventObject
{
  private final int m_eventType;

  public URLFileSystemEvent(Object source, int eventType)
  {
    super(source);
    m_eventType = eventType;
  }

  public int getEventType()
  {
    return m_eventType;
  }
}
