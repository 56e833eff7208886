// Stand-in for the host IDE class oracle.javatools.ui.search.SearchField: a text field that tells
// its listeners the text each time it changes, and shows a prompt while empty.
package oracle.javatools.ui.search;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SearchField extends JTextField {
  private final List<SearchListener> m_listeners = new ArrayList<SearchListener>();

  public SearchField() {
    getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { fire(); }
      public void removeUpdate(DocumentEvent e) { fire(); }
      public void changedUpdate(DocumentEvent e) { }
    });
  }

  public void setPrompt(String prompt) {
    setToolTipText(prompt);
  }

  public void addSearchListener(SearchListener listener) {
    m_listeners.add(listener);
  }

  public void removeSearchListener(SearchListener listener) {
    m_listeners.remove(listener);
  }

  private void fire() {
    SearchEvent e = new SearchEvent(this, getText());
    for (SearchListener l : new ArrayList<SearchListener>(m_listeners)) {
      l.searchPerformed(e);
    }
  }
}
