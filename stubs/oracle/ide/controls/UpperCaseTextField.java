// Stand-in for the host IDE class oracle.ide.controls.UpperCaseTextField: a text field whose text is
// turned to upper case as it is typed.
package oracle.ide.controls;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class UpperCaseTextField extends JTextField
{
  public UpperCaseTextField()
  {
    setDocument(new PlainDocument()
    {
      public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
      {
        super.insertString(offset, text == null ? null : text.toUpperCase(), attributes);
      }
    });
  }
}
