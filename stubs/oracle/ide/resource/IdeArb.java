// Stand-in for the host IDE class oracle.ide.resource.IdeArb: the IDE's texts used by the delete
// command, by key.
package oracle.ide.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class IdeArb
{
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
  {
    Object[] texts = {
      218, "Delete {0} and the files listed below from disk?",
      221, "&Files to delete:",
      227, "Delete Files",
      360, "These files could not be deleted: {0}",
      361, "Delete Files" };
    for (int i = 0; i < texts.length; i += 2)
    {
      TEXTS.put((Integer) texts[i], (String) texts[i + 1]);
    }
  }

  private IdeArb()
  {
  }

  public static String getString(int key)
  {
    return TEXTS.get(key);
  }

  public static String format(int key, Object... args)
  {
    return MessageFormat.format(TEXTS.get(key), args);
  }
}
