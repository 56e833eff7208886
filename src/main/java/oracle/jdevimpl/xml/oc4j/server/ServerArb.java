/*
 * Supplies the text for the embedded server's settings panels as a fixed array of strings
 * addressed by integer keys. One static bundle is loaded during class initialization through
 * BundleLoader. The static getString, getChar and getInteger methods pass a key to that shared
 * bundle. Each public int constant is a position in the contents array, so the array order and the
 * key values must stay in step, and the _en and _ja classes in this package repeat the same keys
 * over their own arrays.
 */
package oracle.jdevimpl.xml.oc4j.server;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for the Server package.
 */
public final class ServerArb extends ArrayResourceBundle
{
  /**
   * Looked up by this class's own name and class loader and shared by every static accessor below.
   * The cast throws ClassCastException if the loader returns a bundle that is not an
   * ArrayResourceBundle; all three classes in this package extend that type.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(ServerArb.class.getName(),
                                                ServerArb.class.getClassLoader());
  /**
   * Returns the same shared bundle that the static accessors use, for callers that need a bundle
   * object rather than a single value.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Returns the static array itself, not a copy, so every instance sees the same 32 entries at
   * positions 0 to 31.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  // Keys for resources

  public static final int APPLICATION_PANEL_APPLICATION_NAME_FIELD                          = 0;
  /**
   * Keys run from 0 with no gaps, one per entry in contents, and ServerArb_en and ServerArb_ja
   * declare identical constants. To add a key, append one string at the same position in all three
   * arrays; if the positions differ, later keys read the wrong text.
   */
  public static final int APPLICATION_PANEL_PATH_TO_EAR_FILE_FIELD                          = 1;
  public static final int APPLICATION_PANEL_LOAD_ON_STARTUP_CHECKBOX                        = 2;
  public static final int APPLICATION_PANEL_PARENT_APPLICATION_COMBOBOX                     = 3;
  public static final int APPLICATION_SERVER_PANEL_AUTO_START_APPLICATIONS_CHECKBOX         = 4;
  public static final int APPLICATION_SERVER_PANEL_AUTO_UNPACK_APPLICATIONS_CHECKBOX        = 5;
  public static final int APPLICATION_SERVER_PANEL_LOCALHOST_IS_ADMIN_CHECKBOX              = 6;
  public static final int APPLICATION_SERVER_PANEL_RECOVERY_PROCEDURE_COMBOBOX              = 7;
  public static final int APPLICATION_SERVER_PANEL_APPLICATION_DIR_FIELD                    = 8;
  public static final int APPLICATION_SERVER_PANEL_DEPLOYMENT_DIR_FIELD                     = 9;
  public static final int APPLICATION_SERVER_PANEL_TASKMANAGER_GRANULARITY_FIELD            = 10;
  public static final int APPLICATION_SERVER_PANEL_TASKMANAGER_INTERVAL_FIELD               = 11;
  public static final int APPLICATION_SERVER_PANEL_HTTP_KEEP_ALIVE_TIMEOUT_FIELD            = 12;
  /**
   * Keys 13 and 14 are a short tree label and a full sentence describing that part of the tree,
   * not control labels.
   */
  public static final int APPLICATIONS_NAV                                                  = 13;
  public static final int APPLICATIONS_NAV_PROMPT                                           = 14;
  /**
   * Keys 15 and 16 are plain choice values, and unlike the labels around them their text has no &.
   */
  public static final int JAVA_COMPILER_PANEL_OUT_OF_PROCESS_CHOICE                         = 15;
  public static final int JAVA_COMPILER_PANEL_IN_PROCESS_CHOICE                             = 16;
  public static final int JAVA_COMPILER_PANEL_COMPILER_COMBOBOX                             = 17;
  public static final int JAVA_COMPILER_PANEL_BROWSE_BUTTON                                 = 18;
  public static final int JAVA_COMPILER_PANEL_BIN_DIR_FIELD                                 = 19;
  public static final int JAVA_COMPILER_PANEL_EXECUTION_MODE_COMBOBOX                       = 20;
  public static final int JAVA_COMPILER_PANEL_SOURCE_ENCODING_COMBOBOX                      = 21;
  public static final int JAVA_COMPILER_PANEL_EXTENSION_DIRECTORIES_FIELD                   = 22;
  public static final int JSP_CONTAINER_PANEL_CHECK_PAGE_SCOPE_CHECKBOX                     = 23;
  public static final int JSP_CONTAINER_PANEL_EXTERNAL_RESOURCE_CHECKBOX                    = 24;
  public static final int JSP_CONTAINER_PANEL_MAIN_MODE_COMBOBOX                            = 25;
  public static final int JSP_CONTAINER_PANEL_TLD_XML_VALIDATE_CHECKBOX                     = 26;
  public static final int JSP_CONTAINER_PANEL_PRECOMPILE_CHECK_CHECKBOX                     = 27;
  public static final int JSP_CONTAINER_PANEL_REDUCE_TAG_CODE_CHECKBOX                      = 28;
  public static final int JSP_CONTAINER_PANEL_REQUEST_TIME_INTROSPECTION_CHECKBOX           = 29;
  public static final int JSP_CONTAINER_PANEL_TAG_REUSE_DEFAULT_COMBOBOX                    = 30;
  public static final int JSP_CONTAINER_PANEL_VALIDATE_WEB_XML_CHECKBOX                     = 31;

