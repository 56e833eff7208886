// Stand-in for the host IDE class oracle.ide.cmd.AddContentCommand: adds the context's selected
// nodes to the context's project (in a content set).
package oracle.ide.cmd;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class AddContentCommand extends Command
{
  public AddContentCommand()
  {
    super(Ide.findOrCreateCmdID("oracle.ide.cmd.AddContentCommand"), 0);
  }

  public int doit() throws Exception
  {
    return doit(null);
  }

  /** Adds the selected nodes to the project in the content set of contentSetKey. */
  public int doit(String contentSetKey) throws Exception
  {
    Project project = getContext().getProject();
    if (project == null)
    {
      return 1;
    }
    for (Element element : getContext().getSelection())
    {
      if (element instanceof Node)
      {
        project.add((Node) element, contentSetKey);
      }
    }
    return 0;
  }
}
