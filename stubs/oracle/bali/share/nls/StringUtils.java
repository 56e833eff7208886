// Stand-in for the host IDE class oracle.bali.share.nls.StringUtils: reads the mnemonic of a label,
// marked by an '&' before the mnemonic character.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils
{
  private StringUtils()
  {
  }

  /** The label without its '&' mark. */
  public static String stripMnemonic(String label)
  {
    int i = label == null ? -1 : label.indexOf('&');
    return i < 0 ? label : label.substring(0, i) + label.substring(i + 1);
  }

  /** The key code of the character after the '&' mark, or 0 (no mnemonic). */
  public static int getMnemonicKeyCode(String label)
  {
    int i = label == null ? -1 : label.indexOf('&');
    if (i < 0 || i + 1 >= label.length())
    {
      return 0;
    }
    return KeyEvent.getExtendedKeyCodeForChar(label.charAt(i + 1));
  }
}
