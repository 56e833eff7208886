// Stand-in for the host IDE class oracle.ide.layout.PreferredLayoutEvent: tells a preferred-layout
// listener which layout is initialized or activated.
package oracle.ide.layout;

import java.util.EventObject;

public class PreferredLayoutEvent extends EventObject {
  private final Layout m_layout;

  public PreferredLayoutEvent(Object source, Layout layout) {
    super(source);
    m_layout = layout;
  }

  public Layout getLayout() {
    return m_layout;
  }
}
