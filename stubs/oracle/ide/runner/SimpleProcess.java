// Stand-in for the host IDE class oracle.ide.runner.SimpleProcess: runs an external command, copying
// its output to a log, and tells a listener its exit code.
package oracle.ide.runner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class SimpleProcess
{
  private final List<String> m_command;
  private final PrintWriter m_log;
  private RunProcessListener m_listener;

  /** A process running command (the program and its arguments), whose output goes to log. */
  public SimpleProcess(List<String> command, PrintWriter log)
  {
    m_command = new ArrayList<String>(command);
    m_log = log;
  }

  public void setRunProcessListener(RunProcessListener listener)
  {
    m_listener = listener;
  }

  /** Runs the command and returns its exit code (-1 when it could not be started). */
  public int execAndWait()
  {
    int exitCode = -1;
    try
    {
      Process process = new ProcessBuilder(m_command).redirectErrorStream(true).start();
      try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
          m_log.println(line);
        }
      }
      exitCode = process.waitFor();
    }
    catch (IOException e)
    {
      m_log.println(e.getMessage());
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    m_log.flush();
    if (m_listener != null)
    {
      m_listener.processFinished(exitCode);
    }
    return exitCode;
  }
}
