// Stand-in for the host IDE class oracle.javatools.ui.search.SearchEvent: the text searched for in
// a SearchField.
package oracle.javatools.ui.search;

import java.util.EventObject;

public class SearchEvent extends EventObject {
  private final String m_text;

  public SearchEvent(SearchField source, String text) {
    super(source);
    m_text = text;
  }

  public String getSearchText() {
    return m_text;
  }
}
