// Stand-in for the host IDE class oracle.ide.wizard.GenericWizardLauncher: runs a wizard over
// pages named by class, with Back, Next, Finish and Cancel, on a Namespace that holds the context
// under "Context" and whatever the pages store. Commit listeners may refuse the finish. Without a
// screen the wizard is not shown: the answers it was given (Wizard.getLegacyParams of the context)
// fill its pages' lists and fields in turn, else it answers as cancelled.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;

public class GenericWizardLauncher
{
  private static final Dimension DEFAULT_SIZE = new Dimension(640, 480);

  private final String m_title;
  private final Namespace m_namespace = new Namespace();
  private final List<String> m_pageClasses = new ArrayList<String>();
  private final List<String> m_titles = new ArrayList<String>();
  private final List<Traversable> m_pages = new ArrayList<Traversable>();
  private final List<CommitListener> m_commitListeners = new ArrayList<CommitListener>();
  private final JButton m_back = new JButton("< Back");
  private final JButton m_next = new JButton("Next >");
  private final JButton m_finish = new JButton("Finish");
  private final JPanel m_cards = new JPanel(new CardLayout());
  private JDialog m_dialog;
  private int m_current = -1;
  private TraversableContext m_tc;
  private boolean m_skip;
  private boolean m_finished;

  public GenericWizardLauncher(Context context)
  {
    this(context, null);
  }

  public GenericWizardLauncher(Context context, String title)
  {
    m_title = title;
    m_namespace.put("Context", context);
  }

  public Namespace getNamespace()
  {
    return m_namespace;
  }

  public void addPage(String pageClassName, String helpID)
  {
    addPage(pageClassName, helpID, null);
  }

  /** A page shown under title; without one, under its own default title. */
  public void addPage(String pageClassName, String helpID, String title)
  {
    m_pageClasses.add(pageClassName);
    m_titles.add(title);
  }

  public void addFinishPage(String pageClassName, String helpID, String title)
  {
    addPage(pageClassName, helpID, title);
  }

  /** A last page that shows its title and texts. */
  public void addFinishPage(String title, String text, String moreText, String helpID)
  {
    final DefaultTraversablePanel page = new DefaultTraversablePanel();
    page.setLayout(new BorderLayout());
    page.add(new JWrappedLabel(text + "\n\n" + moreText), BorderLayout.CENTER);
    m_pageClasses.add(null);
    m_titles.add(title);
    m_pages.add(page);
  }

  public void addCommitListener(CommitListener listener)
  {
    m_commitListeners.add(listener);
  }

  /** Pages are shown without numbers. */
  public void setShowStepNumber(boolean show)
  {
  }

  /** The wizard shows no image. */
  public void setWizardImage(Image image)
  {
  }

