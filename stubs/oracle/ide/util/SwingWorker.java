// Stand-in for the host IDE class oracle.ide.util.SwingWorker: runs construct() on a thread of its
// own, then finished() on the Swing event thread, where get() gives what construct returned. Without
// a screen (where no user waits on the event thread) both run at once, in start().
package oracle.ide.util;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

public abstract class SwingWorker
{
  private volatile Object m_value;
  private Thread m_thread;

  public abstract Object construct();

  /** Runs on the event thread once construct has returned; does nothing here. */
  public void finished()
  {
  }

  /** What construct returned, waiting for it when the worker still runs. */
  public Object get()
  {
    Thread thread;
    synchronized (this)
    {
      thread = m_thread;
    }
    if (thread != null && thread != Thread.currentThread() && !SwingUtilities.isEventDispatchThread())
    {
      try
      {
        thread.join();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
    }
    return m_value;
  }

  public synchronized void start()
  {
    if (GraphicsEnvironment.isHeadless())
    {
      m_value = construct();
      finished();
      return;
    }
    m_thread = new Thread(() -> {
      m_value = construct();
      SwingUtilities.invokeLater(this::finished);
    });
    m_thread.start();
  }

  public synchronized void interrupt()
  {
    if (m_thread != null)
    {
      m_thread.interrupt();
    }
  }
}
