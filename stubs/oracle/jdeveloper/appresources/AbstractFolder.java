// Stand-in for the host IDE class oracle.jdeveloper.appresources.AbstractFolder: a folder node of the
// application resources panel whose children a subclass loads when they are first asked for.
package oracle.jdeveloper.appresources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Node;

public abstract class AbstractFolder extends Node
{
  protected final List _children = new ArrayList();

  /** Fills _children; called each time the children are asked for. */
  protected abstract void prepareChildren();

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    synchronized (_children)
    {
      prepareChildren();
      return new ArrayList(_children).iterator();
    }
  }
}
