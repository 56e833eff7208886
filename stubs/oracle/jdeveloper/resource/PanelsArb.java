// Stand-in for the host IDE class oracle.jdeveloper.resource.PanelsArb: texts of the panel that
// selects database objects, by key.
package oracle.jdeveloper.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class PanelsArb
{
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
  {
    Object[] texts = {
      1, "Cannot connect to {0}",
      2, "There is no connection named {0}",
      3, "Connecting to {0}...",
      4, "Querying the database objects...",
      5, "Object Types:",
      6, "&Schema:",
      7, "&Name Filter:",
      8, "&Auto-Query",
      9, "&Query",
      10, "A&vailable:",
      11, "Sele&cted:",
      12, "&Tables",
      13, "&Views",
      14, "S&ynonyms",
      15, "Sna&pshots",
      16, "<All Schemas>",
      17, "&Entity Name:",
      18, "The entity name is not a valid Java class name.",
      19, "Invalid Entity Name" };
    for (int i = 0; i < texts.length; i += 2)
    {
      TEXTS.put((Integer) texts[i], (String) texts[i + 1]);
    }
  }

  private PanelsArb()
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
