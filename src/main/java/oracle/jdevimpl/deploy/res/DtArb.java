/*
 * Maps integer keys to the design-time texts of deployment. The static getString and format
 * delegate to a bundle that BundleLoader resolves once, at class load, from this class's name and
 * class loader. getContents hands that bundle the contents array, whose positions are the keys.
 * Texts sit at keys 15, 46 to 49, 98 to 101 and 108 to 111, and every other slot up to 111 is
 * null.
 */
package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of the deployment design time: the deploy menu, the remote deployer's messages and the
 * embedded server's settings pages. Each key is an index into the contents; an index no code uses
 * holds null. Texts with {0}, {1} are filled by format.
 */
public final class DtArb extends ArrayResourceBundle
{
  /**
   * Created once during class initialization and shared by both static getters.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(DtArb.class.getName(), DtArb.class.getClassLoader());

  /**
   * Returning the array itself ties each text's key to its index, so moving an entry renumbers
   * every key after it.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Key 47 takes one argument: format(47, "dev") gives "Deploying to the default connection dev.".
   */
  public static String format(int key, Object... args)
  {
    return resources.formatImpl(key, args);
  }

  /**
   * Key 108 is a heading text ending in a colon, followed by three shutdown choices at 109 to 111.
   * Keys 48 and 49 are a problem and the step that answers it.
   */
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
    /* 15 */ "(No Deployment Profiles)",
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
    /* 43 */ null,
    /* 44 */ null,
    /* 45 */ null,
    /* 46 */ "No target was chosen for this deployment.",
    /* 47 */ "Deploying to the default connection {0}.",
    /* 48 */ "No target application server connection is set for this deployment.",
    /* 49 */ "Choose a connection in the deployment dialog or set the profile's default connection, then deploy again.",
    /* 50 */ null,
    /* 51 */ null,
    /* 52 */ null,
    /* 53 */ null,
    /* 54 */ null,
    /* 55 */ null,
    /* 56 */ null,
    /* 57 */ null,
    /* 58 */ null,
    /* 59 */ null,
    /* 60 */ null,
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
    /* 78 */ null,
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
    /* 93 */ null,
    /* 94 */ null,
    /* 95 */ null,
    /* 96 */ null,
    /* 97 */ null,
    /* 98 */ "Declarative Component",
    /* 99 */ "&Look up all EJBs at startup",
    /* 100 */ "Load all &JARs at startup",
    /* 101 */ "&Verify class files:",
    /* 102 */ null,
    /* 103 */ null,
    /* 104 */ null,
    /* 105 */ null,
    /* 106 */ null,
    /* 107 */ null,
    /* 108 */ "When the embedded server is stopped:",
    /* 109 */ "Always &terminate the process",
    /* 110 */ "Always shut down &gracefully",
    /* 111 */ "Try a graceful shutdown &first, then terminate the process",
  };
}
