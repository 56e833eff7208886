// Stand-in for the host IDE class oracle.jdeveloper.builder.resource.BuilderArb: texts of the IDE's
// file builder dialogs, by index (only those the extension uses).
package oracle.jdeveloper.builder.resource;

import java.util.HashMap;
import java.util.Map;

public final class BuilderArb
{
  private static final Map<Integer, String> s_texts = new HashMap<Integer, String>();

  static
  {
    s_texts.put(33, "Confirm Overwrite");
  }

  private BuilderArb()
  {
  }

  public static String getString(int index)
  {
    return s_texts.get(index);
  }
}
