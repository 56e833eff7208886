/*
 * Maps integer keys 0 to 90 to the texts of stored procedure profiles. Static getString, format
 * and getInteger all delegate to one bundle that BundleLoader resolves at class load from this
 * class's name and class loader. getContents hands that bundle the contents array, whose indexes
 * are the keys. Unlike the other entries, key 37 holds an Integer, read with getInteger rather
 * than getString.
 */
package oracle.jdevimpl.deploy.res;

import java.awt.event.KeyEvent;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of stored procedure profiles: PL/SQL call specs, their dialogs and the publishing
 * messages. Each key is an index into the contents; an index no code uses holds null. Texts with
 * {0}, {1} are filled by format.
 */
public final class SpArb extends ArrayResourceBundle
{
  /**
   * Created during class initialization and used by all three static getters.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(SpArb.class.getName(), SpArb.class.getClassLoader());

  protected Object[] getContents()
  {
    // Returns the array itself, so index is key, and inserting an entry would shift every later
    // key, including the Integer at 37.
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object... args)
  {
    // Key 11 takes two arguments: format(11, "x", "java.util.Map") gives "Parameter x has the type
    // java.util.Map, which has no PL/SQL type.". Key 34 wraps its one argument as "&{0}", so
    // format(34, "HR") gives "&HR".
    return resources.formatImpl(key, args);
  }

  /**
   * Key 37 is the only Integer entry here, the AWT key code of D, so getInteger(37) returns that
   * code.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Texts repeat under different keys, 3 and 78 ("&Settings...") and 66 and 68 ("AUTHID:"), so
   * changing one leaves the other. Key 0 "param", key 2 "PACKAGE1" and key 39 "storedproc" are
   * plain words, not sentences.
   */
  private static final Object[] contents =
  {
    /* 0 */ "param",
    /* 1 */ null,
    /* 2 */ "PACKAGE1",
    /* 3 */ "&Settings...",
    /* 4 */ "Preview SQL Statement",
    /* 5 */ "&Preview SQL Statement...",
    /* 6 */ "Preview SQL Statements",
    /* 7 */ "&Preview SQL Statements...",
    /* 8 */ "The method is native.",
    /* 9 */ "The method is not public.",
    /* 10 */ "The method is not static.",
    /* 11 */ "Parameter {0} has the type {1}, which has no PL/SQL type.",
    /* 12 */ "The return type {0} has no PL/SQL type.",
    /* 13 */ "The parameter type {0} could not be resolved.",
    /* 14 */ "The return type {0} could not be resolved.",
    /* 15 */ "PL/SQL &Package Name:",
    /* 16 */ "Add Stored Procedure Methods",
    /* 17 */ "{0} is not a valid PL/SQL package name.",
    /* 18 */ "Invalid Package Name",
    /* 19 */ "The profile already has a PL/SQL package with this name.",
    /* 20 */ null,
    /* 21 */ "Duplicate Package Name",
    /* 22 */ null,
    /* 23 */ "Add PL/SQL Package",
    /* 24 */ "The profile has no default database connection.",
    /* 25 */ "Deploy the profile to a connection from its Deploy To menu.",
    /* 26 */ "The classes were loaded from the build target {0}.",
    /* 27 */ "Export finished at {0}.",
    /* 28 */ "Export incomplete at {0}.",
    /* 29 */ "Create {0}",
    /* 30 */ "Add PL/SQL &Package...",
    /* 31 */ "Add Stored &Procedure...",
    /* 32 */ "&New Connection...",
    /* 33 */ null,
    /* 34 */ "&{0}",
    /* 35 */ "&Most Recent Connection",
    /* 36 */ "Deploy To",
    /* 37 */ Integer.valueOf(KeyEvent.VK_D),
    /* 38 */ "Loadjava and Java Stored Procedures",
    /* 39 */ "storedproc",
    /* 40 */ "Deployment to the database finished.",
    /* 41 */ "Publishing finished.",
    /* 42 */ "Executing SQL statement:",
    /* 43 */ "SQL error: {0}",
    /* 44 */ "PL/SQL &Method Name:",
    /* 45 */ "PL/SQL &Return Type:",
    /* 46 */ "&Name:",
    /* 47 */ "Java &Parameters:",
    /* 48 */ "&Type:",
    /* 49 */ "Mo&de:",
    /* 50 */ "N&OCOPY",
    /* 51 */ "Java &Class:",
    /* 52 */ "Java M&ethod:",
    /* 53 */ "Java Return T&ype:",
    /* 54 */ "PL/SQL Parameter",
    /* 55 */ "Method Signature",
    /* 56 */ "Loadjava and Java Stored Procedures Deployment Profile Properties",
    /* 57 */ "<user>/<password>@<database>",
    /* 58 */ "Files",
    /* 59 */ "Loadjava Options",
    /* 60 */ null,
    /* 61 */ "Preview",
    /* 62 */ "Publish Statements",
    /* 63 */ "Call Spec Type",
    /* 64 */ "Object Type",
    /* 65 */ "Packaged",
    /* 66 */ "AUTHID:",
    /* 67 */ "Object Type Name:",
    /* 68 */ "AUTHID:",
    /* 69 */ "Package Name:",
    /* 70 */ "Replace Existing",
    /* 71 */ "Top Level",
    /* 72 */ "&Expand All",
    /* 73 */ "Check the methods to publish as stored procedures:",
    /* 74 */ "Select the method to publish as a stored procedure:",
    /* 75 */ "&Methods:",
    /* 76 */ "Project Classes",
    /* 77 */ "This method can be published.",
    /* 78 */ "&Settings...",
    /* 79 */ "Method Signature Settings",
    /* 80 */ "Why Not Publishable",
    /* 81 */ "&Why Not?",
    /* 82 */ null,
    /* 83 */ null,
    /* 84 */ "Profile &Name:",
    /* 85 */ "&Directory:",
    /* 86 */ "B&rowse...",
    /* 87 */ "The directory is not valid.",
    /* 88 */ "The profile name does not make a valid file name.",
    /* 89 */ "A file with this name already exists. Replace it?",
    /* 90 */ "The profile name must have at least three characters.",
  };
}
