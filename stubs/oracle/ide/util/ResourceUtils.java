// Stand-in for the host IDE class oracle.ide.util.ResourceUtils: sets a label's or button's text
// from a resource string, where '&' marks the mnemonic ("&&" is a plain '&').
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  public static void resLabel(JLabel label, Component labelFor, String text)
  {
    int mnemonic = mnemonicIndex(text);
    label.setText(stripMnemonic(text));
    label.setLabelFor(labelFor);
    if (mnemonic >= 0)
    {
      label.setDisplayedMnemonic(text.charAt(mnemonic + 1));
    }
  }

  public static void resButton(AbstractButton button, String text)
  {
    int mnemonic = mnemonicIndex(text);
    button.setText(stripMnemonic(text));
    if (mnemonic >= 0)
    {
      button.setMnemonic(text.charAt(mnemonic + 1));
    }
  }

  private static int mnemonicIndex(String text)
  {
    for (int i = 0; text != null && i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
        {
          return i;
        }
        i++;
      }
    }
    return -1;
  }

  private static String stripMnemonic(String text)
  {
    if (text == null)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
      {
        c = text.charAt(++i);
      }
      sb.append(c);
    }
    return sb.toString();
  }
}
