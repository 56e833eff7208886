/*
 * Maps integer keys 0 to 42 to the texts of EAR profiles. Static getString and format delegate to
 * a bundle that BundleLoader resolves once from this class's name and class loader. getContents
 * gives that bundle the contents array, whose indexes are the keys.
 */
package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of EAR profiles: their editor, the application assembler's messages and the WebSphere
 * deployer's messages. Each key is an index into the contents; an index no code uses holds null.
 * Texts with {0}, {1} are filled by format.
 */
public final class EarArb extends ArrayResourceBundle
{
  /**
   * Resolved at class initialization and shared by both getters.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(EarArb.class.getName(), EarArb.class.getClassLoader());

  protected Object[] getContents()
  {
    // The array itself is returned, so an entry's index is the key every caller passes, and
    // entries must keep their positions.
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Keys 1, 5 and 12 each take one argument, e.g. format(12, 1) gives "wsadmin ended with exit
   * status 1; the application was not deployed.".
   */
  public static String format(int key, Object... args)
  {
    return resources.formatImpl(key, args);
  }

  /**
   * Key 18, "application", is a single lowercase word rather than a sentence. Key 36 is the
   * message for a file name that does not end in .ear.
   */
  private static final Object[] contents =
  {
    /* 0 */ null,
    /* 1 */ "Wrote Enterprise Application Module to {0}",
    /* 2 */ null,
    /* 3 */ "A module is no longer in the application; it was removed from application.xml.",
    /* 4 */ null,
    /* 5 */ "Deployed the application to the WebSphere server on {0}.",
    /* 6 */ null,
    /* 7 */ null,
    /* 8 */ null,
    /* 9 */ null,
    /* 10 */ null,
    /* 11 */ null,
    /* 12 */ "wsadmin ended with exit status {0}; the application was not deployed.",
    /* 13 */ null,
    /* 14 */ null,
    /* 15 */ null,
    /* 16 */ null,
    /* 17 */ "EAR File",
    /* 18 */ "application",
    /* 19 */ "Deploy to EAR &File",
    /* 20 */ null,
    /* 21 */ null,
    /* 22 */ "Deploy this archive to an application server connection",
    /* 23 */ null,
    /* 24 */ null,
    /* 25 */ null,
    /* 26 */ "General",
    /* 27 */ "EAR Options",
    /* 28 */ "Application Assembly",
    /* 29 */ "EAR Deployment Profile Properties",
    /* 30 */ null,
    /* 31 */ "&Application Name:",
    /* 32 */ "&Description:",
    /* 33 */ "&EAR File:",
    /* 34 */ "B&rowse...",
    /* 35 */ "Enter the location of the EAR file.",
    /* 36 */ "The EAR file name must end with .ear.",
    /* 37 */ "Enter the application name.",
    /* 38 */ "&Deployment Plan:",
    /* 39 */ "J2EE Modules to Include in the Application",
    /* 40 */ "The EAR profile contains no J2EE modules. Choose at least one module in the profile's Application Assembly page.",
    /* 41 */ "Application Descriptors",
    /* 42 */ "Libraries",
  };
}
