// Stand-in for the host IDE class oracle.ide.controller.IdeAction: the Swing action of a command
// id, kept in a registry by id. Performing it asks its controllers in turn; the launcher lists the
// registry and runs actions through it.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;

public class IdeAction extends AbstractAction
{
  private static final Map<Integer, IdeAction> s_actions = new LinkedHashMap<Integer, IdeAction>();

  private final int m_commandId;
  private final String m_commandClass;
  private final List<Controller> m_controllers = new ArrayList<Controller>();

  private IdeAction(int commandId, String commandClass, String name, Icon icon)
  {
    super(StringUtils.stripMnemonic(name), icon);
    m_commandId = commandId;
    m_commandClass = commandClass;
  }

  /** The action of commandId, made with the command's name as its label if there is none yet. */
  public static IdeAction get(int commandId)
  {
    return get(commandId, null, Ide.findCmdName(commandId), null, null, null, null, true);
  }

  /**
   * The action of commandId; the first call makes it. commandClass names the Command that runs it
   * when no controller handles it; category and data are not kept. An '&' in name marks its
   * mnemonic, the one it has when none is given, and is not shown.
   */
  public static synchronized IdeAction get(int commandId, String commandClass, String name,
                                           String category, Integer mnemonic, Icon icon,
                                           Object data, boolean enabled)
  {
    IdeAction action = s_actions.get(commandId);
    if (action == null)
    {
      action = new IdeAction(commandId, commandClass, name, icon);
      int key = mnemonic != null ? mnemonic : StringUtils.getMnemonicKeyCode(name);
      if (key != 0)
      {
        action.putValue(MNEMONIC_KEY, key);
      }
      action.setEnabled(enabled);
      s_actions.put(commandId, action);
    }
    return action;
  }

  public static synchronized IdeAction find(int commandId)
  {
    return s_actions.get(commandId);
  }

  public static synchronized List<IdeAction> getActions()
  {
    return new ArrayList<IdeAction>(s_actions.values());
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  /** The name of the action's command id. */
  public String getCommand()
  {
    return Ide.findCmdName(m_commandId);
  }

  public String getCommandClass()
  {
    return m_commandClass;
  }

  public String getName()
  {
    return (String) getValue(NAME);
  }

  public void setName(String name)
  {
    putValue(NAME, StringUtils.stripMnemonic(name));
  }

  public void addController(Controller controller)
  {
    if (!m_controllers.contains(controller))
    {
      m_controllers.add(controller);
    }
  }

  public List<Controller> getControllers()
  {
    return Collections.unmodifiableList(m_controllers);
  }

  /** Lets the controllers set the state for context; true when one decided it. */
  public boolean updateAction(Context context)
  {
    for (Controller controller : m_controllers)
    {
      if (controller.update(this, context))
      {
        return true;
      }
    }
    return false;
  }

  /** Asks the controllers in turn to handle the action; true when one did. */
  public boolean performAction(Context context)
  {
    for (Controller controller : m_controllers)
    {
      if (controller.handleEvent(this, context))
      {
        return true;
      }
    }
    return false;
  }

  public void actionPerformed(ActionEvent e)
  {
    Context context = Context.newIdeContext();
    updateAction(context);
    if (isEnabled())
    {
      performAction(context);
    }
  }
}
