// Stand-in for the host IDE class oracle.javatools.data.ListStructure: an ordered list of values and
// child HashStructures kept inside a HashStructure.
package oracle.javatools.data;

import java.util.ArrayList;

public class ListStructure extends ArrayList<Object>
{
  /** The object to synchronize on while iterating. */
  public Object iteratorLock()
  {
    return this;
  }

  ListStructure copy()
  {
    ListStructure copy = new ListStructure();
    for (Object value : this)
    {
      copy.add(HashStructure.copyValue(value));
    }
    return copy;
  }
}
