// Stand-in for the host IDE class oracle.ide.model.Workspaces: the list of the open workspaces, which
// tells its observers when one is added.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Workspaces extends Node
{
  private final List<Workspace> m_workspaces = new ArrayList<Workspace>();

  public Workspaces()
  {
  }

  public void add(Workspace workspace)
  {
    if (!m_workspaces.contains(workspace))
    {
      m_workspaces.add(workspace);
      UpdateMessage.fireChildAdded(this, workspace);
    }
  }

  public Iterator getChildren()
  {
    return new ArrayList<Workspace>(m_workspaces).iterator();
  }
}
