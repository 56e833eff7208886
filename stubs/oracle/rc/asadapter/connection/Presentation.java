// Stand-in for the outside library class oracle.rc.asadapter.connection.Presentation: one client
// view of a server connection, held until it is released.
package oracle.rc.asadapter.connection;

public class Presentation<T>
{
  private final PresentationType<T> m_type;
  private final T m_value;

  Presentation(PresentationType<T> type, T value)
  {
    m_type = type;
    m_value = value;
  }

  PresentationType<T> getType()
  {
    return m_type;
  }

  public T get()
  {
    return m_value;
  }
}