  /**
   * Fetches the text for a key through the shared bundle. For example, APPLICATIONS_NAV is 13, and
   * contents[13] holds "Applications". A key outside 0 to 31 has no entry in contents.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }
  /**
   * Passes key to the shared bundle's getCharImpl and returns the char it gives back.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }
  /**
   * Passes key to the shared bundle's getIntegerImpl. No entry in contents is an Integer, so every
   * key in this class names a String entry.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Entries are in key order, and the block comment before each one names the key whose value
   * equals that entry's position. The & stays in the stored text, placed before one letter, as
   * with P in "HTT&P Keep-Alive Timeout (ms):". The comma after the last entry is allowed in a
   * Java array initializer and adds no element.
   */
  private static final Object[] contents =
  {
    /*** APPLICATION_PANEL_APPLICATION_NAME_FIELD                  ***/ "&Application Name:",
    /*** APPLICATION_PANEL_PATH_TO_EAR_FILE_FIELD                  ***/ "Path to &EAR File:",
    /*** APPLICATION_PANEL_LOAD_ON_STARTUP_CHECKBOX                ***/ "&Load on Startup",
    /*** APPLICATION_PANEL_PARENT_APPLICATION_COMBOBOX             ***/ "&Parent Application:",
    /*** APPLICATION_SERVER_PANEL_AUTO_START_APPLICATIONS_CHECKBOX ***/ "Auto &Start Applications",
    /*** APPLICATION_SERVER_PANEL_AUTO_UNPACK_APPLICATIONS_CHECKBOX***/ "Auto &Unpack Applications",
    /*** APPLICATION_SERVER_PANEL_LOCALHOST_IS_ADMIN_CHECKBOX      ***/ "&Localhost Is Administrator",
    /*** APPLICATION_SERVER_PANEL_RECOVERY_PROCEDURE_COMBOBOX      ***/ "&Recovery Procedure:",
    /*** APPLICATION_SERVER_PANEL_APPLICATION_DIR_FIELD            ***/ "&Application Directory:",
    /*** APPLICATION_SERVER_PANEL_DEPLOYMENT_DIR_FIELD             ***/ "&Deployment Directory:",
    /*** APPLICATION_SERVER_PANEL_TASKMANAGER_GRANULARITY_FIELD    ***/ "&Task Manager Granularity (ms):",
    /*** APPLICATION_SERVER_PANEL_TASKMANAGER_INTERVAL_FIELD       ***/ "Tas&k Manager Interval (ms):",
    /*** APPLICATION_SERVER_PANEL_HTTP_KEEP_ALIVE_TIMEOUT_FIELD    ***/ "HTT&P Keep-Alive Timeout (ms):",
    /*** APPLICATIONS_NAV                                          ***/ "Applications",
    /*** APPLICATIONS_NAV_PROMPT                                   ***/ "This section of the tree contains the properties of each application deployed in the embedded OC4J server.",
    /*** JAVA_COMPILER_PANEL_OUT_OF_PROCESS_CHOICE                 ***/ "Out of Process",
    /*** JAVA_COMPILER_PANEL_IN_PROCESS_CHOICE                     ***/ "In Process",
    /*** JAVA_COMPILER_PANEL_COMPILER_COMBOBOX                     ***/ "&Compiler:",
    /*** JAVA_COMPILER_PANEL_BROWSE_BUTTON                         ***/ "B&rowse...",
    /*** JAVA_COMPILER_PANEL_BIN_DIR_FIELD                         ***/ "&Bin Directory:",
    /*** JAVA_COMPILER_PANEL_EXECUTION_MODE_COMBOBOX               ***/ "&Execution Mode:",
    /*** JAVA_COMPILER_PANEL_SOURCE_ENCODING_COMBOBOX              ***/ "&Source Encoding:",
    /*** JAVA_COMPILER_PANEL_EXTENSION_DIRECTORIES_FIELD           ***/ "Extension &Directories:",
    /*** JSP_CONTAINER_PANEL_CHECK_PAGE_SCOPE_CHECKBOX             ***/ "&Check Page Scope",
    /*** JSP_CONTAINER_PANEL_EXTERNAL_RESOURCE_CHECKBOX            ***/ "&External Resource",
    /*** JSP_CONTAINER_PANEL_MAIN_MODE_COMBOBOX                    ***/ "&Main Mode",
    /*** JSP_CONTAINER_PANEL_TLD_XML_VALIDATE_CHECKBOX             ***/ "&TLD XML Validate",
    /*** JSP_CONTAINER_PANEL_PRECOMPILE_CHECK_CHECKBOX             ***/ "&Precompile Check ",
    /*** JSP_CONTAINER_PANEL_REDUCE_TAG_CODE_CHECKBOX              ***/ "&Reduce Tag Code",
    /*** JSP_CONTAINER_PANEL_REQUEST_TIME_INTROSPECTION_CHECKBOX   ***/ "Re&quest-Time Introspection",
    /*** JSP_CONTAINER_PANEL_TAG_REUSE_DEFAULT_COMBOBOX            ***/ "Tag Reuse &Default",
    /*** JSP_CONTAINER_PANEL_VALIDATE_WEB_XML_CHECKBOX             ***/ "&Validate web.xml",
  };
}
