// Stand-in for the host IDE class oracle.jdeveloper.resource.JProjectArb: texts of the project
// settings pages, by key.
package oracle.jdeveloper.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class JProjectArb
{
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
  {
    Object[] texts = {
      110, "Set the web application of this project as the server runs and deploys it.",
      112, "&Web Application Name:",
      113, "Web &Context Root:",
      114, "Server &Command Line Template:",
      115, "Enable HTTP &Access Logging",
      116, "Another project of this workspace also names its web application {0}. Keep the name?",
      117, "Web Application Name in Use",
      134, "Java EE Application",
      195, "Web Application Name",
      196, "The web application name holds one of the characters {0}. Keep it anyway?",
      197, "A web application name may not hold any of the characters {0}.",
      198, "The web application name is empty. Keep it anyway?",
      199, "Enter a web application name.",
      200, "Web Context Root",
      201, "The context root holds one of the characters {0}. Keep it anyway?",
      202, "A context root may not hold any of the characters {0}.",
      203, "The context root is . or .. Keep it anyway?",
      204, "A context root may not be . or ..",
      205, "The context root holds a % that is not followed by two hexadecimal digits. Keep it anyway?",
      206, "Each % in a context root must be followed by two hexadecimal digits.",
      207, "The context root is empty. Keep it anyway?",
      208, "Enter a context root." };
    for (int i = 0; i < texts.length; i += 2)
    {
      TEXTS.put((Integer) texts[i], (String) texts[i + 1]);
    }
  }

  private JProjectArb()
  {
  }

  public static String getString(int key)
  {
    return TEXTS.get(key);
  }

  public static String format(int key, String arg)
  {
    return MessageFormat.format(getString(key), arg);
  }
}
