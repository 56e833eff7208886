/*
 * Supplies the English string table for the same archive editor keys as the default bundle, in the
 * same 34-entry order, with text identical to the default's.
 */
package oracle.jdevimpl.xml.oc4j.oar;

import oracle.ide.util.ArrayResourceBundle;

public final class OarArb_en extends ArrayResourceBundle 
{
  /**
   * Returns this class's own table. Lookups go through the base class by position, so entry order,
   * not these constants, decides which text a key gets.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Mirrors the default bundle's key numbers 0 to 33. A key added to one bundle has to be added at
   * the same position in every bundle, or later keys will resolve to the wrong string.
   */
  public static final int ORACLE_ARCHIVE_EDITOR_PREVIEW_NAV=0;
  public static final int ORACLE_ARCHIVE_EDITOR_TITLE = 1;

  public static final int ORACLE_ARCHIVE_GENERAL=2;
  public static final int ORACLE_ARCHIVE_ARCHIVE_NAME=3;
  public static final int ORACLE_ARCHIVE_TYPE=4;
  public static final int ORACLE_ARCHIVE_APPLICATION_STRIPE=5;
  
  public static final int ORACLE_COMPATIBILITY=6;
  public static final int ORACLE_ARCHIVE_VERSION=7;
  public static final int ORACLE_ARCHIVE_PREVIOUS_VERSION=8;
  public static final int ORACLE_ARCHIVE_VERSION_CONSTRAINTS=9;
  public static final int ORACLE_ARCHIVE_REQUIRED_APP_VERSION=10;

  public static final int ORACLE_ARCHIVE_REQUIRED_PATCH=11;
  public static final int ORACLE_ARCHIVE_REQUIRED_PATCH_TITLE=12;
  public static final int ORACLE_ARCHIVE_INCOMPATIBLE_PATCH=13;
  public static final int ORACLE_ARCHIVE_INCOMPATIBLE_PATCH_TITLE=14;
  public static final int ORACLE_ARCHIVE_SUPERSEDES_PATCH=15;
  public static final int ORACLE_ARCHIVE_SUPERSEDES_PATCH_TITLE=16;
  public static final int ORACLE_ARCHIVE_SHARED_LIBRARY=17;
  public static final int ORACLE_ARCHIVE_SHARED_LIBRARY_TITLE=18;
  public static final int ORACLE_ARCHIVE_APPLICATION_DEPENDENCY=19;
  public static final int ORACLE_ARCHIVE_APPLICATION_DEPENDENCY_TITLE=20;

  public static final int ORACLE_ARCHIVE_ID = 21;

  public static final int ORACLE_ARCHIVE_MODULES=22;
  public static final int ORACLE_ARCHIVE_MODULES_TITLE=23;
  public static final int ORACLE_ARCHIVE_MODULE=24;
  public static final int ORACLE_ARCHIVE_MODULE_TITLE=25;
  public static final int ORACLE_ARCHIVE_NAME = 26;
  public static final int ORACLE_ARCHIVE_MIN_VERSION=27;
  public static final int ORACLE_ARCHIVE_MAX_VERSION=28;
  public static final int ORACLE_ARCHIVE_MODULE_TYPE=29;
  public static final int ORACLE_ARCHIVE_MODULE_PATH=30;
  
  public static final int ORACLE_ARCHIVE_ERROR_TITLE=31;
  public static final int ORACLE_ARCHIVE_ERROR_VERSION_FORMAT=32;
  public static final int ORACLE_ARCHIVE_ERROR_NAME_FORMAT=33;
  
  /**
   * Same order and same text as the default contents, including the '&'-marked label and
   * plain-title pairs and the three-line version-format message, so an English lookup gives the
   * same result as the default.
   */
  private static final Object[] contents =
  {
    "&Preview of oracle-archive.xml:",
    "Oracle Archive Properties",

    "&General",
    "Archive &Name",
    "Archive &Type",
    "Application &Stripe",
    
    "&Compatibility",
    "&Version",
    "&Previous Version",
    "Version &Constraints",
    "&Required App Version",

    "Required &Patch",
    "Required Patch",
    "&Incompatible Patch",
    "Incompatible Patch",
    "&Supercedes Patch",
    "Supercedes Patch",
    "Shared &Library",
    "Shared Library",
    "Application &Dependency",
    "Application Dependency",

    "&Id",

    "&Modules",
    "Modules",
    "&Module",
    "Module",
    "&Name",
    
    "&Min Version",
    "Ma&x Version",
    
    "&Type",
    "&Path",
    
    "Validation Warning",
    "Version number should be of the form:\n" 
      + " [0-9]*.[0-9]*.[0-9]*.[0-9]*.[0-9]\n"
      + " e.g.  11.1.1.0.0,  10.1.2.123.4,  1.23.456.789.0",
    "Name should not be blank"
    
  };
}
