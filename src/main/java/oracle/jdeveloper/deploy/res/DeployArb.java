/*
 * Serves the deployment framework's resource entries by integer key, where each key is an index
 * into one fixed array. The static accessors all delegate to a single bundle that is loaded by
 * this class's name and class loader when the class is initialized. getContents hands that bundle
 * the array, so the entry for a key is the array element at that position.
 */
package oracle.jdeveloper.deploy.res;

import java.awt.event.KeyEvent;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts, icons and mnemonics of the deployment framework: profile icons, the deploy menus, and the
 * deployment log's start and end lines. Each key is an index into the contents; an index no code
 * uses holds null, as do the icon entries, since no images are shipped. Texts with {0}, {1} are
 * filled by format.
 */
public final class DeployArb extends ArrayResourceBundle
{
  /**
   * Shared by every static accessor below and loaded once, during class initialization.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(DeployArb.class.getName(), DeployArb.class.getClassLoader());

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Reads the text entry at index key; for example, key 56 reads "No deployment profile is
   * selected."
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Fills the {0}, {1} placeholders of the entry with args in order: format(57, "app") gives "----
   * Deployment started: app ----", and format(49, "X") gives "&X".
   */
  public static String format(int key, Object... args)
  {
    return resources.formatImpl(key, args);
  }

  /** The icon of key: the image resource (beside this class) its entry names, or null. */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  /**
   * Used for entries that hold an Integer, such as entry 52, which holds the Swing key code
   * KeyEvent.VK_D.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  private static final Object[] contents =
  {
    /* 0 */ null,
    /* 1 */ null,
    /* 2 */ null,
    /* 3 */ null,
    /* 4 */ null,
    /* 5 */ null,
    /* 6 */ null,
    /* 7 */ null,
    /* 8 */ null,
    /* 9 */ null,
    /* 10 */ null,
    /* 11 */ null,
    /* 12 */ null,
    /* 13 */ null,
    /* 14 */ null,
    /* 15 */ null,
    /* 16 */ null,
    /* 17 */ null,
    /* 18 */ null,
    /* 19 */ "Deploy to &JAR File",
    /* 20 */ null,
    /* 21 */ null,
    /* 22 */ null,
    /* 23 */ null,
    /* 24 */ null,
    /* 25 */ null,
    /* 26 */ null,
    /* 27 */ null,
    /* 28 */ null,
    /* 29 */ null,
    /* 30 */ null,
    /* 31 */ null,
    /* 32 */ null,
    /* 33 */ null,
    /* 34 */ null,
    /* 35 */ null,
    /* 36 */ null,
    /* 37 */ null,
    /* 38 */ null,
    /* 39 */ null,
    /* 40 */ null,
    /* 41 */ null,
    /* 42 */ null,
    /* 43 */ "&Add...",
    /* 44 */ "&Delete",
    /* 45 */ null,
    /* 46 */ null,
    /* 47 */ "&Deploy to",
    /* 48 */ null,
    /* 49 */ "&{0}",
    /* 50 */ "Most Recent Connection",
    /* 51 */ "Deploy to",
    /* 52 */ Integer.valueOf(KeyEvent.VK_D),
    /* 53 */ "&New Connection...",
    /* 54 */ "&Preview...",
    /* 55 */ "&Settings...",
    /* 56 */ "No deployment profile is selected.",
    /* 57 */ "---- Deployment started: {0} ----",
    /* 58 */ "Create &EAR Deployment Profile...",
    /* 59 */ "Create &EJB JAR Deployment Profile...",
    /* 60 */ "Create &WAR Deployment Profile...",
    /* 61 */ null,
    /* 62 */ null,
    /* 63 */ null,
    /* 64 */ null,
    /* 65 */ null,
    /* 66 */ null,
    /* 67 */ null,
    /* 68 */ null,
    /* 69 */ null,
    /* 70 */ null,
    /* 71 */ null,
    /* 72 */ null,
    /* 73 */ null,
    /* 74 */ null,
    /* 75 */ null,
    /* 76 */ null,
    /* 77 */ null,
    /* 78 */ "The statement ran successfully.",
    /* 79 */ null,
    /* 80 */ null,
    /* 81 */ null,
    /* 82 */ null,
    /* 83 */ null,
    /* 84 */ null,
    /* 85 */ null,
    /* 86 */ null,
    /* 87 */ null,
    /* 88 */ null,
    /* 89 */ null,
    /* 90 */ null,
    /* 91 */ null,
    /* 92 */ null,
    /* 93 */ "Fields",
    /* 94 */ "Properties",
    /* 95 */ "Entity Reference",
    /* 96 */ "List Mapping",
    /* 97 */ "Collection Mapping",
    /* 98 */ "Set Mapping",
    /* 99 */ "Map Mapping",
    /* 100 */ "CMP Field Mapping",
    /* 101 */ null,
    /* 102 */ null,
    /* 103 */ null,
    /* 104 */ "module{0}",
    /* 105 */ "The file name of a JMS module should end with {0}.",
    /* 106 */ "JPS Configuration",
    /* 107 */ "Web Application Deployment Descriptor",
    /* 108 */ "WebLogic JDBC Module",
    /* 109 */ "---- Deployment finished. ----",
    /* 110 */ "---- Deployment incomplete ----",
    /* 111 */ "JAR Deployment Profile Properties",
    /* 112 */ "Compilation of {0} failed.",
  };
}
