// Stand-in for the host IDE class oracle.ide.util.ArrayResourceBundle: a resource bundle whose
// entries are the elements of an array, looked up by index (the key of entry i is "i"). String
// entries naming an image resource (next to the bundle class) give icons and images.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle extends ResourceBundle
{
  protected abstract Object[] getContents();

  public String getStringImpl(int index)
  {
    Object entry = getContents()[index];
    return entry == null ? null : entry.toString();
  }

  public char getCharImpl(int index)
  {
    Object entry = getContents()[index];
    if (entry instanceof Character)
    {
      return (Character) entry;
    }
    String text = getStringImpl(index);
    return text == null || text.isEmpty() ? '\0' : text.charAt(0);
  }

  /** The mnemonic of the entry: a character, a key code, or the first character of the text. */
  public char getMnemonicImpl(int index)
  {
    Object entry = getContents()[index];
    return entry instanceof Integer ? (char) ((Integer) entry).intValue() : getCharImpl(index);
  }

  public Integer getIntegerImpl(int index)
  {
    Object entry = getContents()[index];
    if (entry instanceof Integer)
    {
      return (Integer) entry;
    }
    return entry == null ? null : Integer.valueOf(entry.toString().trim());
  }

  public Icon getIconImpl(int index)
  {
    Object entry = getContents()[index];
    if (entry instanceof Icon)
    {
      return (Icon) entry;
    }
    URL url = entry == null ? null : getClass().getResource(entry.toString());
    return url == null ? null : new ImageIcon(url);
  }

  public Image getImageImpl(int index)
  {
    Object entry = getContents()[index];
    if (entry instanceof Image)
    {
      return (Image) entry;
    }
    Icon icon = getIconImpl(index);
    return icon instanceof ImageIcon ? ((ImageIcon) icon).getImage() : null;
  }

  /** The entry with {0}, {1}, ... replaced by the arguments. */
  public String formatImpl(int index, Object[] args)
  {
    return MessageFormat.format(getStringImpl(index), args);
  }

  public String formatImpl(int index, Object arg)
  {
    return formatImpl(index, new Object[] { arg });
  }

  public String formatImpl(int index, Object arg1, Object arg2)
  {
    return formatImpl(index, new Object[] { arg1, arg2 });
  }

  public String formatImpl(int index, Object arg1, Object arg2, Object arg3)
  {
    return formatImpl(index, new Object[] { arg1, arg2, arg3 });
  }

  protected Object handleGetObject(String key)
  {
    try
    {
      int index = Integer.parseInt(key);
      Object[] contents = getContents();
      return index >= 0 && index < contents.length ? contents[index] : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public Enumeration<String> getKeys()
  {
    Vector<String> keys = new Vector<String>();
    for (int i = 0; i < getContents().length; i++)
    {
      keys.add(String.valueOf(i));
    }
    return keys.elements();
  }
}
