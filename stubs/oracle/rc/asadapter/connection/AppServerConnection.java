// Stand-in for the outside library class oracle.rc.asadapter.connection.AppServerConnection: a
// named application-server connection: its description (properties such as "ConnectionType",
// host and port, "user", "password", deploy folders, the JSR-88 "uri") and the presentations
// opened on it.
package oracle.rc.asadapter.connection;

import java.util.Properties;

public class AppServerConnection
{
  private final String m_name;
  private final Properties m_description;
  private final PresentationManager m_presentations = new PresentationManager(this);

  public AppServerConnection(String name, Properties description)
  {
    m_name = name;
    m_description = description;
  }

  public String getName()
  {
    return m_name;
  }

  public Properties getProperties()
  {
    return m_description;
  }

  public PresentationManager getPresentationManager()
  {
    return m_presentations;
  }

  public <T> Presentation<T> getPresentation(PresentationType<T> type)
  {
    return m_presentations.getPresentation(type);
  }

  public void releasePresentation(Presentation<?> presentation)
  {
    m_presentations.releasePresentation(presentation);
  }
}
