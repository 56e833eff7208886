// Stand-in for the host IDE class oracle.bali.xml.gui.swing.controls.ModelessEditorTextField: a
// text field whose edit is committed when Enter is pressed or the focus leaves it, which fires a
// "text" property change from the last committed text to the new one.
package oracle.bali.xml.gui.swing.controls;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

public class ModelessEditorTextField extends JTextField {
  private String m_committed = "";

  public ModelessEditorTextField() {
    this(0);
  }

  public ModelessEditorTextField(int columns) {
    super(columns);
    addActionListener(e -> commit());
    addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        commit();
      }
    });
  }

  @Override
  public void setText(String text) {
    super.setText(text);
    // Text set by the program is the committed value; it fires no change.
    m_committed = getText();
  }

  private void commit() {
    String text = getText();
    if (!text.equals(m_committed)) {
      String old = m_committed;
      m_committed = text;
      firePropertyChange("text", old, text);
    }
  }
}
