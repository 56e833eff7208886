/*
 * Maps integer keys 0 to 19 to the messages of the embedded server's configuration administration.
 * Static getString and format delegate to a bundle that BundleLoader resolves once from this
 * class's name and class loader. getContents supplies the contents array, whose indexes are the
 * keys.
 */
package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Messages of the embedded server's configuration administration (deploying an EAR into its
 * configuration). Each key is an index into the contents; an index no code uses holds null. Texts
 * with {0}, {1} are filled by format.
 */
public final class Oc4jArb extends ArrayResourceBundle
{
  /**
   * Shared by both getters after class initialization.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(Oc4jArb.class.getName(), Oc4jArb.class.getClassLoader());

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object... args)
  {
    // Key 12 takes two arguments: format(12, "server.xml", "no such file") gives "server.xml could
    // not be read: no such file".
    return resources.formatImpl(key, args);
  }

  /**
   * Keys 0 and 17 are null, and key 19 is a single word rather than a sentence.
   */
  private static final Object[] contents =
  {
    /* 0 */ null,
    /* 1 */ "No global application is configured in {0}.",
    /* 2 */ "No global web application is configured in {0}.",
    /* 3 */ "The first web site entry in {0} is empty.",
    /* 4 */ "No web site is configured in {0}.",
    /* 5 */ "No EAR file was given.",
    /* 6 */ "The EAR file {0} does not exist.",
    /* 7 */ "{0} is not an EAR file.",
    /* 8 */ "The parent application {0} is not deployed.",
    /* 9 */ "The application descriptor of {0} could not be read.",
    /* 10 */ "The application has no name and application.xml has no display name.",
    /* 11 */ "The server configuration could not be read: {0}",
    /* 12 */ "{0} could not be read: {1}",
    /* 13 */ "The web site configuration could not be read.",
    /* 14 */ "The web module {0} could not be bound to the web site.",
    /* 15 */ "The web module {0} is not reachable until it is bound.",
    /* 16 */ "The server configuration could not be saved: {0}",
    /* 17 */ null,
    /* 18 */ "A web application is already bound to the context {0}; the default web application is not saved again.",
    /* 19 */ "defaultWebApp",
  };
}
