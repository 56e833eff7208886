// Stand-in for the host IDE class oracle.javatools.util.SwingClosure: runs runImpl() on the Swing
// event thread, waiting for it when asked to.
package oracle.javatools.util;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public abstract class SwingClosure implements Runnable
{
  private final boolean m_wait;

  protected SwingClosure(boolean wait)
  {
    m_wait = wait;
  }

  protected abstract void runImpl();

  public void run()
  {
    Runnable r = new Runnable()
    {
      public void run()
      {
        runImpl();
      }
    };
    if (SwingUtilities.isEventDispatchThread())
    {
      r.run();
    }
    else if (!m_wait)
    {
      SwingUtilities.invokeLater(r);
    }
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(r);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      catch (InvocationTargetException e)
      {
        throw new IllegalStateException(e.getCause());
      }
    }
  }
}