  /** True when the user finished the wizard and every commit listener agreed. */
  public boolean runGenericWizard()
  {
    String[] answers = Wizard.getLegacyParams((Context) m_namespace.get("Context"));
    if (m_pageClasses.isEmpty() || (GraphicsEnvironment.isHeadless() && answers == null))
    {
      return false;
    }
    makePages();
    if (GraphicsEnvironment.isHeadless())
    {
      return runWithAnswers(answers);
    }
    for (int i = 0; i < m_pages.size(); i++)
    {
      m_cards.add(m_pages.get(i).getComponent(), String.valueOf(i));
    }
    m_dialog = new JDialog(Ide.getMainWindow(), m_title, true);
    JButton cancel = new JButton("Cancel");
    m_back.addActionListener(e -> move(-1));
    m_next.addActionListener(e -> move(1));
    m_finish.addActionListener(e -> finish());
    cancel.addActionListener(e -> m_dialog.dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    for (JButton button : new JButton[] { m_back, m_next, m_finish, cancel })
    {
      buttons.add(button);
    }
    m_dialog.getContentPane().add(m_cards, BorderLayout.CENTER);
    m_dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    enter(0, 1);
    // At least a default size, as the pages filled on entry are not measured before: set once, and
    // placed, before the window is made (a window made first and then sized and placed may keep its
    // first size, or record its first place while it shows at the second, and a message box over it
    // then opens away from it). Its frame, not known before, is its owner's.
    Dimension size = m_dialog.getPreferredSize();
    Insets frame = m_dialog.getOwner().getInsets();
    m_dialog.setSize(Math.max(size.width + frame.left + frame.right, DEFAULT_SIZE.width),
                     Math.max(size.height + frame.top + frame.bottom, DEFAULT_SIZE.height));
    m_dialog.setLocationRelativeTo(Ide.getMainWindow());
    m_dialog.setVisible(true);
    return m_finished;
  }

  private void makePages()
  {
    try
    {
      for (int i = 0; i < m_pageClasses.size(); i++)
      {
        if (m_pageClasses.get(i) != null)
        {
          m_pages.add(i, (Traversable) Class.forName(m_pageClasses.get(i))
            .getDeclaredConstructor().newInstance());
        }
      }
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot make a wizard page", e);
    }
  }

  /**
   * Without a screen, the answers given to the wizard play the user: each page is entered, its
   * list gets the item shown as the next answer, or its text field the answer, and it is left
   * going forward; after the last page the wizard finishes. False when a page or a commit listener
   * refuses, a list has no item of that text, or the page keeps Next (the last one: Finish)
   * disabled, as a person could not go on.
   */
  private boolean runWithAnswers(String[] answers)
  {
    int next = 0;
    for (m_current = 0; m_current < m_pages.size(); m_current++)
    {
      Traversable page = m_pages.get(m_current);
      m_tc = context(1);
      m_next.setEnabled(m_current < m_pages.size() - 1);
      m_finish.setEnabled(true);
      m_skip = false;
      page.onEntry(m_tc);
      if (m_skip)
      {
        continue;
      }
      JList list = find(page.getComponent(), JList.class);
      JTextField field = find(page.getComponent(), JTextField.class);
      if (next < answers.length && list != null)
      {
        if (!select(list, answers[next++]))
        {
          System.err.println("No item \"" + answers[next - 1] + "\" in " + page.getClass().getName());
          return false;
        }
      }
      else if (next < answers.length && field != null)
      {
        field.setText(answers[next++]);
      }
      JButton forward = m_current < m_pages.size() - 1 ? m_next : m_finish;
      if (!forward.isEnabled())
      {
        System.err.println(forward.getText() + " is disabled on " + page.getClass().getName());
        return false;
      }
      if (!leave(1))
      {
        return false;
      }
    }
    return commit();
  }

  private static <T extends Component> T find(Component component, Class<T> type)
  {
    if (type.isInstance(component))
    {
      return type.cast(component);
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container) component).getComponents())
      {
        T found = find(child, type);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  /** Selects the item of list whose cell shows text, once every cell was shown as on screen. */
  private static boolean select(JList list, String text)
  {
    int found = -1;
    for (int i = 0; i < list.getModel().getSize(); i++)
    {
      Object item = list.getModel().getElementAt(i);
      Component cell = list.getCellRenderer().getListCellRendererComponent(list, item, i, false, false);
      if (found == -1 && text.equals(cell instanceof JLabel ? ((JLabel) cell).getText() : String.valueOf(item)))
      {
        found = i;
      }
    }
    if (found != -1)
    {
      list.setSelectedIndex(found);
    }
    return found != -1;
  }

  private void enter(int index, int direction)
  {
    m_current = index;
    m_tc = context(direction);
    m_back.setEnabled(index > 0);
    m_next.setEnabled(index < m_pages.size() - 1);
    m_finish.setEnabled(true);
    m_skip = false;
    Traversable page = m_pages.get(index);
    page.onEntry(m_tc);
    String title = m_titles.get(index);
    if (title == null && page instanceof DefaultTraversablePanel)
    {
      title = ((DefaultTraversablePanel) page).getDefaultTitle();
    }
    if (title != null)
    {
      m_dialog.setTitle(title);
    }
    ((CardLayout) m_cards.getLayout()).show(m_cards, String.valueOf(index));
    int next = index + direction;
    if (m_skip && next >= 0 && next < m_pages.size())
    {
      enter(next, direction);
    }
  }

  /** A page's context for entering or leaving it in that direction, with the wizard's callbacks. */
  private TraversableContext context(int direction)
  {
    TraversableContext tc = new TraversableContext(m_namespace, direction == 1 ? 1 : 0);
    tc.setWizardCallbacks(new Callbacks());
    return tc;
  }

  /** Leaves the page (when moving on it may refuse) and enters the one in that direction. */
  private void move(int direction)
  {
    if (leave(direction))
    {
      enter(m_current + direction, direction);
    }
  }

  private boolean leave(int direction)
  {
    try
    {
      m_pages.get(m_current).onExit(context(direction));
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

  /**
   * Goes on from the shown page as Next would, so that no page's check is skipped, and stops on a
   * page that refuses or keeps Next (the last one: Finish) disabled; after the last page, commits.
   */
  private void finish()
  {
    while (m_current < m_pages.size() - 1)
    {
      if (!leave(1))
      {
        return;
      }
      enter(m_current + 1, 1);
      if (!(m_current < m_pages.size() - 1 ? m_next : m_finish).isEnabled())
      {
        return;
      }
    }
    if (leave(1) && commit())
    {
      m_finished = true;
      m_dialog.dispose();
    }
  }

  /** Asks the commit listeners (any may refuse), then commits; false when one refused. */
  private boolean commit()
  {
    ApplyEvent event = new ApplyEvent(this, m_tc);
    try
    {
      for (CommitListener listener : m_commitListeners)
      {
        listener.checkCommit(event);
      }
    }
    catch (TraversalException e)
    {
      e.showMessageDialog(m_dialog);
      return false;
    }
    for (CommitListener listener : m_commitListeners)
    {
      listener.commit(event);
    }
    return true;
  }

  private final class Callbacks implements WizardCallbacks
  {
    public void wizardEnableButtons(Boolean back, Boolean next, Boolean finish)
    {
      if (back != null)
      {
        m_back.setEnabled(back && m_current > 0);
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

    public void wizardSkipCurrentStep()
    {
      m_skip = true;
    }
  }
}
