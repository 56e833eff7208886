package oracle.jdeveloper.deploy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A model object that knows whether it has unsaved changes. Objects it holds
 * (embedded dirtyables) are linked to it: marking one of them dirty marks it
 * dirty too, and marking it clean marks them clean.
 */
public class DefaultLinkedDirtyable
{
  private transient boolean _dirty;
  private transient final Set<DefaultLinkedDirtyable> _owners = newIdentitySet();
  private transient final Set<DefaultLinkedDirtyable> _embedded = newIdentitySet();

  private static Set<DefaultLinkedDirtyable> newIdentitySet()
  {
    return Collections.newSetFromMap(new IdentityHashMap<DefaultLinkedDirtyable, Boolean>());
  }

  public boolean isDirty()
  {
    return _dirty;
  }

  public void markDirty(boolean dirty)
  {
    _dirty = dirty;
    if (dirty)
    {
      for (DefaultLinkedDirtyable owner : new ArrayList<DefaultLinkedDirtyable>(_owners))
      {
        owner.markDirty(true);
      }
    }
    else
    {
      for (DefaultLinkedDirtyable embedded : new ArrayList<DefaultLinkedDirtyable>(_embedded))
      {
        embedded.markDirty(false);
      }
    }
  }

  /** Links embedded (when not null) to this object. */
  protected void linkEmbeddedDirtyable(DefaultLinkedDirtyable embedded)
  {
    if (embedded != null && _embedded.add(embedded))
    {
      embedded._owners.add(this);
    }
  }

  /** Unlinks embedded (when not null) from this object. */
  protected void unlinkEmbeddedDirtyable(DefaultLinkedDirtyable embedded)
  {
    if (embedded != null && _embedded.remove(embedded))
    {
      embedded._owners.remove(this);
    }
  }

  protected void linkEmbeddedDirtyables(DefaultLinkedDirtyable[] embedded)
  {
    if (embedded != null)
    {
      for (DefaultLinkedDirtyable e : embedded)
      {
        linkEmbeddedDirtyable(e);
      }
    }
  }

  protected void unlinkEmbeddedDirtyables(DefaultLinkedDirtyable[] embedded)
  {
    if (embedded != null)
    {
      for (DefaultLinkedDirtyable e : embedded)
      {
        unlinkEmbeddedDirtyable(e);
      }
    }
  }
}
