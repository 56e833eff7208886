// Stand-in for the host IDE class oracle.ide.dialogs.ProgressBar: runs a task on a thread of its own
// while a dialog shows that it is busy (no dialog without a screen); the task marks itself done.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class ProgressBar
{
  private final Frame m_parent;
  private final String m_title;
  private final Runnable m_task;
  private boolean m_cancelable;
  private volatile boolean m_cancelled;
  private volatile boolean m_done;
  private JDialog m_dialog;

  /** modal is not used: waitUntilDone blocks the caller instead. */
  public ProgressBar(Frame parent, String title, Runnable task, boolean modal)
  {
    m_parent = parent;
    m_title = title;
    m_task = task;
  }

  public void setCancelable(boolean cancelable)
  {
    m_cancelable = cancelable;
  }

  /** True once the user closed a cancelable dialog. */
  public boolean hasUserCancelled()
  {
    return m_cancelled;
  }

  /** Starts the task, showing message; detail is not used. */
  public void start(String message, String detail)
  {
    if (!GraphicsEnvironment.isHeadless())
    {
      SwingUtilities.invokeLater(() -> {
        if (!m_done)
        {
          m_dialog = new JDialog(m_parent, m_title, false);
          JProgressBar bar = new JProgressBar();
          bar.setIndeterminate(true);
          m_dialog.getContentPane().add(new JLabel(message), BorderLayout.NORTH);
          m_dialog.getContentPane().add(bar, BorderLayout.CENTER);
          m_dialog.setDefaultCloseOperation(m_cancelable ? JDialog.DISPOSE_ON_CLOSE : JDialog.DO_NOTHING_ON_CLOSE);
          m_dialog.addWindowListener(new java.awt.event.WindowAdapter()
          {
            public void windowClosed(java.awt.event.WindowEvent e)
            {
              m_cancelled = !m_done;
            }
          });
          m_dialog.pack();
          m_dialog.setLocationRelativeTo(m_parent);
          m_dialog.setVisible(true);
        }
      });
    }
    new Thread(m_task, m_title).start();
  }

  /** Called by the task when it has finished. */
  public synchronized void setDoneStatus()
  {
    m_done = true;
    notifyAll();
    SwingUtilities.invokeLater(() -> {
      if (m_dialog != null)
      {
        m_dialog.dispose();
      }
    });
  }

  /** Waits until the task has marked itself done. */
  public synchronized void waitUntilDone()
  {
    while (!m_done)
    {
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }
}
