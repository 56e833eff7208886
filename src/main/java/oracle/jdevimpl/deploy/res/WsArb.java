package oracle.jdevimpl.deploy.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Texts of WebSphere deployment settings. Each key is an index into the contents; an index no code
 * uses holds null.
 */
public final class WsArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(WsArb.class.getName(), WsArb.class.getClassLoader());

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
    /* 0 */ "WebSphere",
    /* 1 */ "Deploy",
    /* 2 */ "&Deploy Command Line:",
  };
}
