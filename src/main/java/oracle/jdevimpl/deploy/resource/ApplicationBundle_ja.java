/*
 * Supplies Japanese short descriptions for the elements and attributes of a Java EE application
 * deployment descriptor, as a ListResourceBundle keyed by dotted element paths. The standard
 * ResourceBundle machinery reads the key/value rows from getContents and looks texts up by key.
 * The public string constants repeat each key so that callers can name a key without typing its
 * literal. The rows and the constants are both static and shared by every instance.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class for Japanese locales, using the
 * class's base name and locale lookup rules.
 */
public class ApplicationBundle_ja extends ListResourceBundle 
{
  /**
   * Returns the static array itself rather than a copy. ListResourceBundle reads it once into its
   * lookup table, and a null key or value in any row makes that load fail.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its text. A key is "SHORT_DESC." followed by the element path with
   * dots between nesting levels, and ".ATTR." comes before an attribute name. For example, the
   * web-uri child of web inside module is "SHORT_DESC.application.module.web.web-uri", and the
   * lang attribute of icon is "SHORT_DESC.application.icon.ATTR.lang". Identical texts appear
   * under different keys, such as the two description entries and the lang entries, because each
   * path needs its own row.
   */
  static final Object[][] contents = {
    {"SHORT_DESC.application", "アプリケーション要素は、Java EEアプリケーション・デプロイメント・ディスクリプタのルート要素です。"},
    {"SHORT_DESC.application.ATTR.version", "バージョンの必須値は1.4です。"},
    {"SHORT_DESC.application.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
    {"SHORT_DESC.application.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
    {"SHORT_DESC.application.display-name", "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"},
    {"SHORT_DESC.application.display-name.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
    {"SHORT_DESC.application.icon", "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"},
    {"SHORT_DESC.application.icon.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
    {"SHORT_DESC.application.icon.small-icon", "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"},
    {"SHORT_DESC.application.icon.large-icon", "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"},
    {"SHORT_DESC.application.module", "アプリケーション・デプロイメント・ディスクリプタは、アプリケーション・パッケージ内のJava EEモジュールごとに1つのモジュール要素を持つ必要があります。モジュール要素はmoduleType定義によって定義されます。"},
    {"SHORT_DESC.application.module.connector", "connector要素は、アプリケーション・パッケージの最上位に対するリソース・アダプタ・アーカイブ・ファイルのURIを指定します。"},
    {"SHORT_DESC.application.module.ejb", "ejb要素は、アプリケーション・パッケージの最上位に対するejb-jarのURIを指定します。"},
    {"SHORT_DESC.application.module.java", "java要素は、アプリケーション・パッケージの最上位に対するJavaアプリケーション・クライアント・モジュールのURIを指定します。"},
    {"SHORT_DESC.application.module.web", "webTypeは、Webアプリケーション・モジュールのweb-uriおよびcontext-rootを定義します。"},
    {"SHORT_DESC.application.module.web.web-uri", "web-uri要素は、アプリケーション・パッケージの最上位に対するWebアプリケーション・ファイルのURIを指定します。"},
    {"SHORT_DESC.application.module.web.context-root", "context-root要素は、Webアプリケーションのコンテキスト・ルートを指定します。"},
    {"SHORT_DESC.application.module.alt-dd", "alt-dd要素は、特定のJava EEモジュールのデプロイメント・ディスクリプタ・ファイルのpost-assemblyバージョンに対するオプションURIを指定します。URIは、アプリケーションのルート・ディレクトリに対するデプロイメント・ディスクリプタ・ファイルのフルパス名を指定する必要があります。alt-ddが指定されない場合、デプロイ実行者は各コンポーネント仕様で必要とされるデフォルトの場所とファイル名からデプロイメント・ディスクリプタを読み込む必要があります。"},
    {"SHORT_DESC.application.security-role", "security-roleTypeには、セキュリティ・ロールの定義が含まれます。この定義は、セキュリティ・ロールのオプション説明およびセキュリティ・ロール名で構成されます。例: <security-role> <description> このロールには、従業員サービス・アプリケーションへのアクセス権限を持つすべての従業員が含まれます。</description> <role-name>employee</role-name> </security-role>"},
    {"SHORT_DESC.application.security-role.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
    {"SHORT_DESC.application.security-role.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
    {"SHORT_DESC.application.security-role.role-name", "role-nameTypeは、セキュリティ・ロールの名前を指定します。この名前は、トークンの語彙ルールに準拠する必要があります。"},
 };

  /**
   * Each constant must equal one row key character for character. A constant whose key has no row
   * makes getString or getObject throw MissingResourceException, unless a parent bundle supplies
   * that key.
   */
  public final static String SHORT_DESC_APPLICATION = "SHORT_DESC.application";
  public final static String SHORT_DESC_APPLICATION_ATTR_VERSION = "SHORT_DESC.application.ATTR.version";
  public final static String SHORT_DESC_APPLICATION_DESCRIPTION = "SHORT_DESC.application.description";
  public final static String SHORT_DESC_APPLICATION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.application.description.ATTR.lang";
  public final static String SHORT_DESC_APPLICATION_DISPLAY_NAME = "SHORT_DESC.application.display-name";
  public final static String SHORT_DESC_APPLICATION_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.application.display-name.ATTR.lang";
  public final static String SHORT_DESC_APPLICATION_ICON = "SHORT_DESC.application.icon";
  public final static String SHORT_DESC_APPLICATION_ICON_ATTR_LANG = "SHORT_DESC.application.icon.ATTR.lang";
  public final static String SHORT_DESC_APPLICATION_ICON_SMALL_ICON = "SHORT_DESC.application.icon.small-icon";
  public final static String SHORT_DESC_APPLICATION_ICON_LARGE_ICON = "SHORT_DESC.application.icon.large-icon";
  /**
   * The module key covers the element as a whole. Its connector, ejb, java and web children each
   * get their own key, and web has two further keys for web-uri and context-root.
   */
  public final static String SHORT_DESC_APPLICATION_MODULE = "SHORT_DESC.application.module";
  public final static String SHORT_DESC_APPLICATION_MODULE_CONNECTOR = "SHORT_DESC.application.module.connector";
  public final static String SHORT_DESC_APPLICATION_MODULE_EJB = "SHORT_DESC.application.module.ejb";
  public final static String SHORT_DESC_APPLICATION_MODULE_JAVA = "SHORT_DESC.application.module.java";
  public final static String SHORT_DESC_APPLICATION_MODULE_WEB = "SHORT_DESC.application.module.web";
  public final static String SHORT_DESC_APPLICATION_MODULE_WEB_WEB_URI = "SHORT_DESC.application.module.web.web-uri";
  public final static String SHORT_DESC_APPLICATION_MODULE_WEB_CONTEXT_ROOT = "SHORT_DESC.application.module.web.context-root";
  /**
   * alt-dd sits directly under module, not under one module type, so its key has no connector,
   * ejb, java or web segment.
   */
  public final static String SHORT_DESC_APPLICATION_MODULE_ALT_DD = "SHORT_DESC.application.module.alt-dd";
  /**
   * The security-role group nests description, its lang attribute and role-name under the role
   * element's path, in the same way as the top-level description keys.
   */
  public final static String SHORT_DESC_APPLICATION_SECURITY_ROLE = "SHORT_DESC.application.security-role";
  public final static String SHORT_DESC_APPLICATION_SECURITY_ROLE_DESCRIPTION = "SHORT_DESC.application.security-role.description";
  public final static String SHORT_DESC_APPLICATION_SECURITY_ROLE_DESCRIPTION_ATTR_LANG = "SHORT_DESC.application.security-role.description.ATTR.lang";
  /**
   * Adding a key needs a new row in contents. The matching constant is optional, because lookups
   * are done by the string alone.
   */
  public final static String SHORT_DESC_APPLICATION_SECURITY_ROLE_ROLE_NAME = "SHORT_DESC.application.security-role.role-name";
}
