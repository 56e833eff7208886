/*
 * Supplies Japanese short description texts for the elements and attributes of an
 * application-client deployment descriptor, keyed by dotted element paths. The class is a
 * ListResourceBundle: getContents hands the shared CONTENTS table of key/value pairs to the
 * ResourceBundle machinery, which answers getString and getObject lookups from it. The public
 * String constants repeat every key in CONTENTS, in the same order, so callers can name a key
 * without retyping the literal. Nothing changes after class initialization; the only shared data
 * is the static CONTENTS array and the constants. Keys and constants must stay
 * character-for-character identical for a lookup through a constant to find its text.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks a class by base name plus locale suffix, so the _ja ending makes
 * this the bundle chosen when the requested language is Japanese. The class must stay public with
 * an accessible no-argument constructor, here the implicit default one, because getBundle creates
 * it reflectively. It has no instance fields, so every instance serves identical text.
 */
public class ApplicationClientBundle_ja extends ListResourceBundle {
    /**
     * Implements the abstract ListResourceBundle hook. Under that class's contract, each returned
     * element is a two-item array: a String key first, then the value, which here is always a
     * String. The superclass builds its lookup from this result, so
     * getString(SHORT_DESC_APPLICATION_CLIENT_ICON) on this bundle yields the Japanese icon text
     * paired with that key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than building a new one, so all
        // instances and calls share one table. Nothing in this class writes to the table after
        // class initialization.
        return CONTENTS;
    }

    /**
     * Holds ninety pairs, one per descriptor node, and each parent key comes before its children.
     * A key starts with SHORT_DESC., then joins the element path with dots and adds .ATTR.<name>
     * for an attribute: the lang attribute of description under env-entry is
     * SHORT_DESC.application-client.env-entry.description.ATTR.lang. Each key appears once. Shared
     * child types such as description, display-name and icon repeat the same text under each
     * parent path, so an edit to one must be repeated under every parent to keep them alike.
     * Embedded quotes are written as \". The trailing comma after the last pair is legal Java.
     */
    static final Object[][] CONTENTS = {
        {
            "SHORT_DESC.application-client",
            "application-client要素は、アプリケーション・クライアント・デプロイメント・ディスクリプタのルート要素です。アプリケーション・クライアント・デプロイメント・ディスクリプタは、EJBコンポーネントおよびアプリケーション・クライアントが参照する外部リソースを説明しています。"
        },
        {
            "SHORT_DESC.application-client.ATTR.version",
            "バージョンの必須値は1.4です。"
        },
        {
            "SHORT_DESC.application-client.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.display-name",
            "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.display-name.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.icon",
            "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.icon.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.icon.small-icon",
            "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
        },
        {
            "SHORT_DESC.application-client.icon.large-icon",
            "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
        },
        {
            "SHORT_DESC.application-client.env-entry",
            "env-entryTypeは、アプリケーションの環境エントリの宣言に使用されます。宣言は、オプション説明、環境エントリ名およびオプション値で構成されます。値が指定されていない場合、デプロイ時に指定する必要があります。これはenv-entry要素で使用されます。"
        },
        {
            "SHORT_DESC.application-client.env-entry.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.env-entry.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.env-entry.env-entry-name",
            "env-entry-name要素には、デプロイメント・コンポーネントの環境エントリの名前が含まれます。この名前はjava:comp/envコンテキストに関連したJNDI名です。この名前は、デプロイメント・コンポーネント内で一意である必要があります。一意に関する制約は宣言されたコンテキスト内で定義される必要があります。例: <env-entry-name>minAmount</env-entry-name>"
        },
        {
            "SHORT_DESC.application-client.env-entry.env-entry-type",
            "このタイプには、アプリケーションのコードにより必要とされる環境エントリ値の完全修飾Javaタイプが含まれます。env-entry-type-valuesTypeの有効な値は次のとおりです: java.lang.Boolean java.lang.Byte java.lang.Character java.lang.String java.lang.Short java.lang.Integer java.lang.Long java.lang.Float java.lang.Double 例: <env-entry-type>java.lang.Boolean</env-entry-type>"
        },
        {
            "SHORT_DESC.application-client.env-entry.env-entry-value",
            "env-entry-valueは、デプロイメント・コンポーネントの環境エントリの値を指定します。値は、単一文字パラメータを取る指定のタイプのコンストラクタに有効な文字列か、java.lang.Characterの場合は単一文字である必要があります。例: <env-entry-value>100.00</env-entry-value>"
        },
        {
            "SHORT_DESC.application-client.ejb-ref",
            "ejb-refTypeは、エンタープライズBeanのホームへの参照の宣言に対するejb-ref要素で使用されます。この宣言の構成は次のとおりです: - オプション説明 - エンタープライズBeanを参照しているデプロイメント・コンポーネントのコードで使用されるEJB参照名 - 参照されるエンタープライズBeanの必要なタイプ - 参照されるエンタープライズBeanの必要なホームおよびリモート・インタフェース - 参照されるエンタープライズBeanの指定に使用されるオプションのejb-link情報"
        },
        {
            "SHORT_DESC.application-client.ejb-ref.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.ejb-ref.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.ejb-ref.ejb-ref-name",
            "ejb-ref-name要素には、EJB参照の名前が含まれます。EJB参照は、デプロイメント・コンポーネントの環境内のエントリであり、java:comp/envコンテキストに関連しています。この名前は、デプロイメント・コンポーネント内で一意である必要があります。名前の先頭に「ejb/」を付けることをお薦めします。例: <ejb-ref-name>ejb/Payroll</ejb-ref-name>"
        },
        {
            "SHORT_DESC.application-client.ejb-ref.ejb-ref-type",
            "ejb-ref-typeTypeには、参照されるエンタープライズBeanの必要なタイプが含まれます。ejb-ref-typeで指定する値は、次のいずれかである必要があります: Entity、Session"
        },
        {
            "SHORT_DESC.application-client.ejb-ref.home",
            "homeTypeは、エンタープライズBeanのホーム・インタフェースの完全修飾名を定義します。例: <home>com.aardvark.payroll.PayrollHome</home>"
        },
        {
            "SHORT_DESC.application-client.ejb-ref.remote",
            "remote要素には、エンタープライズBeanのリモート・インタフェースの完全修飾名が含まれます。例: <remote>com.wombat.empl.EmployeeService</remote>"
        },
        {
            "SHORT_DESC.application-client.ejb-ref.ejb-link",
            "ejb-linkTypeは、ejb-link要素により、ejb-ref要素またはejb-local-ref要素において、EJB参照がエンタープライズBeanにリンクされることを指定するために使用されます。ejb-link要素の値は、同一のejb-jarファイルまたは同一のJava EEアプリケーション・ユニット内の別のejb-jarファイルにおける、エンタープライズBeanのejb-nameである必要があります。または、ejb-link要素内の名前は、参照先のエンタープライズBeanが含まれるejb-jarを指定するパス名に、ターゲットBeanのejb-nameを追加し、パス名との間を「#」で区切ることで構成できます。パス名は、エンタープライズBeanを参照しているデプロイメント・コンポーネントが含まれるデプロイメント・ファイルに対する相対パスです。これにより、同じejb-nameを持つ複数のエンタープライズBeanを一意に識別できます。例: <ejb-link>EmployeeRecord</ejb-link> <ejb-link>../products/product.jar#ProductEJB</ejb-link>"
        },
        {
            "SHORT_DESC.application-client.service-ref",
            "service-ref要素は、Webサービスへの参照を宣言します。この要素には、オプション説明、表示名およびアイコン、必要なサービス・インタフェースの宣言、オプションのWSDLドキュメントの場所、JAX-RPCマッピングのオプション・セット、サービス要素のオプションのQName、コンテナによりWSDLポートに解決されるサービス・エンドポイント・インタフェースのオプション・セットおよびハンドラのオプション・セットが含まれます。"
        },
        {
            "SHORT_DESC.application-client.service-ref.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.service-ref.display-name",
            "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.display-name.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.service-ref.icon",
            "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.icon.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.service-ref.icon.small-icon",
            "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
        },
        {
            "SHORT_DESC.application-client.service-ref.icon.large-icon",
            "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
        },
        {
            "SHORT_DESC.application-client.service-ref.service-ref-name",
            "service-ref-name要素は、モジュール内のコンポーネントがWebサービスの検索に使用する論理名を宣言します。すべてのサービス参照名の先頭に\"service/\"を付けることをお薦めします。"
        },
        {
            "SHORT_DESC.application-client.service-ref.service-interface",
            "service-interface要素は、クライアントが依存するJAX-RPCサービス・インタフェースの完全修飾クラス名を宣言します。ほとんどの場合、値はjavax.xml.rpc.Serviceです。JAX-RPCにより生成されたサービス・インタフェース・クラスも指定できます。"
        },
        {
            "SHORT_DESC.application-client.service-ref.wsdl-file",
            "wsdl-file要素には、WSDLファイルのURIの場所が含まれます。この場所はモジュールのルートに相対的です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.jaxrpc-mapping-file",
            "jaxrpc-mapping-file要素には、アプリケーションで使用するJavaインタフェースとwsdl-file内にあるWSDL説明とのJAX-RPCマッピングを説明するファイルの名前が含まれています。このファイル名は、モジュール・ファイル内の相対パスです。"
        },
        {
            "SHORT_DESC.application-client.service-ref.service-qname",
            "service-qname要素は、参照されている特定のWSDLサービス要素を宣言します。wsdl-fileが宣言されていない場合は指定されません。"
        },
        {
            "SHORT_DESC.application-client.service-ref.port-component-ref",
            "port-component-ref要素は、WSDLポートへのサービス・エンドポイント・インタフェースを解決するためのコンテナに対するクライアントの依存性を宣言します。オプションにより、サービス・エンドポイント・インタフェースが特定のport-componentに関連付けられます。この要素はService.getPort(Class)メソッド・コールのコンテナによってのみ使用されます。"
        },
        {
            "SHORT_DESC.application-client.service-ref.port-component-ref.service-endpoint-interface",
            "service-endpoint-interface要素は、WSDLポートのサービス・エンドポイント・インタフェースを表す完全修飾Javaクラスを定義します。"
        },
        {
            "SHORT_DESC.application-client.service-ref.port-component-ref.port-component-link",
            "port-component-link要素は、port-component-refを、サービス参照で使用できるようにする必要がある特定のport-componentにリンク付けします。port-component-linkの値は、同じモジュールまたは同じアプリケーション・ユニットの別のモジュールにおけるport-componentのport-component-nameである必要があります。指定するための構文は、EJB 2.0仕様のejb-linkに対して定義されている構文に準拠します。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler",
            "port-componentのハンドラを宣言します。ハンドラは、HandlerInfoインタフェースを使用してinit-paramの名前/値ペアにアクセスできます。port-nameが指定されていない場合、ハンドラはサービスのすべてのポートに関連付けられるものとみなされます。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.display-name",
            "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.display-name.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.icon",
            "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.icon.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.icon.small-icon",
            "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.icon.large-icon",
            "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.handler-name",
            "ハンドラの名前を定義します。この名前は、モジュール内で一意である必要があります。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.handler-class",
            "ハンドラ実装の完全修飾クラス名を定義します。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.init-param",
            "このタイプは、パラメータ/値リストの宣言に使用できる一般タイプです。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.init-param.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.init-param.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.init-param.param-name",
            "param-name要素には、パラメータの名前が含まれます。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.init-param.param-value",
            "param-value要素には、パラメータの値が含まれます。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.soap-header",
            "ハンドラにより処理されるSOAPヘッダーのQNameを定義します。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.soap-role",
            "soap-role要素には、ハンドラがロールとなるSOAPアクター定義が含まれます。"
        },
        {
            "SHORT_DESC.application-client.service-ref.handler.port-name",
            "port-name要素は、ハンドラが関連付けられる必要があるWSDL port-nameを定義します。"
        },
        {
            "SHORT_DESC.application-client.resource-ref",
            "resource-refTypeには、外部リソースへのデプロイメント・コンポーネントの参照の宣言が含まれます。これは、オプション説明、リソース・マネージャ接続ファクトリ参照名、デプロイメント・コンポーネント・コードで必要とされるリソース・マネージャ接続ファクトリ・タイプの指定、認証タイプ(アプリケーションまたはコンテナ)およびリソースから取得された接続の共有可能性のオプション指定(共有可または共有不可)で構成されます。例: <resource-ref> <res-ref-name>jdbc/EmployeeAppDB</res-ref-name> <res-type>javax.sql.DataSource</res-type> <res-auth>コンテナ</res-auth> <res-sharing-scope>共有可</res-sharing-scope> </resource-ref>"
        },
        {
            "SHORT_DESC.application-client.resource-ref.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.resource-ref.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.resource-ref.res-ref-name",
            "res-ref-name要素は、リソース・マネージャ接続ファクトリ参照の名前を指定します。この名前はjava:comp/envコンテキストに関連したJNDI名です。この名前は、デプロイメント・ファイル内で一意である必要があります。"
        },
        {
            "SHORT_DESC.application-client.resource-ref.res-type",
            "res-type要素は、データソースのタイプを指定します。このタイプは、データソースにより実装される必要がある完全修飾Java言語クラスまたはインタフェースで指定されます。"
        },
        {
            "SHORT_DESC.application-client.resource-ref.res-auth",
            "res-authTypeは、デプロイメント・コンポーネント・コードがプログラムによりリソース・マネージャにサインオンするのか、またはコンテナがデプロイメント・コンポーネントのかわりにリソース・マネージャにサインオンするのかを指定します。後者では、コンテナはデプロイ実行者が指定した情報を使用します。この値は次の2つのいずれかである必要があります: Application、Container"
        },
        {
            "SHORT_DESC.application-client.resource-ref.res-sharing-scope",
            "res-sharing-scopeタイプは、指定のリソース・マネージャ接続ファクトリ参照により取得された接続が共有可能かどうかを指定します。この値は(指定される場合)、「共有可」、「共有不可」のいずれかである必要があります。デフォルト値は「共有可」です。"
        },
        {
            "SHORT_DESC.application-client.resource-env-ref",
            "resource-env-refTypeは、resource-env-type要素の定義に使用されます。これには、デプロイメント・コンポーネントの環境でリソースに関連付けられた管理オブジェクトへのデプロイメント・コンポーネントの参照の宣言が含まれます。これは、オプション説明、リソース環境参照名およびデプロイメント・コンポーネント・コードで必要とされるリソース環境参照タイプの指定で構成されます。例: <resource-env-ref> <resource-env-ref-name>jms/StockQueue </resource-env-ref-name> <resource-env-ref-type>javax.jms.Queue </resource-env-ref-type> </resource-env-ref>"
        },
        {
            "SHORT_DESC.application-client.resource-env-ref.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.resource-env-ref.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.resource-env-ref.resource-env-ref-name",
            "resource-env-ref-name要素は、リソース環境参照の名前を指定します。この要素の値は、デプロイメント・コンポーネント・コードで使用される環境エントリ名です。この名前は、java:comp/envコンテキストに関連するJNDI名であり、デプロイメント・コンポーネント内で一意である必要があります。"
        },
        {
            "SHORT_DESC.application-client.resource-env-ref.resource-env-ref-type",
            "resource-env-ref-type要素は、リソース環境参照のタイプを指定します。この要素は、Java言語クラスまたはインタフェースの完全修飾名です。"
        },
        {
            "SHORT_DESC.application-client.message-destination-ref",
            "message-destination-ref要素には、デプロイメント・コンポーネントの環境でリソースに関連付けられたメッセージの宛先へのデプロイメント・コンポーネントの参照の宣言が含まれます。構成は次のとおりです: - オプション説明 - メッセージ宛先参照名 - メッセージ宛先タイプ - メッセージの使用または作成のどちらに宛先が使用されるのか、または両方に使用されるのかに関しての指定 - メッセージの宛先へのリンク 例: <message-destination-ref> <message-destination-ref-name>jms/StockQueue </message-destination-ref-name> <message-destination-type>javax.jms.Queue </message-destination-type> <message-destination-usage>Consumes </message-destination-usage> <message-destination-link>CorporateStocks </message-destination-link> </message-destination-ref>"
        },
        {
            "SHORT_DESC.application-client.message-destination-ref.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.message-destination-ref.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.message-destination-ref.message-destination-ref-name",
            "message-destination-ref-name要素は、メッセージ宛先参照の名前を指定します。この要素の値は、デプロイメント・コンポーネント・コードで使用される環境エントリ名です。この名前は、java:comp/envコンテキストに関連するJNDI名であり、ejb-jar(エンタープライズBeansの場合)またはデプロイメント・ファイル(その他の場合)内で一意である必要があります。"
        },
        {
            "SHORT_DESC.application-client.message-destination-ref.message-destination-type",
            "message-destination-typeTypeは、宛先のタイプを指定します。このタイプは、宛先により実装される必要があるJavaインタフェースによって指定されます。例: <message-destination-type>javax.jms.Queue </message-destination-type>"
        },
        {
            "SHORT_DESC.application-client.message-destination-ref.message-destination-usage",
            "message-destination-usageTypeは、参照により指定されるメッセージ宛先の使用方法を指定します。この値は、メッセージがメッセージ宛先から使用されるのか、宛先に対して作成されるのか、またはその両方であるかを指定します。アセンブラは、宛先の作成者を使用者にリンク付けする際にこの情報を使用します。message-destination-usage要素の値は、次のいずれかである必要があります: Consumes、Produces、ConsumesProduces"
        },
        {
            "SHORT_DESC.application-client.message-destination-ref.message-destination-link",
            "message-destination-linkTypeは、メッセージ宛先参照またはメッセージ・ドリブンBeanのメッセージ宛先へのリンク付けに使用されます。アセンブラは、アプリケーション内の作成者と使用者とのメッセージ・フローを示す値を設定します。この値は、同じデプロイメント・ファイルまたは同じJava EEアプリケーション・ユニット内の別のデプロイメント・ファイルにおける、メッセージ宛先のmessage-destination-nameである必要があります。または、参照されるメッセージ宛先が含まれるデプロイメント・ファイルを指定したパス名に、宛先のmessage-destination-nameを追加し、「#」によってパス名との間を区切ることで、この値を構成できます。パス名は、メッセージの宛先を参照しているデプロイメント・コンポーネントが含まれるデプロイメント・ファイルに対する相対パスです。これにより、同じ名前の複数のメッセージ宛先を一意に識別できます。"
        },
        {
            "SHORT_DESC.application-client.callback-handler",
            "callback-handler要素は、アプリケーションが提供するクラスを命名します。このクラスには引数なしのコンストラクタが必要であり、javax.security.auth.callback.CallbackHandlerインタフェースを実装する必要があります。クラスはアプリケーション・クライアント・コンテナによってインスタンス化され、コンテナでユーザーから認証情報を収集するために使用されます。"
        },
        {
            "SHORT_DESC.application-client.message-destination",
            "message-destinationTypeは、メッセージの宛先を指定します。この要素によって記述される論理宛先は、デプロイ実行者により物理宛先にマップされます。メッセージ宛先要素の内容は次のとおりです: - オプション説明 - オプションのdisplay-name - オプション・アイコン - 同じデプロイメント・ファイル内のメッセージ宛先名の間で一意である必要があるメッセージ宛先名。例: <message-destination> <message-destination-name>CorporateStocks </message-destination-name> </message-destination>"
        },
        {
            "SHORT_DESC.application-client.message-destination.description",
            "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.message-destination.description.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.message-destination.display-name",
            "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.message-destination.display-name.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.message-destination.icon",
            "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
        },
        {
            "SHORT_DESC.application-client.message-destination.icon.ATTR.lang",
            "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
        },
        {
            "SHORT_DESC.application-client.message-destination.icon.small-icon",
            "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
        },
        {
            "SHORT_DESC.application-client.message-destination.icon.large-icon",
            "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
        },
        {
            "SHORT_DESC.application-client.message-destination.message-destination-name",
            "message-destination-name要素は、メッセージの宛先の名前を指定します。この名前は、デプロイメント・ファイル内のメッセージ宛先名の間で一意である必要があります。"
        },
    };
    /**
     * Root key. Every constant below follows one naming rule: upper-case the key and turn each '.'
     * and '-' into '_', so SHORT_DESC.application-client becomes SHORT_DESC_APPLICATION_CLIENT.
     * Both separators collapse to '_', so two keys that differ only by '.' versus '-' would give
     * the same field name and fail to compile. A new key therefore needs a name that stays
     * distinct under this rule.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT="SHORT_DESC.application-client";
    /**
     * Key for the version attribute of the root element; its value states that the required
     * version is 1.4. The .ATTR. segment gives an attribute a different key from any child element
     * that shares its name.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ATTR_VERSION="SHORT_DESC.application-client.ATTR.version";
    /**
     * A static final String field initialized with a literal is a compile-time constant, so the
     * Java compiler copies its text into each class that uses it. After changing any key here,
     * code that refers to these constants must be recompiled, or it keeps looking up the old key.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_DESCRIPTION="SHORT_DESC.application-client.description";
    /**
     * Lang-attribute key for the root-level description. In the table, every description key, all
     * ten of them, is followed by a .ATTR.lang key with identical text. The same holds for every
     * display-name and icon key, so a new parent that carries one of these elements needs both
     * keys.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.description.ATTR.lang";
    /**
     * Display-name key at root level. Its value notes that display names need not be unique and
     * carries an XML example whose quotes are escaped in the literal.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_DISPLAY_NAME="SHORT_DESC.application-client.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.application-client.display-name.ATTR.lang";
    /**
     * Starts the icon group: the icon key, its lang attribute, then the small-icon and large-icon
     * child keys. The same four-key pattern, with identical texts, recurs under service-ref,
     * handler and message-destination, each time prefixed with that parent's path.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON="SHORT_DESC.application-client.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON_ATTR_LANG="SHORT_DESC.application-client.icon.ATTR.lang";
    /**
     * The small-icon and large-icon values give image sizes of 16 x 16 and 32 x 32. Both say the
     * file name is a relative path inside the deployment file and the image is JPEG or GIF.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON_SMALL_ICON="SHORT_DESC.application-client.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON_LARGE_ICON="SHORT_DESC.application-client.icon.large-icon";
    /**
     * Starts the env-entry group. The six keys from here through env-entry-value share the prefix
     * SHORT_DESC.application-client.env-entry, so renaming that element means changing six keys
     * and six constant values together.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY="SHORT_DESC.application-client.env-entry";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_DESCRIPTION="SHORT_DESC.application-client.env-entry.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.env-entry.description.ATTR.lang";
    /**
     * Value describes the entry name as a JNDI name relative to java:comp/env that must be unique
     * within the deployment component.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_ENV_ENTRY_NAME="SHORT_DESC.application-client.env-entry.env-entry-name";
    /**
     * Value lists the nine accepted java.lang types, from Boolean through Double, followed by an
     * example element.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_ENV_ENTRY_TYPE="SHORT_DESC.application-client.env-entry.env-entry-type";
    /**
     * Value states that the text must suit the declared type's constructor, or be a single
     * character for java.lang.Character, and gives 100.00 as its example.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_ENV_ENTRY_VALUE="SHORT_DESC.application-client.env-entry.env-entry-value";
    /**
     * Starts the eight ejb-ref keys, ending with ejb-link. The parent value lists the parts of the
     * reference declaration as dash-led items inside one string rather than as separate entries.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF="SHORT_DESC.application-client.ejb-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_DESCRIPTION="SHORT_DESC.application-client.ejb-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.ejb-ref.description.ATTR.lang";
    /**
     * Value recommends starting reference names with ejb/, as in the ejb/Payroll example.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_EJB_REF_NAME="SHORT_DESC.application-client.ejb-ref.ejb-ref-name";
    /**
     * Value names Entity and Session as the allowed types and keeps them in English, matching the
     * literal values a descriptor would contain.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_EJB_REF_TYPE="SHORT_DESC.application-client.ejb-ref.ejb-ref-type";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_HOME="SHORT_DESC.application-client.ejb-ref.home";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_REMOTE="SHORT_DESC.application-client.ejb-ref.remote";
    /**
     * Value explains both link forms. One is a plain ejb-name; the other is a relative jar path,
     * '#', then the ejb-name, as in ../products/product.jar#ProductEJB, which tells apart beans
     * that share a name.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_EJB_LINK="SHORT_DESC.application-client.ejb-ref.ejb-link";
    /**
     * Starts the service-ref group, the largest in the table: thirty-six keys from here through
     * handler.port-name, including the nested port-component-ref and handler subtrees.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF="SHORT_DESC.application-client.service-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DESCRIPTION="SHORT_DESC.application-client.service-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.service-ref.description.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DISPLAY_NAME="SHORT_DESC.application-client.service-ref.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.application-client.service-ref.display-name.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON="SHORT_DESC.application-client.service-ref.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON_ATTR_LANG="SHORT_DESC.application-client.service-ref.icon.ATTR.lang";
    /**
     * Same icon texts as at root level, reached through the service-ref path.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON_SMALL_ICON="SHORT_DESC.application-client.service-ref.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON_LARGE_ICON="SHORT_DESC.application-client.service-ref.icon.large-icon";
    /**
     * Value recommends starting every service reference name with service/, which appears in
     * escaped quotes in the literal.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_SERVICE_REF_NAME="SHORT_DESC.application-client.service-ref.service-ref-name";
    /**
     * Value says the usual interface is javax.xml.rpc.Service, with a JAX-RPC generated interface
     * class as the alternative.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_SERVICE_INTERFACE="SHORT_DESC.application-client.service-ref.service-interface";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_WSDL_FILE="SHORT_DESC.application-client.service-ref.wsdl-file";
    /**
     * Value describes the mapping file as a path relative to the module file that maps Java
     * interfaces to the WSDL named in wsdl-file.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_JAXRPC_MAPPING_FILE="SHORT_DESC.application-client.service-ref.jaxrpc-mapping-file";
    /**
     * Value states that this element is not given when no wsdl-file is declared, which ties the
     * two entries together.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_SERVICE_QNAME="SHORT_DESC.application-client.service-ref.service-qname";
    /**
     * Parent of a nested pair; each child adds a fourth element name, as in
     * ...port-component-ref.port-component-link. Its value says the container uses this element
     * only for Service.getPort(Class) calls.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_PORT_COMPONENT_REF="SHORT_DESC.application-client.service-ref.port-component-ref";
    /**
     * Value defines this element as the fully qualified Java class for the WSDL port's service
     * endpoint interface.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_PORT_COMPONENT_REF_SERVICE_ENDPOINT_INTERFACE="SHORT_DESC.application-client.service-ref.port-component-ref.service-endpoint-interface";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_PORT_COMPONENT_REF_PORT_COMPONENT_LINK="SHORT_DESC.application-client.service-ref.port-component-ref.port-component-link";
    /**
     * Starts the handler subtree: nineteen keys from here through port-name, repeating the
     * description, display-name and icon patterns one level deeper. Its value says that a handler
     * without a port-name is taken as bound to every port of the service.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER="SHORT_DESC.application-client.service-ref.handler";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DESCRIPTION="SHORT_DESC.application-client.service-ref.handler.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.service-ref.handler.description.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DISPLAY_NAME="SHORT_DESC.application-client.service-ref.handler.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.application-client.service-ref.handler.display-name.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON="SHORT_DESC.application-client.service-ref.handler.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON_ATTR_LANG="SHORT_DESC.application-client.service-ref.handler.icon.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON_SMALL_ICON="SHORT_DESC.application-client.service-ref.handler.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON_LARGE_ICON="SHORT_DESC.application-client.service-ref.handler.icon.large-icon";
    /**
     * Value requires each handler name to be unique within the module.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_HANDLER_NAME="SHORT_DESC.application-client.service-ref.handler.handler-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_HANDLER_CLASS="SHORT_DESC.application-client.service-ref.handler.handler-class";
    /**
     * init-param carries its own description, lang, param-name and param-value keys. Its
     * description lang key has the most dotted segments of any key in the table, seven after
     * SHORT_DESC.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM="SHORT_DESC.application-client.service-ref.handler.init-param";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION="SHORT_DESC.application-client.service-ref.handler.init-param.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.service-ref.handler.init-param.description.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_NAME="SHORT_DESC.application-client.service-ref.handler.init-param.param-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_VALUE="SHORT_DESC.application-client.service-ref.handler.init-param.param-value";
    /**
     * Value defines this element as the QName of the SOAP header the handler processes.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_SOAP_HEADER="SHORT_DESC.application-client.service-ref.handler.soap-header";
    /**
     * Value describes soap-role as the SOAP actor definition the handler plays.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_SOAP_ROLE="SHORT_DESC.application-client.service-ref.handler.soap-role";
    /**
     * Last key of the service-ref group; its value ties the handler to one WSDL port name. The
     * next key returns to a direct child of the root.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_PORT_NAME="SHORT_DESC.application-client.service-ref.handler.port-name";
    /**
     * Starts the seven resource-ref keys. The parent value embeds a complete resource-ref XML
     * example in one line.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF="SHORT_DESC.application-client.resource-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_DESCRIPTION="SHORT_DESC.application-client.resource-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.resource-ref.description.ATTR.lang";
    /**
     * Value requires the name, a JNDI name under java:comp/env, to be unique within the deployment
     * file.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_REF_NAME="SHORT_DESC.application-client.resource-ref.res-ref-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_TYPE="SHORT_DESC.application-client.resource-ref.res-type";
    /**
     * Value gives Application and Container as the two allowed values. It says that with
     * Container, the container signs on to the resource manager using information the deployer
     * supplies.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_AUTH="SHORT_DESC.application-client.resource-ref.res-auth";
    /**
     * Value says the scope, when present, is one of two choices and defaults to shareable.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_SHARING_SCOPE="SHORT_DESC.application-client.resource-ref.res-sharing-scope";
    /**
     * Starts the five resource-env-ref keys. The parent value's example pairs jms/StockQueue with
     * javax.jms.Queue.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF="SHORT_DESC.application-client.resource-env-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_DESCRIPTION="SHORT_DESC.application-client.resource-env-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.resource-env-ref.description.ATTR.lang";
    /**
     * Value states that the name is the environment entry name used by component code, a JNDI name
     * under java:comp/env that must be unique in the component.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_RESOURCE_ENV_REF_NAME="SHORT_DESC.application-client.resource-env-ref.resource-env-ref-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_RESOURCE_ENV_REF_TYPE="SHORT_DESC.application-client.resource-env-ref.resource-env-ref-type";
    /**
     * Starts the seven message-destination-ref keys, ending with message-destination-link. The
     * parent value lists the five parts of the declaration and gives a full example.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF="SHORT_DESC.application-client.message-destination-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_DESCRIPTION="SHORT_DESC.application-client.message-destination-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.message-destination-ref.description.ATTR.lang";
    /**
     * Value sets the uniqueness scope by case: within the ejb-jar for enterprise beans, and within
     * the deployment file otherwise.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_REF_NAME="SHORT_DESC.application-client.message-destination-ref.message-destination-ref-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_TYPE="SHORT_DESC.application-client.message-destination-ref.message-destination-type";
    /**
     * Value gives Consumes, Produces and ConsumesProduces as the only allowed values; the
     * assembler uses them when linking producers to consumers.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_USAGE="SHORT_DESC.application-client.message-destination-ref.message-destination-usage";
    /**
     * Value uses the same two link forms as ejb-link: a bare message-destination-name, or a
     * relative path, '#', then the name. A class-file constant stores a string in modified UTF-8
     * of at most 65535 bytes, and each Japanese character here takes 3 bytes. One value can
     * therefore hold at most 21845 such characters, far above the few hundred the longest texts
     * use.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_LINK="SHORT_DESC.application-client.message-destination-ref.message-destination-link";
    /**
     * Value requires the named class to have a no-argument constructor and to implement
     * javax.security.auth.callback.CallbackHandler. The application client container creates it to
     * gather authentication data from the user. This key has no children.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_CALLBACK_HANDLER="SHORT_DESC.application-client.callback-handler";
    /**
     * Starts the message-destination group, ten keys that close the table with the same
     * description, display-name and icon patterns as at root level.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION="SHORT_DESC.application-client.message-destination";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DESCRIPTION="SHORT_DESC.application-client.message-destination.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DESCRIPTION_ATTR_LANG="SHORT_DESC.application-client.message-destination.description.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DISPLAY_NAME="SHORT_DESC.application-client.message-destination.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.application-client.message-destination.display-name.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON="SHORT_DESC.application-client.message-destination.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON_ATTR_LANG="SHORT_DESC.application-client.message-destination.icon.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON_SMALL_ICON="SHORT_DESC.application-client.message-destination.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON_LARGE_ICON="SHORT_DESC.application-client.message-destination.icon.large-icon";
    /**
     * Last constant and last key in CONTENTS; its value requires the name to be unique among
     * message destination names in the deployment file. Constants and keys stay one-to-one only as
     * long as each new pair gets a constant formed by the same naming rule.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_MESSAGE_DESTINATION_NAME="SHORT_DESC.application-client.message-destination.message-destination-name";
}
