// Stand-in for the host IDE class oracle.ide.runner.Starter: starts the process of a run with the
// command, directory and environment its subclass gives, copies the process's output to the run's
// log page, and calls finished() once the process has exited.
package oracle.ide.runner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public abstract class Starter
{
  protected final RunProcess runProcess;
  protected Process process;
  private Thread m_watcher;

  protected Starter(RunProcess runProcess)
  {
    this.runProcess = runProcess;
  }

  public boolean canStart(List errors)
  {
    return process == null;
  }

  public boolean mustPrepareToStart()
  {
    return false;
  }

  /** Returns false when the start is not to go on. */
  public boolean prepareToStart()
  {
    return true;
  }

  public abstract String[] getStartCommand();

  public File getStartDirectory()
  {
    return null;
  }

  public String[] getStartEnvironmentParams()
  {
    return null;
  }

  public boolean start()
  {
    String[] cmd = getStartCommand();
    if (cmd == null || cmd.length == 0)
    {
      return false;
    }
    try
    {
      process = Runtime.getRuntime().exec(cmd, getStartEnvironmentParams(), getStartDirectory());
    }
    catch (IOException e)
    {
      runProcess.getLogPage().log(e.toString());
      return false;
    }
    final Thread out = copy(process.getInputStream());
    final Thread err = copy(process.getErrorStream());
    m_watcher = new Thread("Process watcher " + runProcess.getShortLabel())
    {
      public void run()
      {
        try
        {
          int exit = process.waitFor();
          out.join();
          err.join();
          runProcess.getLogPage().log("Process exited with exit code " + exit + ".");
        }
        catch (InterruptedException e)
        {
          return;
        }
        runProcess.setFinished(true);
        finished();
      }
    };
    m_watcher.start();
    return true;
  }

  private Thread copy(final InputStream in)
  {
    Thread t = new Thread("Process output " + runProcess.getShortLabel())
    {
      public void run()
      {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in)))
        {
          for (String line; (line = reader.readLine()) != null; )
          {
            runProcess.getLogPage().log(line);
          }
        }
        catch (IOException e)
        {
        }
      }
    };
    t.setDaemon(true);
    t.start();
    return t;
  }

  public boolean canTerminate()
  {
    return process != null && process.isAlive();
  }

  public boolean canTerminateGracefully()
  {
    return false;
  }

  public void terminateGracefully()
  {
    terminate();
  }

  public void terminate()
  {
    if (process != null)
    {
      process.destroy();
    }
  }

  /** Called once the process has exited. */
  public void finished()
  {
  }

  /** Waits until the process has exited and finished() has run. */
  public void waitForProcess()
  {
    Thread watcher = m_watcher;
    if (watcher != null && watcher != Thread.currentThread())
    {
      try
      {
        watcher.join();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Whether a run may reuse runLogPage; null leaves it to the runner. */
  public Boolean reuseLogPage(RunLogPage runLogPage)
  {
    return null;
  }
}
