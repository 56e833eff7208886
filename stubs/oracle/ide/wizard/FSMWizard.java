// Stand-in for the host IDE class oracle.ide.wizard.FSMWizard: runs the steps of an FSM as the pages
// of a modal wizard dialog (Back, Next, Finish, Cancel) over a namespace the pages share; a page
// may enable or disable the buttons. Without a screen the dialog is not shown: the answers given
// to the wizard (Wizard.getLegacyParams of the context the namespace holds under "Context") play
// the user (see runWithAnswers), else it answers as cancelled.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.Context;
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
      Object context = m_namespace.get("Context");
      String[] answers = context instanceof Context ? Wizard.getLegacyParams((Context) context) : null;
      if (steps.length == 0 || (GraphicsEnvironment.isHeadless() && answers == null))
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
      if (GraphicsEnvironment.isHeadless())
      {
        return runWithAnswers(answers);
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
      // Sized and placed once, before its window is made: a window made first and then sized and
      // placed may record its first place while it shows at the second (a message box over it then
      // opens away from it). Its frame, not known before, is its owner's.
      Dimension size = m_dialog.getPreferredSize();
      Insets frame = m_dialog.getOwner().getInsets();
      m_dialog.setSize(size.width + frame.left + frame.right, size.height + frame.top + frame.bottom);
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
      TraversableContext tc = new TraversableContext(m_namespace, direction == 1 ? 1 : 0);
      tc.setWizardCallbacks(new Callbacks());
      m_pages[index].onEntry(tc);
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

    /**
     * Without a screen, the answers play the user: each page is entered, and a page with a list,
     * combo box or text field takes the next answer. Each comma-separated part of it presses the
     * page's button of that text, or chooses the item of that text in a combo box or list (the
     * first such part of an answer replaces the list's selection, later ones add to it), or else,
     * on a page that lists no items, is typed into the page's first text field that no earlier
     * part of the answer filled. Then the page is left going forward, and after the last page the
     * wizard finishes. False, with the reason on standard error, when a part names nothing of the
     * page, the page keeps Next (or, last, Finish) disabled or refuses to be left.
     */
    private boolean runWithAnswers(String[] answers)
    {
      int next = 0;
      for (int i = 0; i < m_pages.length; i++)
      {
        enter(i, 1);
        Component page = m_pages[i].getComponent();
        if (next < answers.length && !(find(page, JList.class).isEmpty() && find(page, JComboBox.class).isEmpty()
                                       && find(page, JTextField.class).isEmpty()))
        {
          Set<Component> chosen = new HashSet<Component>();
          for (String part : answers[next++].split(","))
          {
            if (!answer(page, part, chosen))
            {
              System.err.println("Nothing named \"" + part + "\" in " + m_pages[i].getClass().getName());
              return false;
            }
          }
        }
        if (!(i < m_pages.length - 1 ? m_next : m_finish).isEnabled())
        {
          System.err.println((i < m_pages.length - 1 ? "Next" : "Finish") + " is disabled on "
                             + m_pages[i].getClass().getName());
          return false;
        }
        if (!leave(1))
        {
          return false;
        }
      }
      return true;
    }

    private boolean answer(Component page, String part, Set<Component> chosen)
    {
      for (AbstractButton button : find(page, AbstractButton.class))
      {
        if (part.equals(button.getText()) && button.isEnabled())
        {
          button.doClick();
          return true;
        }
      }
      for (JComboBox combo : find(page, JComboBox.class))
      {
        for (int i = 0; i < combo.getItemCount(); i++)
        {
          if (part.equals(String.valueOf(combo.getItemAt(i))))
          {
            combo.setSelectedIndex(i);
            return true;
          }
        }
      }
      for (JList list : find(page, JList.class))
      {
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
          Object item = list.getModel().getElementAt(i);
          Component cell = list.getCellRenderer().getListCellRendererComponent(list, item, i, false, false);
          if (part.equals(cell instanceof JLabel ? ((JLabel) cell).getText() : String.valueOf(item)))
          {
            if (chosen.add(list))
            {
              list.setSelectedIndex(i);
            }
            else
            {
              list.addSelectionInterval(i, i);
            }
            return true;
          }
        }
      }
      for (JList list : find(page, JList.class))
      {
        if (list.getModel().getSize() > 0)
        {
          // A page that lists items takes the part as one of them, and it names none.
          return false;
        }
      }
      for (JTextField field : find(page, JTextField.class))
      {
        if (field.isEditable() && chosen.add(field))
        {
          field.setText(part);
          return true;
        }
      }
      return false;
    }

    private void finish()
    {
      if (leave(1))
      {
        m_finished = true;
        m_dialog.dispose();
      }
    }

    private final class Callbacks implements WizardCallbacks
    {
      public void wizardEnableButtons(Boolean back, Boolean next, Boolean finish)
      {
        if (back != null)
        {
          m_back.setEnabled(back);
        }
        if (next != null)
        {
          m_next.setEnabled(next);
        }
        if (finish != null)
        {
          m_finish.setEnabled(finish);
        }
      }

      public void wizardSetInitialFocus(Component component)
      {
        component.requestFocusInWindow();
      }

      /** Steps are not left out here. */
      public void wizardSkipCurrentStep()
      {
      }
    }
  }

  /** The components of type under component (itself included), in the order they are laid out. */
  private static <T extends Component> List<T> find(Component component, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    if (type.isInstance(component))
    {
      found.add(type.cast(component));
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container) component).getComponents())
      {
        found.addAll(find(child, type));
      }
    }
    return found;
  }
}
