package oracle.jdeveloper.deploy.dt.wizard.spi;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jdeveloper.deploy.tk.Toolkit;

/**
 * The deploy actions of an element, by the name of their deploy command.
 */
public class DeployActionsToolkit implements Toolkit
{
  private final Map<String, DeployAction> _actions = new LinkedHashMap<String, DeployAction>();

  public void putAction(String name, DeployAction action)
  {
    _actions.put(name, action);
  }

  public DeployAction[] getActions()
  {
    return _actions.values().toArray(new DeployAction[_actions.size()]);
  }
}
