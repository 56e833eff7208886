package oracle.jdevimpl.xml.oc4j.oar;

import oracle.ide.util.ArrayResourceBundle;

public final class OarArb_ja extends ArrayResourceBundle 
{
  /**
   * The base class resolves key i to entry i here, so this array must keep exactly the default
   * bundle's order and length.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Duplicates the default key numbers 0 to 33. Keep them in step with the default and English
   * bundles when any string is added or moved.
   */
  public static final int ORACLE_ARCHIVE_EDITOR_PREVIEW_NAV=0;
  public static final int ORACLE_ARCHIVE_EDITOR_TITLE = 1;

  public static final int ORACLE_ARCHIVE_GENERAL=2;
  public static final int ORACLE_ARCHIVE_ARCHIVE_NAME=3;
  public static final int ORACLE_ARCHIVE_TYPE=4;
  public static final int ORACLE_ARCHIVE_APPLICATION_STRIPE=5;
  
  public static final int ORACLE_COMPATIBILITY=6;
  public static final int ORACLE_ARCHIVE_VERSION=7;
  public static final int ORACLE_ARCHIVE_PREVIOUS_VERSION=8;
  public static final int ORACLE_ARCHIVE_VERSION_CONSTRAINTS=9;
  public static final int ORACLE_ARCHIVE_REQUIRED_APP_VERSION=10;

  public static final int ORACLE_ARCHIVE_REQUIRED_PATCH=11;
  public static final int ORACLE_ARCHIVE_REQUIRED_PATCH_TITLE=12;
  public static final int ORACLE_ARCHIVE_INCOMPATIBLE_PATCH=13;
  public static final int ORACLE_ARCHIVE_INCOMPATIBLE_PATCH_TITLE=14;
  public static final int ORACLE_ARCHIVE_SUPERSEDES_PATCH=15;
  public static final int ORACLE_ARCHIVE_SUPERSEDES_PATCH_TITLE=16;
  public static final int ORACLE_ARCHIVE_SHARED_LIBRARY=17;
  public static final int ORACLE_ARCHIVE_SHARED_LIBRARY_TITLE=18;
  public static final int ORACLE_ARCHIVE_APPLICATION_DEPENDENCY=19;
  public static final int ORACLE_ARCHIVE_APPLICATION_DEPENDENCY_TITLE=20;

  public static final int ORACLE_ARCHIVE_ID = 21;

  public static final int ORACLE_ARCHIVE_MODULES=22;
  public static final int ORACLE_ARCHIVE_MODULES_TITLE=23;
  public static final int ORACLE_ARCHIVE_MODULE=24;
  public static final int ORACLE_ARCHIVE_MODULE_TITLE=25;
  public static final int ORACLE_ARCHIVE_NAME = 26;
  public static final int ORACLE_ARCHIVE_MIN_VERSION=27;
  public static final int ORACLE_ARCHIVE_MAX_VERSION=28;
  public static final int ORACLE_ARCHIVE_MODULE_TYPE=29;
  public static final int ORACLE_ARCHIVE_MODULE_PATH=30;
  
  public static final int ORACLE_ARCHIVE_ERROR_TITLE=31;
  public static final int ORACLE_ARCHIVE_ERROR_VERSION_FORMAT=32;
  public static final int ORACLE_ARCHIVE_ERROR_NAME_FORMAT=33;
  
  /**
   * Label entries put the '&' letter in a trailing parenthesised suffix such as (&G) instead of
   * inside the word. Plain _TITLE entries drop that suffix. Some entries keep ASCII fragments such
   * as "ID(&I)" and the file name "oracle-archive.xml". The version-format message at position 32
   * keeps the same digit pattern and example numbers as the default, with only the surrounding
   * text in escapes. Positions 24 and 25 hold the same text as 22 and 23, but each still needs its
   * own slot so later keys stay aligned.
   */
  private static final Object[] contents =
  {
    "oracle-archive.xml\u306e\u30D7\u30EC\u30D3\u30E5\u30FC(&P):",
    "Oracle Archive\u306E\u30D7\u30ED\u30D1\u30C6\u30A3",

    "\u4E00\u822C(&G)",
    "\u30A2\u30FC\u30AB\u30A4\u30D6\u540D(&N)",
    "\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30BF\u30A4\u30D7(&T)",
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30B9\u30C8\u30E9\u30A4\u30D7(&S)",
 
    "\u4E92\u63DB\u6027(&C)",
    "\u30D0\u30FC\u30B8\u30E7\u30F3(&V)",
    "\u524D\u306E\u30D0\u30FC\u30B8\u30E7\u30F3(&P)",
    "\u30D0\u30FC\u30B8\u30E7\u30F3\u5236\u7D04(&C)",
    "\u5FC5\u9808\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3(&R)",

    "\u5FC5\u9808\u30D1\u30C3\u30C1(&P)",
    "\u5FC5\u9808\u30D1\u30C3\u30C1",
    "\u4E92\u63DB\u6027\u306E\u306A\u3044\u30D1\u30C3\u30C1(&I)",
    "\u4E92\u63DB\u6027\u306E\u306A\u3044\u30D1\u30C3\u30C1",
    "\u30D1\u30C3\u30C1\u306E\u7121\u52B9\u5316(&S)",
    "\u30D1\u30C3\u30C1\u306E\u7121\u52B9\u5316",
    "\u5171\u6709\u30E9\u30A4\u30D6\u30E9\u30EA(&L)",
    "\u5171\u6709\u30E9\u30A4\u30D6\u30E9\u30EA",
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u4F9D\u5B58\u6027(&D)",
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u4F9D\u5B58\u6027",
    
    "ID(&I)",
    
    "\u30E2\u30B8\u30E5\u30FC\u30EB(&M)",
    "\u30E2\u30B8\u30E5\u30FC\u30EB",
    "\u30E2\u30B8\u30E5\u30FC\u30EB(&M)",
    "\u30E2\u30B8\u30E5\u30FC\u30EB",
    "\u540D\u524D(&N)",
    
    "\u6700\u4F4E\u30D0\u30FC\u30B8\u30E7\u30F3(&M)",
    "\u6700\u9AD8\u30D0\u30FC\u30B8\u30E7\u30F3(&X)",
    
    "\u30BF\u30A4\u30D7(&T)",
    "\u30D1\u30B9(&P)",
    
    "\u691C\u8A3C\u8B66\u544A",
    "\u30D0\u30FC\u30B8\u30E7\u30F3\u756A\u53F7\u306F\u6B21\u306E\u5F62\u5F0F\u3067\u3059:\n"
      + " [0-9]*.[0-9]*.[0-9]*.[0-9]*.[0-9]\n"
      + " \u4F8B:  11.1.1.0.0\u300110.1.2.123.4\u30011.23.456.789.0",
    "\u540D\u524D\u306F\u7A7A\u767D\u306B\u3067\u304D\u307E\u305B\u3093"
  };
}
