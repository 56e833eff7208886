// Stand-in for the host IDE class oracle.ide.log.LogPrintWriter: a PrintWriter whose lines go to a
// log page.
package oracle.ide.log;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * Logs each newline-ended line written to it on the page, dropping carriage returns; an unended
 * line stays buffered.
 */
public class LogPrintWriter extends PrintWriter
{
  private final LogPage m_logPage;

  public LogPrintWriter(final LogPage logPage)
  {
    super(new Writer()
    {
      private final StringBuilder m_line = new StringBuilder();

      public synchronized void write(char[] cbuf, int off, int len)
      {
        for (int i = off; i < off + len; i++)
        {
          if (cbuf[i] == '\n')
          {
            logPage.log(m_line.toString());
            m_line.setLength(0);
          }
          else if (cbuf[i] != '\r')
          {
            m_line.append(cbuf[i]);
          }
        }
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    }, true);
    m_logPage = logPage;
  }

  public LogPage getLogPage()
  {
    return m_logPage;
  }
}
