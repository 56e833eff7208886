/*
 * Supplies the Japanese display texts for the web deployment descriptor editing screens as a
 * ListResourceBundle. A static two-column table pairs each lookup key with its text, and
 * getContents hands that table to the ResourceBundle machinery, which reads it on first use and
 * then answers getString calls from it. The public String constants repeat each key as their own
 * value, so callers can name a constant instead of typing the key as a literal. Several texts
 * contain {0} placeholders, which are MessageFormat patterns to fill in before display.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.util.ListResourceBundle;

/**
 * String resources for the web component package in Japanese.
 */
public class WebBundle_ja
  extends ListResourceBundle
{
  /**
   * Retrieve the contents of this resource bundle.
   * @return an array of keys and values
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every call hands back the same array
    // object. ListResourceBundle reads the pairs from it to build its key lookup. Each row must
    // hold a non-null String key in column zero and a non-null value in column one, or that load
    // throws NullPointerException.
    return contents;
  }

  /**
   * Each row is {key, text}. ResourceBundle.getBundle picks this class for the Japanese locale by
   * its _ja suffix. A key missing here is looked up in the parent bundle of the same family, if
   * one exists, and getString throws MissingResourceException when no bundle in the chain has it.
   * Texts with {0} are patterns: formatting TABLE_CREATE_ROW with the argument Servlet gives
   * "Servlet"の作成, with the argument inside the escaped double quotes.
   */
  static final Object contents[][] = 
      { 
        {"WEB_APPLICATION", "Application"},
        {"WEB_SERVLETS", "サーブレット"},
        {"WEB_FILTERS", "フィルタ"},
        {"WEB_SECURITY", "セキュリティ"},
        {"WEB_PAGES", "ページ"},
        {"WEB_REFERENCES", "参照"},
        {"WEB_APPLICATION_DD", "Webアプリケーション・デプロイメント・ディスクリプタ"},
        {"WEB_EDIT_DIALOG_TITLE", "ディスクリプタ詳細の編集"},
        {"WEB_INVALID_DOCUMENT_MESSAGE", "指定されたルート要素またはネームスペースが無効です。\n\n\u4FEE\u6b63\u3059\u308b\u306b\u306f\u30bd\u30fc\u30b9\u30fb\u30a8\u30c7\u30a3\u30bf\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002"},
        {"TABLE_CREATE_ROW", "\"{0}\"の作成"},
        {"TABLE_DELETE_ROW", "\"{0}\"の削除"},
        {"TABLE_MODIFY_COL", "\"{0}\"の変更"},
        {"TABLE_VAL_REQUIRED", "列\"{0}\"には値が必要です"},
        {"TABLE_DEPENDENT_VAL_NOT_SPECIFIED", "まず列\"{0}\"の値を指定する必要があります"},
        {"TABLE_ERROR_DIALOG_TITLE", "{0}の変更中のエラー"},
        {"TABLE_ERROR_DIALOG_MESSAGE", "{0}をnullに設定できません。\n値を空にできません。"},
        {"TABLE_MOVE_ROW", "行の移動"},
        {"CLASS_PICKER_EDIT_PROP", "プロパティの編集 - {0}"},
        {"DISP_NAME", "表示名"},
        {"DESC", "説明"},
        {"NAME", "名前"},
        {"TYPE", "タイプ"},
        {"VALUE", "値"},
        {"CLASS", "クラス"},
        {"SMALL_ICON", "小さいアイコン"},
        {"LARGE_ICON", "大きいアイコン"},
        {"ERROR_CREATING_WEBXML", "Web.xml作成中のエラー"},
        {"HELP", "ヘルプ"},
        {"URL_PATTERNS", "URLパターン"},
        {"URL_PATTERN", "URLパターン"},
        {"NONE", "なし"},
        {"BROWSE", "参照..."},
        {"WEBPAGE", "Webページ"},
        {"FIND", "検索"},
        {"GENERAL_WEB_APPLICATION_DD", "Webアプリケーション・デプロイメント・ディスクリプタ"},
        {"GENERAL_APP_PAGE", "アプリケーション・ページ"},
        {"GENERAL_WEB_DISTR", "Web分散可能"},
        {"GENERAL_WEB_DESC", "Webの説明"},
        {"GENERAL_VERSION", "バージョン"},
        {"GENERAL_DISTR", "分散可能"},
        {"GENERAL_SESS_TIMEOUT", "セッション・タイムアウト"},
        {"GENERAL_MINUTES", "分"},
        {"GENERAL_CONTEXT_HEADER", "コンテキスト初期化パラメータ"},
        {"GENERAL_LISTENER_HEADER", "Webアプリケーション・リスナー"},
        {"GENERAL_ENVENTRY_HEADER", "環境エントリ"},
        {"GENERAL_TAGLIB_HEADER", "タグ・ライブラリ"},
        {"GENERAL_ENCODING_HEADER", "ロケール・エンコーディング・マッピング"},
        {"GENERAL_MIME_HEADER", "MIMEマッピング"},
        {"GENERAL_VALUE_INVALID", "値のタイプは\"{0}\"である必要があります"},
        {"GENERAL_BOOLEAN", "ブール"},
        {"GENERAL_INTEGER", "整数"},
        {"GENERAL_DOUBLE", "ダブル"},
        {"GENERAL_FLOAT", "浮動小数"},
        {"GENERAL_VERSION_ERROR_MESSAGE", "バージョン{0}のみがサポートされています。\n\nバージョン値を{0}に変更するには、ソース・エディタまたはプロパティ・インスペクタを使用します。"},
        {"CONTEXT_INIT_PARAM", "コンテキスト初期化パラメータ"},
        {"APP_LISTENER", "Webアプリケーション・リスナー"},
        {"APP_LISTENER_CLASS", "リスナー・クラス"},
        {"APP_DISP_NAME", "アプリケーション表示名"},
        {"APP_DESC", "アプリケーションの説明"},
        {"ENV_ENTRY", "環境エントリ"},
        {"ENV_ENTRY_JAVA_TYPE", "Javaタイプ"},
        {"TAGLIB", "タグ・ライブラリ"},
        {"TAGLIB_URI", "タグ・ライブラリURI"},
        {"TAGLIB_LOCATION", "タグ・ライブラリの場所"},
        {"LOC_ENC_MAPPING", "ロケール・エンコーディング・マッピング"},
        {"LOC_ENC_LOCALE", "ロケール"},
        {"LOC_ENC_ENCODING", "エンコーディング"},
        {"MIME_MAPPING", "MIMEマッピング"},
        {"MIME_EXT", "拡張"},
        {"MIME_TYPE", "MIMEタイプ"},
        {"SERVLET_SERVLET", "サーブレット"},
        {"SERVLET_SERVLETS", "サーブレット"},
        {"SERVLET_GENERAL_SERVLET", "一般サーブレット"},
        {"SERVLET_SERVLET_MAPPINGS", "サーブレット・マッピング"},
        {"SERVLET_INIT_PARAMS", "初期化パラメータ"},
        {"SERVLET_SEC_ROLE_REFS", "セキュリティ・ロール参照"},
        {"SERVLET_SERVLET_CLASS", "サーブレット・クラス"},
        {"SERVLET_JSP_FILE", "JSPファイル"},
        {"SERVLET_LOAD_SERVLET_ON", "サーブレットのロード"},
        {"SERVLET_APP_START", "アプリケーション起動"},
        {"SERVLET_FIRST_REQ", "最初のリクエスト"},
        {"SERVLET_LOAD_ORDER", "ロード順序"},
        {"SERVLET_LOWER_NUMBERS_MSG", "大きい数の前に小さい数がロードされます。"},
        {"SERVLET_GENERAL_PANEL", "サーブレット一般パネル"},
        {"SERVLET_DESC", "サーブレットの説明"},
        {"SERVLET_LOAD_SERVLET", "サーブレットのロード"},
        {"SERVLET_MAPPING_MAPPING", "サーブレット・マッピング"},
        {"SERVLET_INIT_PARAM", "サーブレット初期化パラメータ"},
        {"SERVLET_SEC_ROLE_REF", "サーブレット・セキュリティ・ロール参照"},
        {"SERVLET_SEC_ROLE_ROLENAME", "ロール名"},
        {"SERVLET_SEC_ROLE_ROLELINK", "ロール・リンク"},
        {"FILTER_FILTER", "フィルタ"},
        {"FILTER_FILTERS", "フィルタ"},
        {"FILTER_GENERAL_FILTER", "一般フィルタ"},
        {"FILTER_FILTER_MAPPINGS", "フィルタ・マッピング"},
        {"FILTER_INIT_PARAMS", "初期化パラメータ"},
        {"FILTER_DISP_NAME", "フィルタ表示名"},
        {"FILTER_DESC", "フィルタの説明"},
        {"FILTER_FILTER_MAPPING", "フィルタ・マッピング"},
        {"FILTER_MAPPING_SERVLET", "サーブレット"},
        {"FILTER_MAPPING_FORWARD", "フォワード"},
        {"FILTER_MAPPING_INCLUDE", "インクルード"},
        {"FILTER_MAPPING_REQUEST", "リクエスト"},
        {"FILTER_MAPPING_ERROR", "エラー"},
        {"FILTER_MAPPING_TYPE", "マッピング・タイプ"},
        {"FILTER_MAPPING", "マッピング"},
        {"FILTER_DISPATCHER_TYPE", "ディスパッチャ・タイプ"},
        {"FILTER_INIT_PARAM", "フィルタ初期化パラメータ"},
        {"SEC_CONSTRAINTS_EDIT", "セキュリティ制約の編集..."},
        {"SEC_ROLES", "セキュリティ・ロール"},
        {"SEC_CONSTRAINTS", "セキュリティ制約"},
        {"SEC_CONSTRAINT", "セキュリティ制約"},
        {"SEC_CONSTRAINTS_CONSTRAINT", "制約"},
        {"SEC_CONSTRAINTS_WEB_RES_COLLECTIONS", "Webリソース・コレクション"},
        {"SEC_CONSTRAINTS_WEB_RES_COLLECTION", "Webリソース・コレクション"},
        {"SEC_CONSTRAINTS_COLLECTIONS", "コレクション"},
        {"SEC_CONSTRAINTS_WEB_RES_NAME", "Webリソース名"},
        {"SEC_CONSTRAINTS_APPLIES_TO", "適用先"},
        {"SEC_CONSTRAINTS_HTTP_METHOD", "HTTPメソッド"},
        {"SEC_CONSTRAINTS_ALL_HTTP", "すべてのHTTPメソッド"},
        {"SEC_CONSTRAINTS_SELECTED_HTTP", "選択したHTTPメソッド"},
        {"SEC_CONSTRAINTS_AUTH", "認可"},
        {"SEC_CONSTRAINTS_AUTHORIZE", "権限"},
        {"SEC_CONSTRAINTS_USER_DATA_COMM", "ユーザー・データ通信"},
        {"SEC_CONSTRAINTS_INTEGRAL", "完全"},
        {"SEC_CONSTRAINTS_INTEGRAL_DESC", "(遷移中の改ざんを防止)"},
        {"SEC_CONSTRAINTS_CONF", "機密"},
        {"SEC_CONSTRAINTS_CONF_DESC", "(遷移中の読取りを防止)"},
        {"SEC_CONSTRAINTS_TG", "転送保証"},
        {"LOGIN_AUTH", "ログイン認証"},
        {"LOGIN_AUTH_REALM", "レルム"},
        {"LOGIN_AUTH_LOGIN_PAGE", "ログイン・ページ"},
        {"LOGIN_AUTH_ERROR_PAGE", "エラー・ページ"},
        {"LOGIN_AUTH_BASIC", "HTTP Basic認証(RFC 2617)"},
        {"LOGIN_AUTH_DIGEST", "HTTP Digest認証(RFC 2617)"},
        {"LOGIN_AUTH_FORM", "フォームベース認証"},
        {"LOGIN_AUTH_CLIENT", "HTTPクライアント認証(公開鍵証明書)"},
        {"LOGIN_NON_NULL_VALUE_REQUIRED", "NULLでない値を指定する必要があります"},
        {"SEC_ROLE", "セキュリティ・ロール"},
        {"SEC_ROLE_ROLENAME", "ロール名"},
        {"PAGES", "ページ"},
        {"JSP_PROPERTY_GROUP_EDIT", "JSPプロパティ・グループの編集..."},
        {"JSP_PROPERTY_GROUPS", "JSPプロパティ・グループ"},
        {"JSP_PROPERTY_GROUP", "JSPプロパティ・グループ"},
        {"JSP_PROPERTY_GROUPS_GENERAL", "一般"},
        {"JSP_PROPERTY_GROUPS_PRELUDES", "Prelude(ヘッダー)"},
        {"JSP_PROPERTY_GROUPS_CODAS", "Coda(フッター)"},
        {"JSP_PROPERTY_GROUPS_PAGE_ENCODING", "ページ・エンコード"},
        {"JSP_PROPERTY_GROUPS_IS_XML", "XML"},
        {"JSP_PROPERTY_GROUPS_IGNORE_EL", "EL式の無視"},
        {"JSP_PROPERTY_GROUPS_SCRIPTING_INVALID", "スクリプトの無効化"},
        {"JSP_PROPERTY_GROUPS_PRELUDE", "Prelude"},
        {"JSP_PROPERTY_GROUPS_CODA", "Coda"},
        {"WELCOME_FILE", "Welcomeファイル"},
        {"WELCOME_FILES", "Welcomeファイル"},
        {"TABLE_REORDER", "表の並替え"},
        {"MOVE_UP", "上へ移動"},
        {"MOVE_DOWN", "下へ移動"},
        {"ERROR_PAGE", "エラー・ページ"},
        {"ERROR_LOCATION", "場所"},
        {"ERROR_CODE", "エラー・コード"},
        {"ERROR_EXCEPTION_TYPE", "例外タイプ"},
        {"ERROR_FILES", "エラー・ファイル"},
        {"ERROR_TYPE", "エラー・タイプ"},
        {"REF_NEW", "新規"},
        {"REF_NEW_FROM_EJB", "既存のEJBから新規作成..."},
        {"REF_RESOURCE", "リソース参照"},
        {"REF_ENVRESOURCE", "リソース環境参照"},
        {"REF_EJB", "EJB参照"},
        {"REF_MESSAGE", "メッセージの宛先"},
        {"REF_REFMESSAGE", "メッセージ宛先参照"},
        {"RES_ENV_REF", "リソース環境参照"},
        {"RES_REF", "リソース参照"},
        {"RES_REF_AUTH", "認証"},
        {"RES_REF_AUTH_CONTAINER", "Container"},
        {"EJB_LOCAL", "ローカル"},
        {"EJB_REMOTE", "リモート"},
        {"EJB_LINK", "EJBリンク"},
        {"EJB_DESC", "EJBの説明"},
        {"EJB_ENTITY", "エンティティ"},
        {"EJB_SESSION", "セッション"},
        {"EJB_REFERENCE", "EJB参照"},
        {"EJB_NAME", "EJB名"},
        {"EJB_INTERFACE_TYPE", "インタフェース・タイプ"},
        {"EJB_TYPE", "EJBのタイプ"},
        {"EJB_HOME_INTERFACE", "ホーム・インタフェース"},
        {"EJB_LOCAL_REMOTE_INTERFACE", "ローカル/リモート・インタフェース"},
        {"EJB_SELECT_EXISTING", "EJB参照をすばやく作成するには、既存のEJBを選択します。"},
        {"EJB", "EJB"},
        {"EJB_CREATE_REF", "EJB参照の作成"},
        {"EJB_INVALID_TYPE", "無効なEJBタイプ: {0}"},
        {"EJB_ADD_TABLE_ROW", "表の行の追加"},
        {"MSG_DEST", "メッセージの宛先"},
        {"MSG_DEST_DESC", "メッセージの宛先の説明"},
        {"MSG_DEST_REF", "メッセージ宛先参照"},
        {"MSG_DEST_REF_USAGE", "使用方法"},
        {"MSG_DEST_REF_LINK", "リンク"}      
    };

  /**
   * Each constant from here to the end holds its own name as its value and matches one key in
   * contents, in the same order. The table and this list can therefore be checked side by side.
   * Renaming a key in one place without the other makes lookups through that constant fail with
   * MissingResourceException, unless a parent bundle has the old key.
   */
  public static final String WEB_APPLICATION = "WEB_APPLICATION";
  public static final String WEB_SERVLETS = "WEB_SERVLETS";
  public static final String WEB_FILTERS = "WEB_FILTERS";
  public static final String WEB_SECURITY = "WEB_SECURITY";
  public static final String WEB_PAGES = "WEB_PAGES";
  public static final String WEB_REFERENCES = "WEB_REFERENCES";
  public static final String WEB_APPLICATION_DD = "WEB_APPLICATION_DD";
  public static final String WEB_EDIT_DIALOG_TITLE = "WEB_EDIT_DIALOG_TITLE";
  public static final String WEB_INVALID_DOCUMENT_MESSAGE =
    "WEB_INVALID_DOCUMENT_MESSAGE";
  /**
   * The texts for TABLE_CREATE_ROW, TABLE_DELETE_ROW and TABLE_MODIFY_COL wrap {0} in escaped
   * double quotes, so the argument appears quoted. The same holds for the two required-value keys
   * that follow.
   */
  public static final String TABLE_CREATE_ROW = "TABLE_CREATE_ROW";
  public static final String TABLE_DELETE_ROW = "TABLE_DELETE_ROW";
  public static final String TABLE_MODIFY_COL = "TABLE_MODIFY_COL";
  public static final String TABLE_VAL_REQUIRED = "TABLE_VAL_REQUIRED";
  public static final String TABLE_DEPENDENT_VAL_NOT_SPECIFIED = 
    "TABLE_DEPENDENT_VAL_NOT_SPECIFIED";
  /**
   * The title and message texts for these two keys use {0} without quotes. The message text also
   * contains one \n, so a component that honours line breaks shows it on two lines, with the
   * argument in the first.
   */
  public static final String TABLE_ERROR_DIALOG_TITLE = 
    "TABLE_ERROR_DIALOG_TITLE";
  public static final String TABLE_ERROR_DIALOG_MESSAGE =
    "TABLE_ERROR_DIALOG_MESSAGE";
  public static final String TABLE_MOVE_ROW = "TABLE_MOVE_ROW";
  /**
   * The text puts {0} after a dash. Formatting it with the argument Foo yields the fixed prefix
   * followed by - Foo.
   */
  public static final String CLASS_PICKER_EDIT_PROP = "CLASS_PICKER_EDIT_PROP";
  /**
   * These keys, from DISP_NAME down to FIND, carry no section prefix, unlike the grouped keys
   * further down. Several of their texts reappear under prefixed keys, for example APP_DISP_NAME
   * and FILTER_DISP_NAME, as separate entries that can be changed independently.
   */
  public static final String DISP_NAME = "DISP_NAME";
  public static final String DESC = "DESC";
  public static final String NAME = "NAME";
  public static final String TYPE = "TYPE";
  public static final String VALUE = "VALUE";
  public static final String CLASS = "CLASS";
  public static final String SMALL_ICON = "SMALL_ICON";
  public static final String LARGE_ICON = "LARGE_ICON";
  public static final String ERROR_CREATING_WEBXML = "ERROR_CREATING_WEBXML";
  public static final String HELP = "HELP";
  /**
   * URL_PATTERNS and URL_PATTERN map to the identical Japanese text, yet they are separate
   * entries, so editing one text leaves the other as it was.
   */
  public static final String URL_PATTERNS = "URL_PATTERNS";
  public static final String URL_PATTERN = "URL_PATTERN";
  public static final String NONE = "NONE";
  public static final String BROWSE = "BROWSE";
  public static final String WEBPAGE = "WEBPAGE";
  public static final String FIND = "FIND";
  /**
   * The text of this key is identical to the one stored under WEB_APPLICATION_DD; changing one
   * does not change the other.
   */
  public static final String GENERAL_WEB_APPLICATION_DD =
    "GENERAL_WEB_APPLICATION_DD";
  public static final String GENERAL_APP_PAGE = "GENERAL_APP_PAGE";
  public static final String GENERAL_WEB_DISTR = "GENERAL_WEB_DISTR";
  public static final String GENERAL_WEB_DESC = "GENERAL_WEB_DESC";
  public static final String GENERAL_VERSION = "GENERAL_VERSION";
  public static final String GENERAL_DISTR = "GENERAL_DISTR";
  public static final String GENERAL_SESS_TIMEOUT = "GENERAL_SESS_TIMEOUT";
  public static final String GENERAL_MINUTES = "GENERAL_MINUTES";
  /**
   * These header keys share their texts with the entry keys further down. For example,
   * GENERAL_CONTEXT_HEADER and CONTEXT_INIT_PARAM both hold the same context parameter text, and
   * GENERAL_MIME_HEADER and MIME_MAPPING also match.
   */
  public static final String GENERAL_CONTEXT_HEADER = 
    "GENERAL_CONTEXT_HEADER";
  public static final String GENERAL_LISTENER_HEADER =
    "GENERAL_LISTENER_HEADER";
  public static final String GENERAL_ENVENTRY_HEADER = 
    "GENERAL_ENVENTRY_HEADER";
  public static final String GENERAL_TAGLIB_HEADER =
    "GENERAL_TAGLIB_HEADER";
  public static final String GENERAL_ENCODING_HEADER =
    "GENERAL_ENCODING_HEADER";
  public static final String GENERAL_MIME_HEADER = "GENERAL_MIME_HEADER";
  /**
   * The text for this key puts {0} inside escaped quotes where a type name goes. The four keys
   * after it hold the texts for boolean, integer, double and float, which fit that slot.
   */
  public static final String GENERAL_VALUE_INVALID =
    "GENERAL_VALUE_INVALID";
  public static final String GENERAL_BOOLEAN = "GENERAL_BOOLEAN";
  public static final String GENERAL_INTEGER = "GENERAL_INTEGER";
  public static final String GENERAL_DOUBLE = "GENERAL_DOUBLE";
  public static final String GENERAL_FLOAT = "GENERAL_FLOAT";
  /**
   * The text for this key uses {0} twice, and MessageFormat fills both places from the same
   * argument: formatting with v puts v in the first sentence and again in the second. The text
   * also contains a blank line, made by two \n.
   */
  public static final String GENERAL_VERSION_ERROR_MESSAGE =
    "GENERAL_VERSION_ERROR_MESSAGE";
  public static final String CONTEXT_INIT_PARAM = "CONTEXT_INIT_PARAM";
  public static final String APP_LISTENER = "APP_LISTENER";
  public static final String APP_LISTENER_CLASS = "APP_LISTENER_CLASS";
  public static final String APP_DISP_NAME = "APP_DISP_NAME";
  public static final String APP_DESC = "APP_DESC";
  public static final String ENV_ENTRY = "ENV_ENTRY";
  public static final String ENV_ENTRY_JAVA_TYPE = "ENV_ENTRY_JAVA_TYPE";
  public static final String TAGLIB = "TAGLIB";
  public static final String TAGLIB_URI = "TAGLIB_URI";
  public static final String TAGLIB_LOCATION = "TAGLIB_LOCATION";
  public static final String LOC_ENC_MAPPING = "LOC_ENC_MAPPING";
  public static final String LOC_ENC_LOCALE = "LOC_ENC_LOCALE";
  public static final String LOC_ENC_ENCODING = "LOC_ENC_ENCODING";
  public static final String MIME_MAPPING = "MIME_MAPPING";
  public static final String MIME_EXT = "MIME_EXT";
  public static final String MIME_TYPE = "MIME_TYPE";
  /**
   * SERVLET_SERVLET and SERVLET_SERVLETS share one text, which is also the text of WEB_SERVLETS.
   * Likewise, SERVLET_LOAD_SERVLET_ON and SERVLET_LOAD_SERVLET hold identical texts.
   */
  public static final String SERVLET_SERVLET = "SERVLET_SERVLET";
  public static final String SERVLET_SERVLETS = "SERVLET_SERVLETS";
  public static final String SERVLET_GENERAL_SERVLET = 
    "SERVLET_GENERAL_SERVLET";
  public static final String SERVLET_SERVLET_MAPPINGS =
    "SERVLET_SERVLET_MAPPINGS";
  public static final String SERVLET_INIT_PARAMS = "SERVLET_INIT_PARAMS";
  public static final String SERVLET_SEC_ROLE_REFS = "SERVLET_SEC_ROLE_REFS";
  public static final String SERVLET_SERVLET_CLASS = "SERVLET_SERVLET_CLASS";
  public static final String SERVLET_JSP_FILE = "SERVLET_JSP_FILE";
  public static final String SERVLET_LOAD_SERVLET_ON = 
    "SERVLET_LOAD_SERVLET_ON";
  public static final String SERVLET_APP_START = "SERVLET_APP_START";
  public static final String SERVLET_FIRST_REQ = "SERVLET_FIRST_REQ";
  public static final String SERVLET_LOAD_ORDER = "SERVLET_LOAD_ORDER";
  /**
   * The text for this key states that lower load-order numbers are loaded before higher ones; a
   * servlet given 1 loads before one given 5.
   */
  public static final String SERVLET_LOWER_NUMBERS_MSG =
    "SERVLET_LOWER_NUMBERS_MSG";
  public static final String SERVLET_GENERAL_PANEL =
    "SERVLET_GENERAL_PANEL";
  public static final String SERVLET_DESC = "SERVLET_DESC";
  public static final String SERVLET_LOAD_SERVLET = "SERVLET_LOAD_SERVLET";
  public static final String SERVLET_MAPPING_MAPPING = 
    "SERVLET_MAPPING_MAPPING";
  public static final String SERVLET_INIT_PARAM = "SERVLET_INIT_PARAM";
  public static final String SERVLET_SEC_ROLE_REF = "SERVLET_SEC_ROLE_REF";
  public static final String SERVLET_SEC_ROLE_ROLENAME = 
    "SERVLET_SEC_ROLE_ROLENAME";
  public static final String SERVLET_SEC_ROLE_ROLELINK = 
    "SERVLET_SEC_ROLE_ROLELINK";
  /**
   * FILTER_FILTER and FILTER_FILTERS share the text of WEB_FILTERS, and FILTER_INIT_PARAMS holds
   * the same text as SERVLET_INIT_PARAMS.
   */
  public static final String FILTER_FILTER = "FILTER_FILTER";
  public static final String FILTER_FILTERS = "FILTER_FILTERS";
  public static final String FILTER_GENERAL_FILTER = "FILTER_GENERAL_FILTER";
  public static final String FILTER_FILTER_MAPPINGS =
    "FILTER_FILTER_MAPPINGS";
  public static final String FILTER_INIT_PARAMS = "FILTER_INIT_PARAMS";
  public static final String FILTER_DISP_NAME = "FILTER_DISP_NAME";
  public static final String FILTER_DESC = "FILTER_DESC";
  public static final String FILTER_FILTER_MAPPING = "FILTER_FILTER_MAPPING";
  public static final String FILTER_MAPPING_SERVLET = 
    "FILTER_MAPPING_SERVLET";
  /**
   * FORWARD, INCLUDE, REQUEST and ERROR carry labels for the four dispatcher values that the
   * Servlet specification allows in a filter mapping.
   */
  public static final String FILTER_MAPPING_FORWARD = 
    "FILTER_MAPPING_FORWARD";
  public static final String FILTER_MAPPING_INCLUDE =
    "FILTER_MAPPING_INCLUDE";
  public static final String FILTER_MAPPING_REQUEST =
    "FILTER_MAPPING_REQUEST";
  public static final String FILTER_MAPPING_ERROR = "FILTER_MAPPING_ERROR";
  public static final String FILTER_MAPPING_TYPE = "FILTER_MAPPING_TYPE";
  public static final String FILTER_MAPPING = "FILTER_MAPPING";
  public static final String FILTER_DISPATCHER_TYPE = 
    "FILTER_DISPATCHER_TYPE";
  public static final String FILTER_INIT_PARAM = "FILTER_INIT_PARAM";
  /**
   * SEC_CONSTRAINTS and SEC_CONSTRAINT share one text, and so do the plural and singular web
   * resource collection keys below them.
   */
  public static final String SEC_CONSTRAINTS_EDIT = "SEC_CONSTRAINTS_EDIT";
  public static final String SEC_ROLES = "SEC_ROLES";
  public static final String SEC_CONSTRAINTS = "SEC_CONSTRAINTS";
  public static final String SEC_CONSTRAINT = "SEC_CONSTRAINT";
  public static final String SEC_CONSTRAINTS_CONSTRAINT =
    "SEC_CONSTRAINTS_CONSTRAINT";
  public static final String SEC_CONSTRAINTS_WEB_RES_COLLECTIONS = 
    "SEC_CONSTRAINTS_WEB_RES_COLLECTIONS";
  public static final String SEC_CONSTRAINTS_WEB_RES_COLLECTION = 
    "SEC_CONSTRAINTS_WEB_RES_COLLECTION";
  public static final String SEC_CONSTRAINTS_COLLECTIONS =
    "SEC_CONSTRAINTS_COLLECTIONS";
  public static final String SEC_CONSTRAINTS_WEB_RES_NAME =
    "SEC_CONSTRAINTS_WEB_RES_NAME";
  public static final String SEC_CONSTRAINTS_APPLIES_TO =
    "SEC_CONSTRAINTS_APPLIES_TO";
  public static final String SEC_CONSTRAINTS_HTTP_METHOD =
    "SEC_CONSTRAINTS_HTTP_METHOD"; 
  /**
   * These two keys are the alternatives for whether a web resource collection covers every HTTP
   * method or only the selected ones.
   */
  public static final String SEC_CONSTRAINTS_ALL_HTTP =
    "SEC_CONSTRAINTS_ALL_HTTP";
  public static final String SEC_CONSTRAINTS_SELECTED_HTTP =
    "SEC_CONSTRAINTS_SELECTED_HTTP";
  public static final String SEC_CONSTRAINTS_AUTH = "SEC_CONSTRAINTS_AUTH";
  public static final String SEC_CONSTRAINTS_AUTHORIZE =
    "SEC_CONSTRAINTS_AUTHORIZE";
  public static final String SEC_CONSTRAINTS_USER_DATA_COMM =
    "SEC_CONSTRAINTS_USER_DATA_COMM";
  /**
   * INTEGRAL and CONF hold the two transport guarantee choices. Each of their _DESC texts is
   * wrapped in parentheses, so it reads as a note beside its label.
   */
  public static final String SEC_CONSTRAINTS_INTEGRAL =
    "SEC_CONSTRAINTS_INTEGRAL";
  public static final String SEC_CONSTRAINTS_INTEGRAL_DESC =
    "SEC_CONSTRAINTS_INTEGRAL_DESC";
  public static final String SEC_CONSTRAINTS_CONF =
    "SEC_CONSTRAINTS_CONF";
  public static final String SEC_CONSTRAINTS_CONF_DESC =
    "SEC_CONSTRAINTS_CONF_DESC";
  public static final String SEC_CONSTRAINTS_TG =
    "SEC_CONSTRAINTS_TG";
  public static final String LOGIN_AUTH = "LOGIN_AUTH";
  public static final String LOGIN_AUTH_REALM = "LOGIN_AUTH_REALM";
  public static final String LOGIN_AUTH_LOGIN_PAGE = "LOGIN_AUTH_LOGIN_PAGE";
  public static final String LOGIN_AUTH_ERROR_PAGE = "LOGIN_AUTH_ERROR_PAGE";
  /**
   * These four texts correspond to the BASIC, DIGEST, FORM and CLIENT-CERT login methods of a
   * web.xml login configuration.
   */
  public static final String LOGIN_AUTH_BASIC = "LOGIN_AUTH_BASIC";
  public static final String LOGIN_AUTH_DIGEST = "LOGIN_AUTH_DIGEST";
  public static final String LOGIN_AUTH_FORM = "LOGIN_AUTH_FORM";
  public static final String LOGIN_AUTH_CLIENT = "LOGIN_AUTH_CLIENT";
  public static final String LOGIN_NON_NULL_VALUE_REQUIRED =
    "LOGIN_NON_NULL_VALUE_REQUIRED";
  /**
   * SEC_ROLE matches the texts of the two security role keys near it, and SEC_ROLE_ROLENAME
   * matches SERVLET_SEC_ROLE_ROLENAME.
   */
  public static final String SEC_ROLE = "SEC_ROLE";
  public static final String SEC_ROLE_ROLENAME = "SEC_ROLE_ROLENAME";
  public static final String PAGES = "PAGES";
  public static final String JSP_PROPERTY_GROUP_EDIT = 
    "JSP_PROPERTY_GROUP_EDIT";
  public static final String JSP_PROPERTY_GROUPS = "JSP_PROPERTY_GROUPS";
  public static final String JSP_PROPERTY_GROUP = "JSP_PROPERTY_GROUP";
  public static final String JSP_PROPERTY_GROUPS_GENERAL = 
    "JSP_PROPERTY_GROUPS_GENERAL";
  /**
   * The plural PRELUDES and CODAS texts add a parenthesised header or footer note, while the
   * singular PRELUDE and CODA keys further down hold the bare word.
   */
  public static final String JSP_PROPERTY_GROUPS_PRELUDES = 
    "JSP_PROPERTY_GROUPS_PRELUDES";
  public static final String JSP_PROPERTY_GROUPS_CODAS = 
    "JSP_PROPERTY_GROUPS_CODAS";
  public static final String JSP_PROPERTY_GROUPS_PAGE_ENCODING = 
    "JSP_PROPERTY_GROUPS_PAGE_ENCODING";
  public static final String JSP_PROPERTY_GROUPS_IS_XML =
    "JSP_PROPERTY_GROUPS_IS_XML";
  public static final String JSP_PROPERTY_GROUPS_IGNORE_EL =
    "JSP_PROPERTY_GROUPS_IGNORE_EL";
  public static final String JSP_PROPERTY_GROUPS_SCRIPTING_INVALID = 
    "JSP_PROPERTY_GROUPS_SCRIPTING_INVALID";
  public static final String JSP_PROPERTY_GROUPS_PRELUDE =
    "JSP_PROPERTY_GROUPS_PRELUDE";
  public static final String JSP_PROPERTY_GROUPS_CODA =
    "JSP_PROPERTY_GROUPS_CODA";
  /**
   * WELCOME_FILE and WELCOME_FILES map to the same text.
   */
  public static final String WELCOME_FILE = "WELCOME_FILE";
  public static final String WELCOME_FILES = "WELCOME_FILES";
  public static final String TABLE_REORDER = "TABLE_REORDER";
  public static final String MOVE_UP = "MOVE_UP";
  public static final String MOVE_DOWN = "MOVE_DOWN";
  /**
   * ERROR_PAGE holds the same text as LOGIN_AUTH_ERROR_PAGE.
   */
  public static final String ERROR_PAGE = "ERROR_PAGE";
  public static final String ERROR_LOCATION = "ERROR_LOCATION";
  public static final String ERROR_CODE = "ERROR_CODE";
  public static final String ERROR_EXCEPTION_TYPE = "ERROR_EXCEPTION_TYPE";
  public static final String ERROR_FILES = "ERROR_FILES";
  public static final String ERROR_TYPE = "ERROR_TYPE";
  /**
   * Each REF_ key below shares its text with a key in another group: REF_RESOURCE with RES_REF,
   * REF_ENVRESOURCE with RES_ENV_REF, REF_EJB with EJB_REFERENCE, REF_MESSAGE with MSG_DEST, and
   * REF_REFMESSAGE with MSG_DEST_REF. Keeping them in step means editing both rows.
   */
  public static final String REF_NEW = "REF_NEW";
  public static final String REF_NEW_FROM_EJB = "REF_NEW_FROM_EJB";
  public static final String REF_RESOURCE = "REF_RESOURCE";
  public static final String REF_ENVRESOURCE = "REF_ENVRESOURCE";
  public static final String REF_EJB = "REF_EJB";
  public static final String REF_MESSAGE = "REF_MESSAGE";
  public static final String REF_REFMESSAGE = "REF_REFMESSAGE";
  public static final String RES_ENV_REF = "RES_ENV_REF";
  public static final String RES_REF = "RES_REF";
  public static final String RES_REF_AUTH = "RES_REF_AUTH";
  public static final String RES_REF_AUTH_CONTAINER = 
    "RES_REF_AUTH_CONTAINER";
  public static final String EJB_LOCAL = "EJB_LOCAL";
  public static final String EJB_REMOTE = "EJB_REMOTE";
  public static final String EJB_LINK = "EJB_LINK";
  public static final String EJB_DESC = "EJB_DESC";
  public static final String EJB_ENTITY = "EJB_ENTITY";
  public static final String EJB_SESSION = "EJB_SESSION";
  public static final String EJB_REFERENCE = "EJB_REFERENCE";
  public static final String EJB_NAME = "EJB_NAME";
  public static final String EJB_INTERFACE_TYPE = "EJB_INTERFACE_TYPE";
  public static final String EJB_TYPE = "EJB_TYPE";
  public static final String EJB_HOME_INTERFACE = "EJB_HOME_INTERFACE";
  public static final String EJB_LOCAL_REMOTE_INTERFACE =
    "EJB_LOCAL_REMOTE_INTERFACE";
  public static final String EJB_SELECT_EXISTING = "EJB_SELECT_EXISTING";
  public static final String EJB = "EJB";
  public static final String EJB_CREATE_REF = "EJB_CREATE_REF";
  /**
   * The text for this key ends with a colon, a space and then {0}, so formatting it with the type
   * string T appends T after the colon.
   */
  public static final String EJB_INVALID_TYPE = "EJB_INVALID_TYPE";
  public static final String EJB_ADD_TABLE_ROW = "EJB_ADD_TABLE_ROW";
  public static final String MSG_DEST = "MSG_DEST";
  public static final String MSG_DEST_DESC = "MSG_DEST_DESC";
  public static final String MSG_DEST_REF = "MSG_DEST_REF";
  /**
   * MSG_DEST_REF_USAGE and MSG_DEST_REF_LINK close both lists. A row added to contents without a
   * matching constant can still be fetched by passing its literal key, since lookup uses only the
   * string value.
   */
  public static final String MSG_DEST_REF_USAGE = "MSG_DEST_REF_USAGE";
  public static final String MSG_DEST_REF_LINK = "MSG_DEST_REF_LINK";
}
