// Stand-in for the host IDE class oracle.ide.wizard.FSMWizard: runs the steps of an FSM as the pages
// of a modal wizard dialog (Back, Next, Finish, Cancel) over a namespace the pages share. Without
// a screen the dialog is not shown and answers as cancelled.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;

public class FSMWizard
{
  private final FSM m_fsm;
  private final Namespace m_namespace;
  private String m_title;
  private boolean m_mustFinish = true;

  public FSMWizard(FSM fsm, Namespace namespace)
  {
    m_fsm = fsm;
    m_namespace = namespace;
  }

  public void setWizardTitle(String title)
  {
    m_title = title;
  }

  /** Pages are shown without numbers. */
  public void setShowStepNumber(boolean show)
  {
  }

  /** The first step is an ordinary page here. */
  public void setWelcomePageAdded(boolean added)
  {
  }

  /** The last step is an ordinary page here. */
  public void setFinishPageAdded(boolean added)
  {
  }

  /** False lets Finish be pressed on any page, true only on the last. */
  public void setMustFinish(boolean mustFinish)
  {
    m_mustFinish = mustFinish;
  }

  public WizardDialog getDialog(Frame parent)
  {
    return new WizardDialog(parent);
  }

  /** The dialog of the wizard. */
  public final class WizardDialog
  {
    private final Frame m_parent;
    private final JButton m_back = new JButton("< Back");
    private final JButton m_next = new JButton("Next >");
    private final JButton m_finish = new JButton("Finish");
    private final JPanel m_cards = new JPanel(new CardLayout());
    private Traversable[] m_pages;
    private JDialog m_dialog;
    private int m_current;
    private boolean m_finished;

    WizardDialog(Frame parent)
    {
      m_parent = parent;
    }

    /** True when the user pressed Finish and the page left agreed. */
    public boolean runDialog()
    {
      Step[] steps = m_fsm.getSteps();
      if (GraphicsEnvironment.isHeadless() || steps.length == 0)
      {
        return false;
      }
      m_pages = new Traversable[steps.length];
      for (int i = 0; i < steps.length; i++)
      {
        try
        {
          m_pages[i] = steps[i].newTraversable();
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException("Cannot make a wizard page", e);
        }
        m_cards.add(m_pages[i].getComponent(), String.valueOf(i));
      }
      m_dialog = new JDialog(m_parent, m_title, true);
      JButton cancel = new JButton("Cancel");
      m_back.addActionListener(e -> move(-1));
      m_next.addActionListener(e -> move(1));
      m_finish.addActionListener(e -> finish());
      cancel.addActionListener(e -> m_dialog.dispose());
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      for (Component button : new Component[] { m_back, m_next, m_finish, cancel })
      {
        buttons.add(button);
      }
      m_dialog.getContentPane().add(m_cards, BorderLayout.CENTER);
      m_dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
      enter(0, 1);
      m_dialog.pack();
      m_dialog.setLocationRelativeTo(m_parent);
      m_dialog.setVisible(true);
      return m_finished;
    }

    private void enter(int index, int direction)
    {
      m_current = index;
      m_back.setEnabled(index > 0);
      m_next.setEnabled(index < m_pages.length - 1);
      m_finish.setEnabled(!m_mustFinish || index == m_pages.length - 1);
      m_pages[index].onEntry(new TraversableContext(m_namespace, direction == 1 ? 1 : 0));
      ((CardLayout) m_cards.getLayout()).show(m_cards, String.valueOf(index));
    }

    private boolean leave(int direction)
    {
      try
      {
        m_pages[m_current].onExit(new TraversableContext(m_namespace, direction == 1 ? 1 : 0));
        return true;
      }
      catch (TraversalException e)
      {
        if (direction == 1)
        {
          e.showMessageDialog(m_dialog);
          return false;
        }
        return true;
      }
    }

    private void move(int direction)
    {
      if (leave(direction))
      {
        enter(m_current + direction, direction);
      }
    }

    private void finish()
    {
      if (leave(1))
      {
        m_finished = true;
        m_dialog.dispose();
      }
    }
  }
}
