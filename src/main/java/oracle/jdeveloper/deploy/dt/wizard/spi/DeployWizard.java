package oracle.jdeveloper.deploy.dt.wizard.spi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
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
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * The deployment wizard of a deploy action: the wizard states the
 * providers give for the action's command (each following the exit
 * transition of the one before), then the summary; Finish runs the command
 * the pages left in the wizard's data.
 */
final class DeployWizard implements WizardCallbacks
{
  private static final String ACTIONS_STATE_ID = "Deployment.deployActions";

  private final Namespace _data = new Namespace();
  private final List<WizardState> _history = new ArrayList<WizardState>();
  private final JDialog _dialog;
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
    _dialog = new JDialog(Ide.getMainWindow(), command.getShortLabel(), true);
  }

  /** Runs the wizard of action; without a display (or a first state) it runs the command. */
  static boolean run(DeployAction action)
  {
    DeployCommand command = action.getDeployCommand();
    Context context = command.getContext();
    DeployWizardState root = new DeployWizardState(ACTIONS_STATE_ID, new Object[] { action.getDeployCommandName() }, null);
    WizardState first = nextState(root, action.getDeployCommandName(), context);
    if (first == null || GraphicsEnvironment.isHeadless())
    {
      return command.doit() == 0;
    }
    return new DeployWizard(command).show(first);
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
      _page = state == null ? new SummaryPage() : (Traversable) state.getStep().newTraversable();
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
    enter(_history.remove(_history.size() - 1));
  }

  public void wizardEnableButtons(Boolean back, Boolean next, Boolean finish)
  {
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
