// Stand-in for the host IDE class oracle.ide.util.Encodings: fills a combo box with the character
// encodings of the Java platform.
package oracle.ide.util;

import java.nio.charset.Charset;

import javax.swing.JComboBox;

public final class Encodings
{
  private Encodings()
  {
  }

  /**
   * Fills combo with the available encodings (after an empty entry, with includeDefault) and
   * selects selected, or the platform's default encoding when it is null.
   */
  public static void loadEncodings(JComboBox combo, boolean includeDefault, String selected)
  {
    combo.removeAllItems();
    if (includeDefault)
    {
      combo.addItem("");
    }
    for (String name : Charset.availableCharsets().keySet())
    {
      combo.addItem(name);
    }
    combo.setSelectedItem(selected != null ? selected : Charset.defaultCharset().name());
  }
}
