/*
 * Maps integer keys 0 to 71 to the messages of deployment through JSR-88. The static getString and
 * format delegate to a bundle that BundleLoader resolves once, at class load, from this class's
 * name and class loader. getContents gives that bundle the contents array, whose indexes are the
 * keys.
 */
package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Messages of deployment to application servers through JSR-88. Each key is an index into the
 * contents; an index no code uses holds null. Texts with {0}, {1} are filled by format.
 */
public final class Jsr88Arb extends ArrayResourceBundle
{
  /**
   * Resolved once at class load and shared by getString and format.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(Jsr88Arb.class.getName(), Jsr88Arb.class.getClassLoader());

  protected Object[] getContents()
  {
    // Returning the array itself makes index and key the same, so entries must keep their
    // positions.
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object... args)
  {
    // Only key 25 has a placeholder here: format(25, "hr") gives "An application named hr is
    // already deployed. Deploying it again replaces it. Continue?".
    return resources.formatImpl(key, args);
  }

  /**
   * From 45 to 54, each odd key is an ongoing step ending in "..." and the even key after it is
   * that step's finished text, e.g. 51 "Starting the application..." then 52 "Application
   * started.". Keys 69 and 70 are the two headings for an exception and its cause.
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
    /* 25 */ "An application named {0} is already deployed. Deploying it again replaces it. Continue?",
    /* 26 */ "Confirm Redeployment",
    /* 27 */ null,
    /* 28 */ null,
    /* 29 */ null,
    /* 30 */ "Select Deployment Targets",
    /* 31 */ "Select the targets to deploy to:",
    /* 32 */ null,
    /* 33 */ null,
    /* 34 */ "Invalid Target Selection",
    /* 35 */ "Deployment cancelled.",
    /* 36 */ "Deployment failed; see the messages above.",
    /* 37 */ "Undeployment failed; see the messages above.",
    /* 38 */ "No application server connection is set for this deployment.",
    /* 39 */ null,
    /* 40 */ null,
    /* 41 */ null,
    /* 42 */ null,
    /* 43 */ null,
    /* 44 */ null,
    /* 45 */ "Deploying the application...",
    /* 46 */ "Application deployed.",
    /* 47 */ "Undeploying the application...",
    /* 48 */ "Application undeployed.",
    /* 49 */ "Redeploying the application...",
    /* 50 */ "Application redeployed.",
    /* 51 */ "Starting the application...",
    /* 52 */ "Application started.",
    /* 53 */ "Stopping the application...",
    /* 54 */ "Application stopped.",
    /* 55 */ null,
    /* 56 */ "Looking for applications already deployed under this name...",
    /* 57 */ "Opening the deployment plan dialog...",
    /* 58 */ "The application is already deployed and will be redeployed.",
    /* 59 */ "The application can be reached at:",
    /* 60 */ null,
    /* 61 */ null,
    /* 62 */ null,
    /* 63 */ null,
    /* 64 */ null,
    /* 65 */ "Select at least one target.",
    /* 66 */ null,
    /* 67 */ "The server is not running.",
    /* 68 */ "No server of the cluster is running.",
    /* 69 */ "Exception:",
    /* 70 */ "Caused by:",
    /* 71 */ "See the log for the stack traces.",
  };
}
