// Stand-in for the host IDE class oracle.bali.xml.model.SetChangeEvent: tells that objects were
// added to a set of a model, for example the namespaces a document uses.
package oracle.bali.xml.model;

import java.util.EventObject;
import java.util.Set;

public class SetChangeEvent extends EventObject {
  private final Set m_added;

  public SetChangeEvent(Object source, Set added) {
    super(source);
    m_added = added;
  }

  public Set getAddedObjects() {
    return m_added;
  }
}
