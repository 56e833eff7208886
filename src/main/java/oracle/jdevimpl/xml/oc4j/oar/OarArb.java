/*
 * Holds the default table of UI strings for the archive descriptor editor and exposes it through
 * static lookups keyed by int. The bundle is loaded once, by this class's name and class loader,
 * into a static field. Callers pass one of the int constants below to getString, getChar or
 * getInteger, and each call delegates to the shared bundle. Each constant is a zero-based position
 * in the contents array, so the constants and the array order must stay in step. The _en and _ja
 * classes repeat the same positions.
 */
package oracle.jdevimpl.xml.oc4j.oar;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * ArrayResourceBundle for the J2EE runtime descriptor file.
 *
 */
public final class OarArb extends ArrayResourceBundle
{

  /**
   * Loaded once when the class initialises. Sibling classes use the same base name plus a locale
   * suffix (_en, _ja), following the usual ResourceBundle naming. The cast assumes whatever is
   * loaded is an ArrayResourceBundle; anything else throws ClassCastException here.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(OarArb.class.getName(),
                                                OarArb.class.getClassLoader());

  /**
   * Hands out the shared bundle itself, so callers that want to work with the bundle object rather
   * than the static helpers get the same loaded instance.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Gives the base class the table it indexes. Entry i answers key i.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Looks up by array position in the loaded bundle, not in this class's own contents. For
   * example, ORACLE_ARCHIVE_ERROR_TITLE is 31, which selects the 32nd entry, "Validation Warning"
   * in the default table.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }


  /**
   * Keys run 0 to 33 with no gaps, one for each of the 34 entries in contents. Inserting or
   * removing a string shifts every later key in all three bundle classes.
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
   * Positions match the constants above. Entries 11 to 25 come in pairs: a label carrying an '&'
   * before one letter, then a plain _TITLE form of the same text. Entry 32 spans three lines
   * joined with '\n' and shows a version pattern and examples.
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
