// Stand-in for the host IDE class oracle.ide.layout.Layout: the named properties of a window
// layout, such as which tool windows it shows.
package oracle.ide.layout;

import java.util.HashMap;
import java.util.Map;

public class Layout {
  private final Map<String, String> m_properties = new HashMap<String, String>();

  public void setProperty(String name, String value) {
    m_properties.put(name, value);
  }
}
