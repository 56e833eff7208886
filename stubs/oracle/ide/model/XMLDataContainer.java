// Stand-in for the host IDE class oracle.ide.model.XMLDataContainer: an XMLDataNode whose data is a
// folder; the node's children are the data's.
package oracle.ide.model;

import java.util.Iterator;

public class XMLDataContainer extends XMLDataNode implements Folder
{
  private Folder getFolder()
  {
    Object data = getData();
    return data instanceof Folder ? (Folder) data : null;
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    return getFolder() == null ? java.util.Collections.emptyIterator() : getFolder().getChildren();
  }

  public boolean add(Element child)
  {
    boolean added = getFolder() != null && getFolder().add(child);
    if (added)
    {
      markDirty(true);
    }
    return added;
  }

  public boolean remove(Element child)
  {
    boolean removed = getFolder() != null && getFolder().remove(child);
    if (removed)
    {
      markDirty(true);
    }
    return removed;
  }

  public boolean containsChild(Element child)
  {
    return getFolder() != null && getFolder().containsChild(child);
  }
}
