// Stand-in for the host IDE class oracle.ide.cmd.RemoveFromDiskCommand: the command that removes
// the selected nodes of a context from their project and deletes their files.
package oracle.ide.cmd;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public class RemoveFromDiskCommand extends Command
{
  protected Context context;

  public RemoveFromDiskCommand()
  {
    super(0, 0);
  }

  public void setContext(Context context)
  {
    super.setContext(context);
    this.context = context;
  }

  /** Whether the command runs without asking; doit never asks here. */
  public void setSilently(boolean silently)
  {
  }

  /** Removes the element of the context (or its selection) from the project and deletes its files; 0 when done. */
  public int doit() throws Exception
  {
    Element[] elements = context.getSelection();
    if (elements == null || elements.length == 0)
    {
      elements = new Element[] { context.getElement() };
    }
    for (Element element : elements)
    {
      if (element instanceof Node)
      {
        remove((Node) element, context.getProject());
      }
    }
    return 0;
  }

  /** Deletes the node's file and takes it out of owner; false when the file could not be deleted. */
  protected boolean remove(Node node, Folder owner)
  {
    if (!node.isNew() && !URLFileSystem.delete(node.getURL()))
    {
      return false;
    }
    return !owner.containsChild(node) || owner.remove(node);
  }

  /** Closes and takes node out of project and deletes its file. */
  protected boolean remove(Node node, Project project)
  {
    try
    {
      node.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    if (project != null)
    {
      project.remove(node, true);
    }
    return node.isNew() || URLFileSystem.delete(node.getURL());
  }

  /**
   * Removes each node of nodes from owner (closing it first when close is set); those that could
   * not be removed are added to unremoved. Returns 0.
   */
  protected int remove(List nodes, Folder owner, boolean close, List unremoved)
  {
    for (Iterator iter = nodes.iterator(); iter.hasNext();)
    {
      Node node = (Node) iter.next();
      if (close)
      {
        try
        {
          node.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
      if (!remove(node, owner))
      {
        unremoved.add(node);
      }
    }
    return 0;
  }

  /** The names of the nodes' files, one a line. */
  protected String buildFileNamesString(List nodes)
  {
    StringBuilder names = new StringBuilder();
    for (Iterator iter = nodes.iterator(); iter.hasNext();)
    {
      names.append('\n').append(URLFileSystem.getPlatformPathName(((Node) iter.next()).getURL()));
    }
    return names.toString();
  }
}
