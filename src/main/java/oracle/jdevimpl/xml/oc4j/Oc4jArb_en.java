/*
 * String table with the same seventeen index constants and the same text as Oc4jArb. It overrides
 * only getContents and has no loader or static accessors, so it is read only as an
 * ArrayResourceBundle instance.
 */
package oracle.jdevimpl.xml.oc4j;

import oracle.ide.util.ArrayResourceBundle;

public final class  Oc4jArb_en extends ArrayResourceBundle
{
  /**
   * These values must equal Oc4jArb's constants, because an index from either class has to reach
   * the same message in this array.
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
   * Returns the array itself. Its length of 17 covers indexes 0 through 16.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The order must match Oc4jArb.contents entry for entry. Entries 7, 8, 9 and 13 take one
   * argument and entry 16 takes two, so a caller's arguments line up only if the placeholders also
   * stay the same.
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
}
