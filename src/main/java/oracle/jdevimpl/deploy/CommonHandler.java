package oracle.jdevimpl.deploy;

import oracle.ide.Context;
import oracle.ide.controller.Command;

/**
 * Runs IDE commands on behalf of the deployment design times.
 */
final class CommonHandler
{
  private CommonHandler()
  {
  }

  /**
   * Runs the command of the class named commandClassName on context; a command that cannot be
   * made or that fails is reported on the error stream.
   */
  static void invokeCommand(String commandClassName, Context context)
  {
    try
    {
      Command command = (Command) Class.forName(commandClassName).getDeclaredConstructor().newInstance();
      command.setContext(context);
      command.doit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
