/*
 * Default-locale array resource bundle for the undeploy confirmation dialog's title and text.
 * Entries are looked up by position, so each int constant must equal its string's index in
 * contents. The shared instance is loaded once by class name through BundleLoader, which lets the
 * locale variants in this package supply their own arrays.
 */
package oracle.jdevimpl.deploy.asnav.res;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class AsNavArb extends ArrayResourceBundle
{
  /**
   * Loaded once, when the class initializes. Every static getter below reads from this single
   * instance.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)(Object)BundleLoader.getBundle(AsNavArb.class.getName(),
                                      AsNavArb.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  //--------------------------------------------------------------------------------
  private static final Object[] contents = {
    // 00
    /* CONFIRM_UNDEPLOY_DIALOG_TITLE */ "Confirm Undeploy",

    // 01
    /* CONFIRM_UNDEPLOY_DIALOG_TEXT */ "Undeploy selected Application?",
  };

  //--------------------------------------------------------------------------------
  protected Object[] getContents()
  {
    // Returns the array itself, indexed 0 for the title and 1 for the text.
    return contents;
  }

  //--------------------------------------------------------------------------------
  public static final int CONFIRM_UNDEPLOY_DIALOG_TITLE = 0;
  public static final int CONFIRM_UNDEPLOY_DIALOG_TEXT = 1;

  //--------------------------------------------------------------------------------
  public static String getString(int key)
  {
    // The key must be one of the constants below, 0 or 1; any other index is outside contents.
    return resources.getStringImpl(key);
  }

  //--------------------------------------------------------------------------------
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  //--------------------------------------------------------------------------------
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }
}
