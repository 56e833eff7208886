// Stand-in for the host IDE class oracle.ide.log.LogPage: a page of the IDE's log window; here a
// message logged to it is printed on standard output.
package oracle.ide.log;

public class LogPage
{
  private final String m_name;

  public LogPage(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void log(String message)
  {
    System.out.println(message);
  }
}
