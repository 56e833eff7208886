/*
 * Holds Japanese text for the same 32 integer keys as ServerArb, in a class named with the _ja
 * locale suffix used by resource-bundle lookup. Like the _en class, it defines only getContents,
 * the key constants and the array, so its strings are read through an ArrayResourceBundle
 * reference. Each labelled entry moves the & into a parenthesized letter after the Japanese text.
 * That letter is the same one the English label marks, written in upper case.
 */
package oracle.jdevimpl.xml.oc4j.server;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Its key constants must equal ServerArb's one for one, because an entry's position in contents is
 * what ties it to its English counterpart.
 */
public final class ServerArb_ja extends ArrayResourceBundle
{
  /**
   * Returns this class's own static array, not a copy, so every instance shares the same 32
   * translated entries.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  // Keys for resources

  public static final int APPLICATION_PANEL_APPLICATION_NAME_FIELD                          = 0;
  /**
   * Numbering matches ServerArb and ServerArb_en, 0 through 31 with no gaps. A new key needs a
   * Japanese string at the same position here as in the other two arrays.
   */
  public static final int APPLICATION_PANEL_PATH_TO_EAR_FILE_FIELD                          = 1;
  public static final int APPLICATION_PANEL_LOAD_ON_STARTUP_CHECKBOX                        = 2;
  public static final int APPLICATION_PANEL_PARENT_APPLICATION_COMBOBOX                     = 3;
  public static final int APPLICATION_SERVER_PANEL_AUTO_START_APPLICATIONS_CHECKBOX         = 4;
  public static final int APPLICATION_SERVER_PANEL_AUTO_UNPACK_APPLICATIONS_CHECKBOX        = 5;
  public static final int APPLICATION_SERVER_PANEL_LOCALHOST_IS_ADMIN_CHECKBOX              = 6;
  public static final int APPLICATION_SERVER_PANEL_RECOVERY_PROCEDURE_COMBOBOX              = 7;
  public static final int APPLICATION_SERVER_PANEL_APPLICATION_DIR_FIELD                    = 8;
  public static final int APPLICATION_SERVER_PANEL_DEPLOYMENT_DIR_FIELD                     = 9;
  public static final int APPLICATION_SERVER_PANEL_TASKMANAGER_GRANULARITY_FIELD            = 10;
  public static final int APPLICATION_SERVER_PANEL_TASKMANAGER_INTERVAL_FIELD               = 11;
  public static final int APPLICATION_SERVER_PANEL_HTTP_KEEP_ALIVE_TIMEOUT_FIELD            = 12;
  /**
   * Keys 13 to 16 carry no & in either language, so their Japanese text has no parenthesized
   * letter.
   */
  public static final int APPLICATIONS_NAV                                                  = 13;
  public static final int APPLICATIONS_NAV_PROMPT                                           = 14;
  public static final int JAVA_COMPILER_PANEL_OUT_OF_PROCESS_CHOICE                         = 15;
  public static final int JAVA_COMPILER_PANEL_IN_PROCESS_CHOICE                             = 16;
  public static final int JAVA_COMPILER_PANEL_COMPILER_COMBOBOX                             = 17;
  public static final int JAVA_COMPILER_PANEL_BROWSE_BUTTON                                 = 18;
  public static final int JAVA_COMPILER_PANEL_BIN_DIR_FIELD                                 = 19;
  public static final int JAVA_COMPILER_PANEL_EXECUTION_MODE_COMBOBOX                       = 20;
  public static final int JAVA_COMPILER_PANEL_SOURCE_ENCODING_COMBOBOX                      = 21;
  public static final int JAVA_COMPILER_PANEL_EXTENSION_DIRECTORIES_FIELD                   = 22;
  public static final int JSP_CONTAINER_PANEL_CHECK_PAGE_SCOPE_CHECKBOX                     = 23;
  public static final int JSP_CONTAINER_PANEL_EXTERNAL_RESOURCE_CHECKBOX                    = 24;
  public static final int JSP_CONTAINER_PANEL_MAIN_MODE_COMBOBOX                            = 25;
  public static final int JSP_CONTAINER_PANEL_TLD_XML_VALIDATE_CHECKBOX                     = 26;
  public static final int JSP_CONTAINER_PANEL_PRECOMPILE_CHECK_CHECKBOX                     = 27;
  public static final int JSP_CONTAINER_PANEL_REDUCE_TAG_CODE_CHECKBOX                      = 28;
  public static final int JSP_CONTAINER_PANEL_REQUEST_TIME_INTROSPECTION_CHECKBOX           = 29;
  public static final int JSP_CONTAINER_PANEL_TAG_REUSE_DEFAULT_COMBOBOX                    = 30;
  public static final int JSP_CONTAINER_PANEL_VALIDATE_WEB_XML_CHECKBOX                     = 31;

