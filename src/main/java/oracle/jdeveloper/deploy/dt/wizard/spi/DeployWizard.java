package oracle.jdeveloper.deploy.dt.wizard.spi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardCallbacks;
import oracle.javatools.controls.ThrobberLabel;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * The deployment wizard of a deploy action: the wizard states the
 * providers give for the action's command (each following the exit
 * transition of the one before), then the summary; Finish runs the command
 * the pages left in the wizard's data. Without a display, the answers given
 * to the wizard (Wizard.getLegacyParams of the command's context) play the
 * user: each selects what shows its text on the page shown (a list item, a
 * table row, a radio button or check box), or, when the page shows none, is
 * kept for the pages after it; each page is then left by Next, which it must
 * have enabled, and the summary by Finish.
 */
final class DeployWizard implements WizardCallbacks
{
  private static final String ACTIONS_STATE_ID = "Deployment.deployActions";

  private final Namespace _data = new Namespace();
  private final List<WizardState> _history = new ArrayList<WizardState>();
  /** The command as each page of the history was left by Next, which Back goes back to. */
  private final List<DeployCommand> _commands = new ArrayList<DeployCommand>();
  /** The page of each state shown, entered again on return, as it keeps what was chosen on it. */
  private final Map<WizardState, Traversable> _pages = new HashMap<WizardState, Traversable>();
  private JDialog _dialog;
  private final JPanel _content = new JPanel(new BorderLayout());
  private final JButton _back = new JButton("< Back");
  private final JButton _next = new JButton("Next >");
  private final JButton _finish = new JButton("Finish");
  private final TraversableContext _tc;
  private DeployCommand _command;
  private Traversable _page;

  private DeployWizard(DeployCommand command)
  {
    _command = command;
    _data.put(DeployCommand.class.getName(), command);
    _data.put(command.getClass().getName(), command);
    _data.put(ToolkitContext.class.getName(), new ToolkitContext(command.getContext()));
    _tc = new TraversableContext(_data, 1)
    {
      public void put(String key, Object value)
      {
        super.put(key, value);
        if (value instanceof DeployCommand && _command.getClass().isAssignableFrom(value.getClass()))
        {
          _command = (DeployCommand) value;
        }
      }
    };
    _tc.setWizardCallbacks(this);
  }

  /**
   * Runs the wizard of action; without a first state, or without a display and answers, it runs
   * the command.
   */
  static boolean run(DeployAction action)
  {
    DeployCommand command = action.getDeployCommand();
    Context context = command.getContext();
    DeployWizardState root = new DeployWizardState(ACTIONS_STATE_ID, new Object[] { action.getDeployCommandName() }, null);
    WizardState first = nextState(root, action.getDeployCommandName(), context);
    String[] answers = Wizard.getLegacyParams(context);
    if (first == null || GraphicsEnvironment.isHeadless() && answers == null)
    {
      return command.doit() == 0;
    }
    if (GraphicsEnvironment.isHeadless())
    {
      return new DeployWizard(command).answer(first, new ArrayList<String>(Arrays.asList(answers)));
    }
    return new DeployWizard(command).show(first);
  }

  /** Goes through the pages from first with answers, without a display; true when it deployed. */
  private boolean answer(WizardState first, List<String> answers)
  {
    enter(first);
    for (WizardState state = first; state != null; state = _history.get(_history.size() - 1))
    {
      waitWhileLoading(_page.getComponent());
      while (!answers.isEmpty() && pick(_page.getComponent(), answers.get(0)))
      {
        answers.remove(0);
      }
      if (!_next.isEnabled())
      {
        System.err.println(_page.getClass().getSimpleName() + " is not complete (Next is not enabled)");
        return false;
      }
      int shown = _history.size();
      next();
      if (_history.size() == shown)
      {
        return false;
      }
    }
    if (!answers.isEmpty())
    {
      System.err.println("No page of the wizard shows \"" + answers.get(0) + "\"");
      return false;
    }
    return leavePage() && _command.doit() == 0;
  }

  /** Waits (a few seconds at most) while the page shows that it is loading what it lists. */
  private static void waitWhileLoading(Component page)
  {
    try
    {
      for (int i = 0; i < 100; i++)
      {
        EventQueue.invokeAndWait(() -> { });
        if (find(page, ThrobberLabel.class, c -> c.isVisible()) == null)
        {
          return;
        }
        Thread.sleep(50);
      }
    }
    catch (InterruptedException | InvocationTargetException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Selects what shows text on page: a list item, a table row (by its first column) or a button. */
  private static boolean pick(Component page, String text)
  {
    JList list = find(page, JList.class, l -> indexOf(l, text) >= 0);
    JTable table = find(page, JTable.class, t -> rowOf(t, text) >= 0);
    AbstractButton button = find(page, AbstractButton.class, b -> text.equals(b.getText()));
    if (list != null)
    {
      list.setSelectedIndex(indexOf(list, text));
    }
    else if (table != null)
    {
      table.addRowSelectionInterval(rowOf(table, text), rowOf(table, text));
    }
    else if (button != null)
    {
      button.doClick();
    }
    return list != null || table != null || button != null;
  }

  /** The index of the item of list that shows text (an element by its label), or -1. */
  private static int indexOf(JList list, String text)
  {
    for (int i = 0; i < list.getModel().getSize(); i++)
    {
      Object item = list.getModel().getElementAt(i);
      Component cell = list.getCellRenderer().getListCellRendererComponent(list, item, i, false, false);
      if (text.equals(cell instanceof JLabel ? ((JLabel) cell).getText() : String.valueOf(item))
          || item instanceof Element && text.equals(((Element) item).getShortLabel()))
      {
        return i;
      }
    }
    return -1;
  }

  private static int rowOf(JTable table, String text)
  {
    for (int i = 0; i < table.getRowCount(); i++)
    {
      if (text.equals(String.valueOf(table.getValueAt(i, 0))))
      {
        return i;
      }
    }
    return -1;
  }

  /** The first component of type under c that test accepts, or null. */
  private static <T> T find(Component c, Class<T> type, Predicate<T> test)
  {
    if (type.isInstance(c) && test.test(type.cast(c)))
    {
      return type.cast(c);
    }
    for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0])
    {
      T found = find(child, type, test);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** The state the providers give after parent left by transition, or null. */
  private static WizardState nextState(WizardState parent, Object transition, Context context)
  {
    Context ctx = AbstractWizardStateProvider.childContext(parent, transition, context);
    Element element = DeployUtil.getProfile(context);
    WizardState[] states = ToolkitRegistry.getInstance().getBuilder(element, ctx, DeployWizardState.class)
      .narrowBuildToolkits(new WizardState[0]);
    return states.length == 0 ? null : states[0];
  }

  private boolean show(WizardState first)
  {
    _dialog = new JDialog(Ide.getMainWindow(), _command.getShortLabel(), true);
    _dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    final boolean[] finished = new boolean[1];
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton cancel = new JButton("Cancel");
    buttons.add(_back);
    buttons.add(_next);
    buttons.add(_finish);
    buttons.add(cancel);
    _back.addActionListener(e -> back());
    _next.addActionListener(e -> next());
    _finish.addActionListener(e ->
    {
      if (leavePage())
      {
        finished[0] = true;
        _dialog.dispose();
      }
    });
    cancel.addActionListener(e -> _dialog.dispose());
    _dialog.getContentPane().add(_content, BorderLayout.CENTER);
    _dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    enter(first);
    _dialog.setSize(600, 450);
    _dialog.setLocationRelativeTo(Ide.getMainWindow());
    _dialog.setVisible(true);
    if (!finished[0])
    {
      return false;
    }
    final DeployCommand command = _command;
    new Thread("Deployment " + command.getShortLabel())
    {
      public void run()
      {
        command.doit();
      }
    }.start();
    return true;
  }

  /** Shows the page of state (the summary when state is null). */
  private void enter(WizardState state)
  {
    _history.add(state);
    try
    {
      if (!_pages.containsKey(state))
      {
        _pages.put(state, state == null ? new SummaryPage() : (Traversable) state.getStep().newTraversable());
      }
      _page = _pages.get(state);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
    _content.removeAll();
    _content.add(_page.getComponent(), BorderLayout.CENTER);
    _back.setEnabled(_history.size() > 1);
    _next.setEnabled(state != null);
    _finish.setEnabled(state == null);
    _page.onEntry(_tc);
    updateTitle();
    _content.revalidate();
    _content.repaint();
  }

  private boolean leavePage()
  {
    try
    {
      _page.onExit(_tc);
      return true;
    }
    catch (TraversalException e)
    {
      e.showMessageDialog(_dialog);
      return false;
    }
  }

  private void next()
  {
    WizardState state = _history.get(_history.size() - 1);
    if (!leavePage())
    {
      return;
    }
    _commands.add(_command);
    Object transition = _page.getExitTransition();
    WizardState next = transition == null ? null : state.getTransition(transition);
    if (next == null && transition != null)
    {
      next = nextState(state, transition, _command.getContext());
    }
    if (next == null && state.getDefaultStateId() != null)
    {
      next = state.getTransition(state.getDefaultStateId());
    }
    enter(next);
  }

  private void back()
  {
    _history.remove(_history.size() - 1);
    _command = _commands.remove(_commands.size() - 1);
    enter(_history.remove(_history.size() - 1));
  }

  /** The title is the command's label, which names the server once a page has chosen it. */
  private void updateTitle()
  {
    if (_dialog != null)
    {
      _dialog.setTitle(_command.getShortLabel());
    }
  }

  /** Called by the page shown as its choices change. */
  public void wizardEnableButtons(Boolean back, Boolean next, Boolean finish)
  {
    updateTitle();
    if (back != null)
    {
      _back.setEnabled(back);
    }
    if (next != null)
    {
      _next.setEnabled(next && _history.get(_history.size() - 1) != null);
    }
  }

  public void wizardSetInitialFocus(Component component)
  {
    if (component != null)
    {
      component.requestFocusInWindow();
    }
  }

  public void wizardSkipCurrentStep()
  {
    next();
  }

  /** The summary of the command, as the summary providers serving it build it. */
  private class SummaryPage extends oracle.ide.panels.DefaultTraversablePanel
  {
    public void onEntry(TraversableContext tc)
    {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode(_command.getShortLabel());
      AbstractDeploySummaryProvider[] providers = ToolkitRegistry.getInstance()
        .getBuilder(_command, _command.getContext(), AbstractDeploySummaryProvider.class)
        .narrowBuildToolkits(new AbstractDeploySummaryProvider[0]);
      for (AbstractDeploySummaryProvider p : providers)
      {
        // A provider that another serving provider extends leaves the summary to that one.
        if (Arrays.stream(providers).anyMatch(q -> q.getClass() != p.getClass() && p.getClass().isInstance(q)))
        {
          continue;
        }
        TreeNode node = p.buildSummary(_command, tc);
        if (node instanceof DefaultMutableTreeNode)
        {
          root.add((DefaultMutableTreeNode) node);
        }
      }
      JTree tree = new JTree(root);
      for (int i = 0; i < tree.getRowCount(); i++)
      {
        tree.expandRow(i);
      }
      removeAll();
      setLayout(new BorderLayout());
      add(new JScrollPane(tree), BorderLayout.CENTER);
    }
  }
}
