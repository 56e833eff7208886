package oracle.jdevimpl.xml.oc4j;

import oracle.ide.util.ArrayResourceBundle;

public final class  Oc4jArb_ja extends ArrayResourceBundle
{
  /**
   * The numbering must equal Oc4jArb's. The escaped strings cannot be matched to their meaning by
   * eye, so the // n markers and this order are the only guide to which message each entry is.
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
  /**
   * In entry 9 the {0} comes at the start of the string, while in Oc4jArb it comes at the end.
   * Arguments bind by number, not by position in the text, so the same format call works for both.
   */
  public static final int EMBEDDED_OC4J_TITLE_WITH_WORKSPACE       = 9;
  public static final int EMBEDDED_OC4J_TITLE_WITHOUT_WORKSPACE    = 10;
  public static final int EMBEDDED_OC4J_GLOBAL_AUTH_PROMPT         = 11;
  public static final int EMBEDDED_OC4J_WORKSPACE_AUTH_PROMPT      = 12;
  /**
   * Entry 13 keeps its single {0} after a colon, as in the base table.
   */
  public static final int EMBEDDED_OC4J_CANNOT_SAVE_WSPOLICY       = 13;
  public static final int EMBEDDED_OC4J_AUTH_JAZN_NAV              = 14;
  public static final int ORION_APP_NAV_DEFAULT_BUNDLING_DISABLED  = 15;
  /**
   * Entry 16 has both {0} and {1}, so the two-argument format call fills both here too.
   */
  public static final int ORION_APP_NAV_COULD_NOT_LOAD_FILE        = 16;

  /**
   * Returns the array itself, indexed 0 through 16.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Entries 7 and 8 keep ({0}) inside the escaped text and entry 16 ends with {0} {1}. Any change
   * to the escapes must leave these placeholders intact.
   */
  private static final Object[] contents =
  {
// 0
    "\u8d77\u52d5",
// 1
    "\u30b7\u30e3\u30c3\u30c8\u30c0\u30a6\u30f3",
// 2
    "Java\u30b3\u30f3\u30d1\u30a4\u30e9",
// 3
    "JSP\u30b3\u30f3\u30c6\u30ca",
// 4
    "\u30e9\u30a4\u30d6\u30e9\u30ea",
// 5
    "WS\u30dd\u30ea\u30b7\u30fc\u30fb\u30b9\u30c8\u30a2",
// 6
    "\u30b0\u30ed\u30fc\u30d0\u30eb",
// 7
    "\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9({0})",
// 8
    "\u30c4\u30ea\u30fc\u306e\u3053\u306e\u90e8\u5206\u306b\u306f\u3001\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9({0})\u306b\u5bfe\u3059\u308b\u57cb\u8fbc\u307fOC4J\u30b5\u30fc\u30d0\u30fc\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u542b\u307e\u308c\u307e\u3059\u3002",
// 9
    "{0}\u306b\u5bfe\u3059\u308b\u57cb\u8fbc\u307fOC4J\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9",
// 10
    "\u57cb\u8fbc\u307fOC4J\u30b5\u30fc\u30d0\u30fc\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9",
// 11
    "\u30c4\u30ea\u30fc\u306e\u3053\u306e\u90e8\u5206\u306b\u306f\u3001\u30b0\u30ed\u30fc\u30d0\u30eb\u8a8d\u8a3c\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u542b\u307e\u308c\u307e\u3059\u3002",
// 12
    "\u30c4\u30ea\u30fc\u306e\u3053\u306e\u90e8\u5206\u306b\u306f\u3001\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9\u306e\u8a8d\u8a3c\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u542b\u307e\u308c\u307e\u3059\u3002",
// 13
    "\u8b66\u544a: WS\u30dd\u30ea\u30b7\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f: {0}",
// 14
    "\u8a8d\u8a3c(JAZN)",
// 15
    "IDE\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u306f\u3001OC4J\u57cb\u8fbc\u307f\u30b5\u30fc\u30d0\u30fc\u3067Java EE\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u30c7\u30d7\u30ed\u30a4\u307e\u305f\u306f\u5b9f\u884c\u3057\u3066\u3044\u308b\u3068\u304d\u306bdata-sources.xml\u30d5\u30a1\u30a4\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d0\u30f3\u30c9\u30ea\u30f3\u30b0\u304c\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u305f\u3053\u3068\u3092\u793a\u3057\u307e\u3059\u3002",
    "\u30d5\u30a1\u30a4\u30eb\u3092\u30ed\u30fc\u30c9\u4e2d\u306e\u30a8\u30e9\u30fc: {0} {1}", // 16
  };
}
