package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Messages the application assembler writes to the deployment log. Each key is an index into the
 * contents; an index no code uses holds null.
 */
public final class LogArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(LogArb.class.getName(), LogArb.class.getClassLoader());

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  private static final Object[] contents =
  {
    /* 0 */ null,
    /* 1 */ "A library archive profile has no JAR file location; it is left out of the EAR.\n",
    /* 2 */ "A module profile has no archive file location; it is left out of the EAR.\n",
    /* 3 */ "The EAR profile has no EAR file location.",
  };
}
