// Stand-in for the host IDE interface oracle.ide.controller.Controller: handles the IdeActions it
// was added to and keeps their enabled state up to date.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller
{
  /** True when the controller handled the action. */
  boolean handleEvent(IdeAction action, Context context);

  /** True when the controller decided the action's state. */
  boolean update(IdeAction action, Context context);
}
