package oracle.jdevimpl.appresources;

import oracle.ide.util.ArrayResourceBundle;

// NB : any changes made to this file must also be made to its English counterpart.
public final class AppResourcesArb_ja extends ArrayResourceBundle
{
  // Returns the contents of the ArrayResourceBundle.
  protected Object[] getContents()
  {
    return CONTENTS;
  }

  /**
   * Indexes into CONTENTS. They must match the English bundle entry for entry, so each translated
   * label is found under the same key.
   */
  public static final int NEW_JEE_DESCRIPTOR          = 0;
  public static final int NEW_OC4J_DESCRIPTOR         = 1;
  public static final int NEW_WEBLOGIC_DESCRIPTOR     = 2;

  // The contents of the resource bundle.
  private static final Object[] CONTENTS = new Object[]
  {
    "新規JEEデプロイメント・ディスクリプタ(&J)...",         //NEW_JEE_DESCRIPTOR
    "新規Oracleデプロイメント・ディスクリプタ(&O)...",        //NEW_OC4J_DESCRIPTOR
    "新規Weblogicデプロイメント・ディスクリプタ(&W)...",    //NEW_WEBLOGIC_DESCRIPTOR
  };
}
