// Stand-in for the host IDE interface oracle.jdeveloper.runner.BrowseablePaths: a node's paths that
// the runner may open in a browser, such as a web application's welcome files; such a node is
// Browseable.
package oracle.jdeveloper.runner;

import oracle.ide.model.Displayable;

public interface BrowseablePaths extends Browseable
{
  int getBrowseablePathCount();

  Displayable getDisplayable(int index);

  String getBrowseablePath(int index);
}
