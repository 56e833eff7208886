// Stand-in for the host IDE class oracle.ide.log.LogManager: the IDE's log window and its
// messages page.
package oracle.ide.log;

public final class LogManager
{
  private static final LogManager s_logManager = new LogManager();

  private final LogPage m_msgPage = new LogPage("Messages");

  private LogManager()
  {
  }

  public static LogManager getLogManager()
  {
    return s_logManager;
  }

  public LogPage getMsgPage()
  {
    return m_msgPage;
  }
}
