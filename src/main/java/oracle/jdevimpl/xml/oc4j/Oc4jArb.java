/*
 * Message table for the embedded OC4J preference pages and the application navigator, addressed by
 * int index rather than string key. Each public constant is a position in the contents array. The
 * static accessors all read from one bundle that BundleLoader returns for this class's name and
 * class loader, not from contents directly. Oc4jArb_en and Oc4jArb_ja declare the same seventeen
 * constants, so a new message needs a matching constant and an entry at the same index in every
 * table.
 */
package oracle.jdevimpl.xml.oc4j;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class  Oc4jArb extends ArrayResourceBundle
{
  /**
   * Loaded once when the class is initialized. If the loader returns something other than an
   * ArrayResourceBundle, the cast fails with a ClassCastException.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(Oc4jArb.class.getName(), Oc4jArb.class.getClassLoader());

  /**
   * These values are array positions, not keys: inserting a string in the middle of contents
   * shifts every later message, so new entries go at the end with the next number.
   */
  public static final int EMBEDDED_OC4J_STARTUP_NAV                = 0;
  public static final int EMBEDDED_OC4J_SHUTDOWN_NAV               = 1;
  public static final int EMBEDDED_OC4J_JAVA_COMPILER_NAV          = 2;
  public static final int EMBEDDED_OC4J_JSP_CONTAINER_NAV          = 3;
  public static final int EMBEDDED_OC4J_LIBRARIES_NAV              = 4;
  public static final int EMBEDDED_OC4J_POLICY_ACCESSOR_NAV        = 5;
  public static final int EMBEDDED_OC4J_GLOBAL_NAV                 = 6;
  public static final int EMBEDDED_OC4J_CURRENT_WORKSPACE_NAV      = 7;
  public static final int EMBEDDED_OC4J_CURRENT_WORKSPACE_PROMPT   = 8;
  public static final int EMBEDDED_OC4J_TITLE_WITH_WORKSPACE       = 9;
  public static final int EMBEDDED_OC4J_TITLE_WITHOUT_WORKSPACE    = 10;
  public static final int EMBEDDED_OC4J_GLOBAL_AUTH_PROMPT         = 11;
  public static final int EMBEDDED_OC4J_WORKSPACE_AUTH_PROMPT      = 12;
  public static final int EMBEDDED_OC4J_CANNOT_SAVE_WSPOLICY       = 13;
  public static final int EMBEDDED_OC4J_AUTH_JAZN_NAV              = 14;
  public static final int ORION_APP_NAV_DEFAULT_BUNDLING_DISABLED  = 15;
  public static final int ORION_APP_NAV_COULD_NOT_LOAD_FILE        = 16;

  /**
   * Returns the shared bundle created at class initialization, not a new instance.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int id)
  {
    return resources.getStringImpl(id);
  }

  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  public static Integer getInteger(int id)
  {
    return resources.getIntegerImpl(id);
  }

  /**
   * Order alone ties each string to its constant, and the // n markers record the index. Entry 16
   * sits on one line with its marker after it, but it is still index 16.
   */
  private static final Object[] contents =
  {
// 0
    "Startup",
// 1
    "Shutdown",
// 2
    "Java Compiler",
// 3
    "JSP Container",
// 4
    "Libraries",
// 5
    "WS Policy Store",
// 6
    "Global",
// 7
    "Current Workspace ({0})",
// 8
    "This section of the tree contains embedded OC4J server properties for the current workspace ({0}).",
// 9
    "Embedded OC4J Server Preferences for {0}",
// 10
    "Embedded OC4J Server Preferences",
// 11
    "This section of the tree contains global authentication properties.",
// 12
    "This section of the tree contains authentication properties for the current workspace.",
// 13
    "WARNING: WS Policy file could not be saved: {0}",
// 14
    "Authentication (JAZN)",
// 15
    "IDE Deployment Preferences indicate that default bundling of a data-sources.xml file has been disabled when Java EE applications are deployed or run in the OC4J Embedded Server.",
    "Error loading file: {0} {1}", // 16
  };

  /**
   * The overloads pass one, two, three or an array of arguments to formatImpl, which fills the {n}
   * placeholders by argument position. For example, format(ORION_APP_NAV_COULD_NOT_LOAD_FILE, url,
   * msg) places url at {0} and msg at {1}.
   */
  public static String format(int id, Object[] args)
  {
    return resources.formatImpl(id, args);
  }

  public static String format(int id, Object arg0)
  {
    return resources.formatImpl(id, arg0);
  }

  public static String format(int id, Object arg0, Object arg1)
  {
    return resources.formatImpl(id, arg0, arg1);
  }

  public static String format(int id, Object arg0, Object arg1, Object arg2)
  {
    return resources.formatImpl(id, arg0, arg1, arg2);
  }
}
