// Stand-in for the host IDE class oracle.ide.controls.NullableJTextField: a text field that reads
// null when it is empty and is emptied by setText(null).
package oracle.ide.controls;

import javax.swing.JTextField;

public class NullableJTextField extends JTextField
{
  public String getText()
  {
    String text = super.getText();
    return text.isEmpty() ? null : text;
  }
}
