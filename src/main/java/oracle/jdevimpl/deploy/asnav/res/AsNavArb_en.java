/*
 * English variant of the undeploy dialog strings. Its array must keep the same order as the
 * default bundle, because callers look entries up by index.
 */
package oracle.jdevimpl.deploy.asnav.res;

import oracle.ide.util.ArrayResourceBundle;

public final class AsNavArb_en extends ArrayResourceBundle
{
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
    return contents;
  }

  //--------------------------------------------------------------------------------
  public static final int CONFIRM_UNDEPLOY_DIALOG_TITLE = 0;
  public static final int CONFIRM_UNDEPLOY_DIALOG_TEXT = 1;
}
