/*
 * Entries live in one static table whose array index is the key, and lookups go through a single
 * bundle instance that is loaded once. getString and format both delegate to that instance.
 */
package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of the command line tools: loadjava options pages and messages, and the application client
 * runner. Each key is an index into the contents; an index no code uses holds null. Texts with
 * {0}, {1} are filled by format.
 */
public final class ToolsArb extends ArrayResourceBundle
{
  /**
   * The bundle is looked up once, at class initialization, by this class's own name and class
   * loader. If BundleLoader returned anything other than an ArrayResourceBundle, the cast would
   * make that initialization fail.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(ToolsArb.class.getName(), ToolsArb.class.getClassLoader());

  protected Object[] getContents()
  {
    // The position of each entry in this array is its key. Removing or reordering an entry would
    // shift every key after it.
    return contents;
  }

  public static String getString(int key)
  {
    // The key is an index into the contents table; for example, getString(29) gives "Loading
    // complete.".
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object... args)
  {
    // The arguments fill the placeholders of the text at the key; for example, format(6, 3) gives
    // "The application client ended with exit code 3.".
    return resources.formatImpl(key, args);
  }

  /**
   * The null entries hold their positions so that later texts keep their keys; for example,
   * "Privileges" stays at key 32.
   */
  private static final Object[] contents =
  {
    /* 0 */ null,
    /* 1 */ null,
    /* 2 */ null,
    /* 3 */ null,
    /* 4 */ null,
    /* 5 */ "Running the application client...",
    /* 6 */ "The application client ended with exit code {0}.",
    /* 7 */ "oc4jclient.jar was not found in the Oracle home; the application client cannot run.",
    /* 8 */ "The Java executable of the project's JDK was not found.",
    /* 9 */ "Check the JDK in the project properties and deploy again.",
    /* 10 */ null,
    /* 11 */ null,
    /* 12 */ null,
    /* 13 */ null,
    /* 14 */ null,
    /* 15 */ null,
    /* 16 */ null,
    /* 17 */ null,
    /* 18 */ null,
    /* 19 */ null,
    /* 20 */ null,
    /* 21 */ null,
    /* 22 */ null,
    /* 23 */ null,
    /* 24 */ null,
    /* 25 */ null,
    /* 26 */ null,
    /* 27 */ null,
    /* 28 */ "Loading the archive into the database with connection {0} using the options:",
    /* 29 */ "Loading complete.",
    /* 30 */ "Copying {0} to a local file for loading...",
    /* 31 */ null,
    /* 32 */ "Privileges",
    /* 33 */ "Resolver",
    /* 34 */ "Loadjava Options",
    /* 35 */ null,
    /* 36 */ "&Force loading of already loaded classes",
    /* 37 */ "&Encoding:",
    /* 38 */ null,
    /* 39 */ "&Verbose",
    /* 40 */ "&Debug",
    /* 41 */ "&Table schema:",
    /* 42 */ "Temporary &JAR File:",
    /* 43 */ "B&rowse...",
    /* 44 */ "The temporary JAR file must be a file, not a folder.",
    /* 45 */ "The temporary JAR file must end with .jar or .zip.",
    /* 46 */ "&Schema:",
    /* 47 */ "Create s&ynonyms",
    /* 48 */ "Run with &definer's rights",
    /* 49 */ "&Grant execute privileges to:",
    /* 50 */ "&Add...",
    /* 51 */ "&Remove",
    /* 52 */ "&Resolve classes after loading",
    /* 53 */ "Skip &bytecode verification",
    /* 54 */ "Resolver &specification:",
    /* 55 */ "Resolve classes in loading &order",
  };
}
