// Stand-in for the host IDE class oracle.ide.dialogs.SimpleInputDialog: a modal dialog that asks
// for one line of text, with a status line, and allows OK only while canOk() agrees.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SimpleInputDialog {
  private final JTextField m_field = new JTextField(30);
  private final JLabel m_status = new JLabel(" ");

  public void setInputValue(String value) {
    m_field.setText(value);
  }

  public String getInputValue() {
    return m_field.getText();
  }

  /** Whether the status line is shown. */
  protected boolean enableStatus() {
    return false;
  }

  protected void setStatus(String text) {
    m_status.setText(text);
  }

  /** Whether the value may be accepted. */
  protected boolean canOk() {
    return true;
  }

  /**
   * Shows the dialog with the title and prompt; true when the user accepted a value that canOk
   * allows.
   */
  public boolean show(String title, String prompt, String helpID) {
    if (GraphicsEnvironment.isHeadless()) {
      return false;
    }
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.add(new JLabel(prompt), BorderLayout.NORTH);
    panel.add(m_field, BorderLayout.CENTER);
    if (enableStatus()) {
      panel.add(m_status, BorderLayout.SOUTH);
    }
    JOptionPane pane = new JOptionPane(panel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
    JDialog dialog = pane.createDialog(title);
    m_field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { canOk(); }
      public void removeUpdate(DocumentEvent e) { canOk(); }
      public void changedUpdate(DocumentEvent e) { }
    });
    canOk();
    dialog.setVisible(true);
    return Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue()) && canOk();
  }
}
