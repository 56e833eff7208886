package oracle.jdevimpl.xml;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field that takes digits only, read and written as a whole number; empty reads as
 * null.
 */
public class WholeNumberTextField extends JTextField
{
  public WholeNumberTextField()
  {
    ((AbstractDocument)getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs)
        throws BadLocationException
      {
        super.insertString(fb, offset, digits(text), attrs);
      }

      public void replace(FilterBypass fb, int offset, int length, String text,
                          AttributeSet attrs)
        throws BadLocationException
      {
        super.replace(fb, offset, length, digits(text), attrs);
      }
    });
  }

  public WholeNumberTextField(int columns)
  {
    this();
    setColumns(columns);
  }

  private static String digits(String text)
  {
    if (text == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      if (Character.isDigit(text.charAt(i)))
        sb.append(text.charAt(i));
    }
    return sb.toString();
  }

  /**
   * The number, or null when the field is empty or the number is too large for an int.
   */
  public Integer getInteger()
  {
    String text = getText().trim();
    if (text.length() == 0)
      return null;
    try
    {
      return Integer.valueOf(text);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public Number getNumber()
  {
    return getInteger();
  }

  public void setNumber(Integer number)
  {
    setText(number != null ? number.toString() : "");
  }
}
