// Stand-in for the host IDE interface oracle.ide.runner.StarterFactory: offers to start a run of a
// node (canStart answers a cookie, or null when it cannot) and makes the Starter for the cookie
// chosen.
package oracle.ide.runner;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;

public interface StarterFactory
{
  String getName();

  Object canStart(RunProcess runProcess, Node node, List errors);

  Displayable getDisplayable(RunProcess runProcess, Context context, Node starterKeyNode, Object cookie);

  Starter createStarter(RunProcess runProcess, Node node, Object cookie);
}
