package oracle.jdeveloper.deploy.dt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * A deployment object holding other deployment objects (a stored procedure
 * profile holds procedures and packages; a package holds its procedures).
 * A child marked dirty marks the folder dirty.
 */
public abstract class DeployFolder
  extends DefaultLinkedDirtyable
  implements Folder, Copyable
{
  private final List<Element> _children = new ArrayList<Element>();

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    return new ArrayList<Element>(_children).iterator();
  }

  public List getListOfChildren()
  {
    return _children;
  }

  public boolean add(Element child)
  {
    _children.add(child);
    if (child instanceof DefaultLinkedDirtyable)
    {
      linkEmbeddedDirtyable((DefaultLinkedDirtyable) child);
    }
    markDirty(true);
    return true;
  }

  public boolean remove(Element child)
  {
    boolean removed = _children.remove(child);
    if (removed)
    {
      if (child instanceof DefaultLinkedDirtyable)
      {
        unlinkEmbeddedDirtyable((DefaultLinkedDirtyable) child);
      }
      markDirty(true);
    }
    return removed;
  }

  public boolean containsChild(Element child)
  {
    return _children.contains(child);
  }

  /** Gives copy a copy of each child of this folder. */
  protected final void copyToImpl(DeployFolder copy)
  {
    copy._children.clear();
    for (Element child : _children)
    {
      Element childCopy = child instanceof Copyable ? (Element) ((Copyable) child).copyTo(null) : child;
      copy._children.add(childCopy);
      if (childCopy instanceof DefaultLinkedDirtyable)
      {
        copy.linkEmbeddedDirtyable((DefaultLinkedDirtyable) childCopy);
      }
    }
  }

  /** True when other has equal children in the same order. */
  protected final boolean equalsImpl(DeployFolder other)
  {
    return _children.equals(other._children);
  }
}
