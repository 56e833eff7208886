// Stand-in for the host IDE class oracle.jdeveloper.resource.ModelArb: texts of the project model,
// by key.
package oracle.jdeveloper.resource;

import java.util.HashMap;
import java.util.Map;

public final class ModelArb
{
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
  {
    TEXTS.put(27, "SQLJ Files (*.sqlj)");
    TEXTS.put(30, "Deployment Profiles (*.deploy)");
    TEXTS.put(53, "Web Content");
  }

  private ModelArb()
  {
  }

  public static String getString(int key)
  {
    return TEXTS.get(key);
  }
}
