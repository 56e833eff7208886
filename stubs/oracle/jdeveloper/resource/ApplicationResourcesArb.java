// Stand-in for the host IDE class oracle.jdeveloper.resource.ApplicationResourcesArb: texts of the
// application resources panel, by key.
package oracle.jdeveloper.resource;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationResourcesArb
{
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
  {
    TEXTS.put(0, "Application Sources");
    TEXTS.put(2, "Descriptors");
    TEXTS.put(3, "META-INF");
    TEXTS.put(4, "ADF META-INF");
  }

  private ApplicationResourcesArb()
  {
  }

  public static String getString(int key)
  {
    return TEXTS.get(key);
  }
}