  /**
   * Entries are in key order, each after a block comment naming its key. The marker follows the
   * text and comes before any colon; for key 11, English "Tas&k Manager Interval (ms):" becomes
   * "タスク・マネージャの間隔(ミリ秒)(&K):". The strings hold Japanese characters directly, so javac must read
   * this source in an encoding that covers them, or the labels come out garbled.
   */
  private static final Object[] contents =
  {
    /*** APPLICATION_PANEL_APPLICATION_NAME_FIELD                  ***/ "アプリケーション名(&A):",
    /*** APPLICATION_PANEL_PATH_TO_EAR_FILE_FIELD                  ***/ "EARファイルへのパス(&E):",
    /*** APPLICATION_PANEL_LOAD_ON_STARTUP_CHECKBOX                ***/ "起動時にロード(&L)",
    /*** APPLICATION_PANEL_PARENT_APPLICATION_COMBOBOX             ***/ "親アプリケーション(&P):",
    /*** APPLICATION_SERVER_PANEL_AUTO_START_APPLICATIONS_CHECKBOX ***/ "アプリケーションの自動起動(&S)",
    /*** APPLICATION_SERVER_PANEL_AUTO_UNPACK_APPLICATIONS_CHECKBOX***/ "アプリケーションの自動解凍(&U)",
    /*** APPLICATION_SERVER_PANEL_LOCALHOST_IS_ADMIN_CHECKBOX      ***/ "ローカルホストを管理者とする(&L)",
    /*** APPLICATION_SERVER_PANEL_RECOVERY_PROCEDURE_COMBOBOX      ***/ "リカバリ手順(&R):",
    /*** APPLICATION_SERVER_PANEL_APPLICATION_DIR_FIELD            ***/ "アプリケーション・ディレクトリ(&A):",
    /*** APPLICATION_SERVER_PANEL_DEPLOYMENT_DIR_FIELD             ***/ "デプロイメント・ディレクトリ(&D):",
    /*** APPLICATION_SERVER_PANEL_TASKMANAGER_GRANULARITY_FIELD    ***/ "タスク・マネージャの精度(ミリ秒)(&T):",
    /*** APPLICATION_SERVER_PANEL_TASKMANAGER_INTERVAL_FIELD       ***/ "タスク・マネージャの間隔(ミリ秒)(&K):",
    /*** APPLICATION_SERVER_PANEL_HTTP_KEEP_ALIVE_TIMEOUT_FIELD    ***/ "HTTPキープ・アライブのタイムアウト(ミリ秒)(&P):",
    /*** APPLICATIONS_NAV                                          ***/ "アプリケーション",
    /*** APPLICATIONS_NAV_PROMPT                                   ***/ "ツリーのこの部分には、埋込みOC4Jサーバーにデプロイされた各アプリケーションのプロパティが含まれます。",
    /*** JAVA_COMPILER_PANEL_OUT_OF_PROCESS_CHOICE                 ***/ "プロセス外",
    /*** JAVA_COMPILER_PANEL_IN_PROCESS_CHOICE                     ***/ "処理中",
    /*** JAVA_COMPILER_PANEL_COMPILER_COMBOBOX                     ***/ "コンパイラ(&C):",
    /*** JAVA_COMPILER_PANEL_BROWSE_BUTTON                         ***/ "参照(&R)...",
    /*** JAVA_COMPILER_PANEL_BIN_DIR_FIELD                         ***/ "binディレクトリ(&B):",
    /*** JAVA_COMPILER_PANEL_EXECUTION_MODE_COMBOBOX               ***/ "実行モード(&E):",
    /*** JAVA_COMPILER_PANEL_SOURCE_ENCODING_COMBOBOX              ***/ "ソース・エンコーディング(&S):",
    /*** JAVA_COMPILER_PANEL_EXTENSION_DIRECTORIES_FIELD           ***/ "拡張ディレクトリ(&D):",
    /*** JSP_CONTAINER_PANEL_CHECK_PAGE_SCOPE_CHECKBOX             ***/ "ページ・スコープの確認(&C)",
    /*** JSP_CONTAINER_PANEL_EXTERNAL_RESOURCE_CHECKBOX            ***/ "外部リソース(&E)",
    /*** JSP_CONTAINER_PANEL_MAIN_MODE_COMBOBOX                    ***/ "メイン・モード(&M)",
    /*** JSP_CONTAINER_PANEL_TLD_XML_VALIDATE_CHECKBOX             ***/ "TLD XMLの検証(&T)",
    /*** JSP_CONTAINER_PANEL_PRECOMPILE_CHECK_CHECKBOX             ***/ "プリコンパイル・チェック(&P) ",
    /*** JSP_CONTAINER_PANEL_REDUCE_TAG_CODE_CHECKBOX              ***/ "タグ・コードを少なくする(&R)",
    /*** JSP_CONTAINER_PANEL_REQUEST_TIME_INTROSPECTION_CHECKBOX   ***/ "リクエスト時イントロスペクション(&Q)",
    /*** JSP_CONTAINER_PANEL_TAG_REUSE_DEFAULT_COMBOBOX            ***/ "タグ再利用のデフォルト(&D)",
    /*** JSP_CONTAINER_PANEL_VALIDATE_WEB_XML_CHECKBOX             ***/ "web.xmlの検証(&V)",
  };
}
