/*
 * Japanese text for the short descriptions of webservices.xml elements and attributes, found by
 * dotted key. The standard ResourceBundle lookup picks this class for Japanese locales because its
 * name ends in "_ja". It then calls getContents to read the key/value table in contents. The
 * String constants at the end give each key a name, so callers can ask for a description without
 * spelling out the dotted path. The class keeps no state beyond the static table and the
 * constants, so lookups have no required call order.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * webservices.xmlの要素および属性の説明を保持する日本語リソース・バンドル。
 */
public class WebservicesBundle_ja extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this to get the pairs it turns into its key lookup, so callers
   * normally use getString or getObject rather than this method. Each row must hold a non-null
   * String key and a non-null value. If two rows share a key, only one value can survive in the
   * lookup. Rows are not sorted, and their order has no effect on lookup. A key not found here
   * falls through to a parent bundle, if the bundle loader set one.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call, not a fresh copy, so every instance of this
    // bundle shares one table.
    return contents;
  }

  /**
   * Table of {key, text} rows, built once when the class is initialised. Every key starts with
   * "SHORT_DESC." and then follows the element path from the root webservices element, joined with
   * dots. Where ".ATTR." appears, the next segment names an attribute of the element just before
   * it. The same texts for description, display-name, icon, small-icon, large-icon and their lang
   * attribute repeat at each nesting level. A wording change to one of them therefore has to be
   * copied to every level by hand. Escaped quotes inside the texts keep the sample XML markup
   * inside the Java literal.
   */
  static final Object[][] contents =
  {
    {
      "SHORT_DESC.webservices",
      "webservices要素は、Webサービスのデプロイメント・ディスクリプタのルート要素です。これによって、Java EE Application ServerにデプロイされるWebサービス説明と、コンテナ・リソースおよびサービスに対する依存性のセットが指定されます。使用場所: webservices.xml"
    },
    {
      "SHORT_DESC.webservices.ATTR.version",
      "バージョンの必須値は1.1です。"
    },
    {
      "SHORT_DESC.webservices.description",
      "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.description.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.display-name",
      "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.display-name.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.icon",
      "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.icon.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.icon.small-icon",
      "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
    },
    {
      "SHORT_DESC.webservices.icon.large-icon",
      "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
    },
    {
      "SHORT_DESC.webservices.webservice-description",
      "webservice-description要素は、WSDLドキュメント・ファイルと、WSDLドキュメントで定義されているWSDLポートに関連付けられたポート・コンポーネントのセットを定義します。モジュール内では複数のwebservice-descriptionが定義される場合があります。すべてのWSDLファイル・ポートにおいて、対応するport-component要素が定義されている必要があります。使用場所: webservices"
    },
    {
      "SHORT_DESC.webservices.webservice-description.description",
      "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.description.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.display-name",
      "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.display-name.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.icon",
      "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.icon.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.icon.small-icon",
      "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.icon.large-icon",
      "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.webservice-description-name",
      "webservice-description-nameは、WSDLファイルおよびJAX-RPCマッピングに関連付けられたport-componentのコレクションを識別します。この名前は、デプロイメント・ディスクリプタ内で一意である必要があります。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.wsdl-file",
      "wsdl-file要素には、モジュール内のWSDLファイルの名前が含まれます。ファイル名は、モジュール内の相対パスです。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.jaxrpc-mapping-file",
      "jaxrpc-mapping-file要素には、アプリケーションで使用されるJavaインタフェースとwsdl-file内のWSDL説明とのJAX-RPCマッピングを説明したファイルの名前が含まれます。ファイル名は、モジュール内の相対パスです。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component",
      "port-component要素は、WSDLポートを、Webサービス・インタフェースおよび実装に関連付けます。この要素は、コンポーネント名としてのポート名、オプション説明、オプション表示名、オプション・アイコン表現、WSDLポートQName、サービス・エンドポイント・インタフェース、サービス実装Beanを定義します。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.description",
      "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.description.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.display-name",
      "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.display-name.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.icon",
      "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.icon.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.icon.small-icon",
      "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.icon.large-icon",
      "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.port-component-name",
      "port-component-name要素は、ポート・コンポーネントの名前を指定します。この名前は、モジュールの作成者により、モジュールのデプロイメント・ディスクリプタ内のサービス実装Beanに名前を付けるために割り当てられます。この名前は、同一モジュール内で定義されたポート・コンポーネント名の間で一意である必要があります。使用場所: port-component 例: <port-component-name>EmployeeService </port-component-name>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.wsdl-port",
      "WSDLポートQNameのネームスペースおよびローカル名部分を定義します。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.service-endpoint-interface",
      "service-endpoint-interface要素には、ポート・コンポーネントのサービス・エンドポイント・インタフェースの完全修飾名が含まれます。使用場所: port-component 例: <remote>com.wombat.empl.EmployeeService</remote>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean",
      "service-impl-bean要素は、Webサービス実装を定義します。サービス実装には、EJB BeanクラスまたはJAX-RPC Webコンポーネントがあります。既存のEJB実装は、ejb-linkを使用してWebサービスとして公開されます。使用場所: port-component"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.ejb-link",
      "ejb-linkTypeは、ejb-link要素により、ejb-ref要素またはejb-local-ref要素において、EJB参照がエンタープライズBeanにリンクされることを指定するために使用されます。ejb-link要素の値は、同一のejb-jarファイルまたは同一のJava EEアプリケーション・ユニット内の別のejb-jarファイルにおける、エンタープライズBeanのejb-nameである必要があります。または、ejb-link要素内の名前は、参照先のエンタープライズBeanが含まれるejb-jarを指定するパス名に、ターゲットBeanのejb-nameを追加し、パス名との間を「#」で区切ることで構成できます。パス名は、エンタープライズBeanを参照しているデプロイメント・コンポーネントが含まれるデプロイメント・ファイルに対する相対パスです。これにより、同じejb-nameを持つ複数のエンタープライズBeanを一意に識別できます。例: <ejb-link>EmployeeRecord</ejb-link> <ejb-link>../products/product.jar#ProductEJB</ejb-link>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.servlet-link",
      "servlet-link要素は、service-impl-bean要素で、サービス実装BeanがJAX-RPCサービス・エンドポイントとして定義されることを指定するために使用されます。servlet-link要素の値は、同一WARファイル内のJAX-RPCサービス・エンドポイントのservlet-nameである必要があります。使用場所: service-impl-bean 例: <servlet-link>StockQuoteService</servlet-link>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler",
      "port-componentのハンドラを宣言します。ハンドラは、HandlerInfoインタフェースを使用して、init-paramの名前/値ペアにアクセスできます。使用場所: port-component"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.description",
      "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.description.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name",
      "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.icon",
      "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.small-icon",
      "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.large-icon",
      "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-name",
      "ハンドラの名前を定義します。この名前は、モジュール内で一意である必要があります。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-class",
      "ハンドラ実装の完全修飾クラス名を定義します。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param",
      "このタイプは、パラメータ/値リストの宣言に使用できる一般タイプです。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description",
      "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description.ATTR.lang",
      "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-name",
      "param-name要素には、パラメータの名前が含まれます。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-value",
      "param-value要素には、パラメータの値が含まれます。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-header",
      "ハンドラにより処理されるSOAPヘッダーのQNameを定義します。"
    },
    {
      "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-role",
      "soap-role要素には、ハンドラがロールとなるSOAPアクター定義が含まれます。"
    }
  };
  /**
   * There are 55 constants and 55 rows in contents, in the same order, and each constant's value
   * is exactly one row's key. The name is the key upper-cased, with dots and hyphens turned into
   * underscores. For example, "SHORT_DESC.webservices.icon.small-icon" becomes
   * SHORT_DESC_WEBSERVICES_ICON_SMALL_ICON. These are compile-time constants, so Java copies their
   * values into the classes that use them. Renaming a key here therefore needs the matching row
   * changed and the callers recompiled.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES = "SHORT_DESC.webservices";
  /**
   * The ".ATTR.version" segment marks an attribute of the root element, not a child element. It is
   * the only attribute key in the table whose name is not lang.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_ATTR_VERSION = "SHORT_DESC.webservices.ATTR.version";
  /**
   * First of the description keys. The same text appears under webservice-description,
   * port-component, handler and handler init-param.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_DESCRIPTION = "SHORT_DESC.webservices.description";
  /**
   * Each of the 13 ".ATTR.lang" rows in contents carries the identical text, whatever element it
   * hangs under. A change to one usually means changing all of them.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.description.ATTR.lang";
  /**
   * Display-name keys follow the same four-level pattern as description: root,
   * webservice-description, port-component and handler.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_DISPLAY_NAME = "SHORT_DESC.webservices.display-name";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.display-name.ATTR.lang";
  /**
   * Icon keys come in groups of four: the icon element, its lang attribute, and the small-icon and
   * large-icon children. The children's texts give the 16 x 16 and 32 x 32 sizes.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_ICON = "SHORT_DESC.webservices.icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_ICON_ATTR_LANG = "SHORT_DESC.webservices.icon.ATTR.lang";
  /**
   * Path segments keep their hyphens in the key string, and only the constant name swaps them for
   * underscores. A lookup must use "small-icon", not "small_icon".
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_ICON_SMALL_ICON = "SHORT_DESC.webservices.icon.small-icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_ICON_LARGE_ICON = "SHORT_DESC.webservices.icon.large-icon";
  /**
   * Root of the second nesting level. Every key below with this prefix describes a child or
   * attribute of webservice-description.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION = "SHORT_DESC.webservices.webservice-description";
  /**
   * Same text as the root-level description row. The deeper path only decides which element the
   * tool is showing help for.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.description";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.description.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DISPLAY_NAME = "SHORT_DESC.webservices.webservice-description.display-name";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.display-name.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON = "SHORT_DESC.webservices.webservice-description.icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.icon.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON_SMALL_ICON = "SHORT_DESC.webservices.webservice-description.icon.small-icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON_LARGE_ICON = "SHORT_DESC.webservices.webservice-description.icon.large-icon";
  /**
   * A child that exists only at this level and has no counterpart under the root or
   * port-component.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_WEBSERVICE_DESCRIPTION_NAME = "SHORT_DESC.webservices.webservice-description.webservice-description-name";
  /**
   * The texts for this key and the jaxrpc-mapping-file key both describe a file name relative to
   * the module.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_WSDL_FILE = "SHORT_DESC.webservices.webservice-description.wsdl-file";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_JAXRPC_MAPPING_FILE = "SHORT_DESC.webservices.webservice-description.jaxrpc-mapping-file";
  /**
   * Opens the third nesting level. Its own text lists the children that the following
   * port-component keys cover.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT = "SHORT_DESC.webservices.webservice-description.port-component";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.port-component.description";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.description.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DISPLAY_NAME = "SHORT_DESC.webservices.webservice-description.port-component.display-name";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.display-name.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON = "SHORT_DESC.webservices.webservice-description.port-component.icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.icon.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON_SMALL_ICON = "SHORT_DESC.webservices.webservice-description.port-component.icon.small-icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON_LARGE_ICON = "SHORT_DESC.webservices.webservice-description.port-component.icon.large-icon";
  /**
   * The text says this name must be unique among the port components in one module. The bundle
   * only describes that rule and does not check it.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_PORT_COMPONENT_NAME = "SHORT_DESC.webservices.webservice-description.port-component.port-component-name";
  /**
   * The key ends in wsdl-port, while its text speaks of the namespace and local-name parts of a
   * QName.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_WSDL_PORT = "SHORT_DESC.webservices.webservice-description.port-component.wsdl-port";
  /**
   * The sample XML inside this text uses a remote tag rather than a service-endpoint-interface
   * tag. The string is returned exactly as stored.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_ENDPOINT_INTERFACE = "SHORT_DESC.webservices.webservice-description.port-component.service-endpoint-interface";
  /**
   * Parent of the two link keys that follow. Its text says an implementation is either an EJB or a
   * JAX-RPC web component.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_IMPL_BEAN = "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean";
  /**
   * The longest text in the table. Its examples show both a plain ejb-name and a path#name form,
   * where a '#' separates the jar path from the bean name.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_IMPL_BEAN_EJB_LINK = "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.ejb-link";
  /**
   * The other child of service-impl-bean. Its text ties the value to a servlet-name in the same
   * WAR file.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_IMPL_BEAN_SERVLET_LINK = "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.servlet-link";
  /**
   * Opens the fourth nesting level. The keys from here to the end all describe handler children or
   * attributes.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER = "SHORT_DESC.webservices.webservice-description.port-component.handler";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.port-component.handler.description";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.description.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DISPLAY_NAME = "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.ATTR.lang";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON_SMALL_ICON = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.small-icon";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON_LARGE_ICON = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.large-icon";
  /**
   * The text says the handler name must be unique in the module. As with the other uniqueness
   * notes, this is descriptive only.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_HANDLER_NAME = "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-name";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_HANDLER_CLASS = "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-class";
  /**
   * init-param is the only element at the fifth level. It has description keys but no display-name
   * or icon keys.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description.ATTR.lang";
  /**
   * The texts for param-name and param-value are the shortest in the table, one sentence each.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_PARAM_NAME = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-name";
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_PARAM_VALUE = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-value";
  /**
   * Describes the QName of a SOAP header that the handler processes.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_SOAP_HEADER = "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-header";
  /**
   * Last key in the table. A new element key belongs both as a row in contents and as a constant
   * here, so the two stay in step.
   */
  public static final java.lang.String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_SOAP_ROLE = "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-role";
}
