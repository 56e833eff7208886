// Stand-in for the host IDE class oracle.javatools.ui.HeaderEvent: a Header was expanded or
// collapsed.
package oracle.javatools.ui;

import java.util.EventObject;

public class HeaderEvent extends EventObject {
  public HeaderEvent(Header source) {
    super(source);
  }
}
