/*
 * Japanese variant of the undeploy dialog strings. Any edit must keep the title at index 0 and the
 * text at index 1 to match the default bundle's constants.
 */
package oracle.jdevimpl.deploy.asnav.res;

import oracle.ide.util.ArrayResourceBundle;

public final class AsNavArb_ja extends ArrayResourceBundle
{
  //--------------------------------------------------------------------------------
  private static final Object[] contents = {
    // 00
    /* CONFIRM_UNDEPLOY_DIALOG_TITLE */ "\u30a2\u30f3\u30c7\u30d7\u30ed\u30a4\u306e\u78ba\u8a8d",

    // 01
    /* CONFIRM_UNDEPLOY_DIALOG_TEXT */ "\u9078\u629e\u3057\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u30a2\u30f3\u30c7\u30d7\u30ed\u30a4\u3057\u307e\u3059\u304b",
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
