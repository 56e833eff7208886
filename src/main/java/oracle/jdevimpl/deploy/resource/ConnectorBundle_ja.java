/*
 * Supplies Japanese short-description texts for the elements and attributes of a resource
 * adapter's connector deployment descriptor, as a ListResourceBundle. The static contents table
 * holds key/value rows, and getContents hands that table to ListResourceBundle, which builds its
 * lookup map from it on first use. The public String constants repeat each key, so callers can
 * name an entry without typing the literal. A key starts with SHORT_DESC and follows the element
 * nesting from connector downward, with an ATTR segment marking an attribute. Because of the ja
 * suffix, ResourceBundle.getBundle picks this class for Japanese locales when the base name
 * ConnectorBundle in this package is requested.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * Only the ListResourceBundle hook getContents is supplied here; the inherited handleGetObject and
 * handleKeySet read the table through it. A lookup of a key absent from the table goes to whatever
 * parent bundle getBundle links in. getString throws MissingResourceException when no bundle in
 * the chain has the key.
 */
public class ConnectorBundle_ja extends ListResourceBundle {
    /**
     * ListResourceBundle calls this the first time a key is looked up or the keys are listed, and
     * then caches the resulting map in the bundle instance. Edits made to the array after that
     * first load are therefore not seen by that instance.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance reads the same
        // rows. ListResourceBundle copies the rows into its own HashMap; a key listed twice keeps
        // the later row's value, and a null key or value raises NullPointerException during that
        // load.
        return contents;
    }

    /**
     * Each row is a two-element {key, value} pair. getString casts the stored Object to String, so
     * a non-String value would raise ClassCastException there. Row order does not affect lookup,
     * but rows follow the descriptor tree depth-first and the constants below follow the same
     * order, which makes it easy to check each constant against its row. Identical text recurs
     * under different keys because a lookup matches the whole dotted key, never a trailing
     * segment.
     */
    static final Object[][] contents = {

        {"SHORT_DESC.connector", "connector要素は、リソース・アダプタのデプロイメント・ディスクリプタのルート要素です。この要素には、ベンダー名、リソース・アダプタ・バージョン、アイコンなど、リソース・アダプタ・モジュールに関する一般情報が含まれます。また、要素resourceadapterによって指定されているリソース・アダプタ・ライブラリの実装に固有の情報も含まれます。"},
        {"SHORT_DESC.connector.ATTR.version", "バージョンは、このリソース・アダプタでサポートされているコネクタ・アーキテクチャ仕様のバージョンを指定します。この情報を使用すると、デプロイ実行者は、対応するコネクタ・アーキテクチャ仕様のデプロイメントおよびランタイム要件をサポートするようにリソース・アダプタを設定できます。"},
        {"SHORT_DESC.connector.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.display-name", "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.display-name.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.icon", "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.icon.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.icon.small-icon", "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {"SHORT_DESC.connector.icon.large-icon", "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {"SHORT_DESC.connector.vendor-name", "要素vendor-nameは、リソース・アダプタ・プロバイダ・ベンダーの名前を指定します。"},
        {"SHORT_DESC.connector.eis-type", "要素eis-typeには、EISのタイプに関する情報が含まれています。たとえば、EISのタイプは、バージョン情報とは関係ないEISの製品名にできます。これにより、このリソース・アダプタで使用できるEISインスタンスを識別できます。"},
        {"SHORT_DESC.connector.resourceadapter-version", "要素resourceadapter-versionは、リソース・アダプタ・プロバイダからのリソース・アダプタの文字列ベース・バージョンを指定します。"},
        {"SHORT_DESC.connector.license", "licenseTypeは、リソース・アダプタ・モジュールのライセンス要件を指定します。このタイプは、このリソース・アダプタのデプロイおよび使用にライセンスが必要かどうか、およびライセンス条件のオプションの説明(例: ライセンスの期間、接続制限の数)を指定します。これは、license要素で使用されます。"},
        {"SHORT_DESC.connector.license.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.license.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.license.license-required", "要素license-requiredは、リソース・アダプタのデプロイおよび使用にライセンスが必要かどうかを指定します。この要素は、「true」または「false」のいずれかである必要があります。"},
        {"SHORT_DESC.connector.resourceadapter", "resourceadapterTypeは、リソース・アダプタに関する情報を指定します。情報には、完全修飾リソース・アダプタJavaクラス名、構成プロパティ、outbound-resourceadapterおよびinbound-resourceadapter要素によって指定されているリソース・アダプタ・ライブラリの実装に固有の情報、および管理対象オブジェクトのオプションのセットが含まれます。"},
        {"SHORT_DESC.connector.resourceadapter.resourceadapter-class", "要素resourceadapter-classは、javax.resource.spi.ResourceAdapterインタフェースを実装するJavaクラスの完全修飾名を指定します。このJavaクラスは、コネクタ・アーキテクチャで指定された規定のリソース・アダプタの実装の一部として提供されます。このクラスの実装は、JavaBeanである必要があります。"},
        {"SHORT_DESC.connector.resourceadapter.config-property", "config-propertyTypeには、構成情報を提供するために使用される1つの構成プロパティの宣言が含まれています。宣言は、オプションの説明、名前、タイプおよび構成プロパティのオプションの値で構成されます。リソース・アダプタ・プロバイダで値が指定されていない場合、デプロイ実行者は構成プロパティの有効な値を指定する責任があります。プロパティの範囲または明確な値は、説明要素で説明する必要があります。"},
        {"SHORT_DESC.connector.resourceadapter.config-property.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.resourceadapter.config-property.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.resourceadapter.config-property.config-property-name", "config-property-nameTypeには、構成プロパティの名前が含まれています。コネクタ・アーキテクチャは、java.lang.Stringタイプすべての明確なプロパティのセットを定義します。これは、ServerName PortNumber UserName Password ConnectionURLのようになります。リソース・アダプタ・プロバイダは、リソース・アダプタおよび基礎となるEISに固有のプロパティを含めるように、このプロパティ・セットを拡張できます。指定可能な値には、ServerName PortNumber UserName Password ConnectionURLが含まれています。例: <config-property-name>ServerName</config-property-name>"},
        {"SHORT_DESC.connector.resourceadapter.config-property.config-property-type", "config-property-typeTypeには、構成プロパティの完全修飾Javaタイプが含まれています。有効な値: java.lang.Boolean、java.lang.String、java.lang.Integer、java.lang.Double、java.lang.Byte、java.lang.Short、java.lang.Long、java.lang.Float、java.lang.Character 使用場所: config-property 例: <config-property-type>java.lang.String</config-property-type>"},
        {"SHORT_DESC.connector.resourceadapter.config-property.config-property-value", "要素config-property-valueには、構成エントリの値が含まれています。リソース・アダプタのデプロイ実行者は、デプロイ中にこの構成情報をオーバーライドできます。例: <config-property-value>WombatServer</config-property-value>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter", "outbound-resourceadapterTypeは、アウトバウンド・リソース・アダプタに関する情報を指定します。情報には、接続管理のためにコネクタ・アーキテクチャで指定された規定の一部として必要なクラス/インタフェースの完全修飾名、提供されるトランザクション・サポートのレベル、サポートされる1つ以上の認証メカニズム、および必要な追加のセキュリティ権限が含まれています。リソース・アダプタ要素の一部として認証メカニズムが指定されていない場合、リソース・アダプタでは、セキュリティ規定の一部として標準のセキュリティ認証メカニズムがサポートされません。この場合、アプリケーション・サーバーでは、システム規定のセキュリティ部分が無視されます。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition", "connection-definitionTypeは、特定の接続タイプに関する接続インタフェースおよびクラスのセットを定義します。これには、このセットから作成されるManagedConnectionFactoryインスタンスの設定可能なプロパティも含まれます。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.managedconnectionfactory-class", "要素managedconnectionfactory-classは、javax.resource.spi.ManagedConnectionFactoryインタフェースを実装するJavaクラスの完全修飾名を指定します。このJavaクラスは、コネクタ・アーキテクチャで指定された規定のリソース・アダプタの実装の一部として提供されます。このクラスの実装は、JavaBeanである必要があります。例: <managedconnectionfactory-class> com.wombat.ManagedConnectionFactoryImpl </managedconnectionfactory-class>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property", "config-propertyTypeには、構成情報を提供するために使用される1つの構成プロパティの宣言が含まれています。宣言は、オプションの説明、名前、タイプおよび構成プロパティのオプションの値で構成されます。リソース・アダプタ・プロバイダで値が指定されていない場合、デプロイ実行者は構成プロパティの有効な値を指定する責任があります。プロパティの範囲または明確な値は、説明要素で説明する必要があります。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-name", "config-property-nameTypeには、構成プロパティの名前が含まれています。コネクタ・アーキテクチャは、java.lang.Stringタイプすべての明確なプロパティのセットを定義します。これは、ServerName PortNumber UserName Password ConnectionURLのようになります。リソース・アダプタ・プロバイダは、リソース・アダプタおよび基礎となるEISに固有のプロパティを含めるように、このプロパティ・セットを拡張できます。指定可能な値には、ServerName PortNumber UserName Password ConnectionURLが含まれています。例: <config-property-name>ServerName</config-property-name>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-type", "config-property-typeTypeには、構成プロパティの完全修飾Javaタイプが含まれています。有効な値: java.lang.Boolean、java.lang.String、java.lang.Integer、java.lang.Double、java.lang.Byte、java.lang.Short、java.lang.Long、java.lang.Float、java.lang.Character 使用場所: config-property 例: <config-property-type>java.lang.String</config-property-type>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-value", "要素config-property-valueには、構成エントリの値が含まれています。リソース・アダプタのデプロイ実行者は、デプロイ中にこの構成情報をオーバーライドできます。例: <config-property-value>WombatServer</config-property-value>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-interface", "要素connectionfactory-interfaceは、リソース・アダプタでサポートされるConnectionFactoryインタフェースの完全修飾名を指定します。例: <connectionfactory-interface>com.wombat.ConnectionFactory </connectionfactory-interface> または <connectionfactory-interface>javax.resource.cci.ConnectionFactory </connectionfactory-interface>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-impl-class", "要素connectionfactory-impl-classは、リソース・アダプタに固有のConnectionFactoryインタフェースを実装するConnectionFactoryクラスの完全修飾名を指定します。例: <connectionfactory-impl-class>com.wombat.ConnectionFactoryImpl </connectionfactory-impl-class>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-interface", "connection-interface要素は、リソース・アダプタでサポートされるConnectionインタフェースの完全修飾名を指定します。例: <connection-interface>javax.resource.cci.Connection </connection-interface>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-impl-class", "connection-impl-classTypeは、リソース・アダプタに固有のConnectionインタフェースを実装するConnectionクラスの完全修飾名を指定します。connection-impl-class要素で使用されます。例: <connection-impl-class>com.wombat.ConnectionImpl </connection-impl-class>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.transaction-support", "transaction-supportTypeは、リソース・アダプタで提供されるトランザクション・サポートのレベルを指定します。transaction-support要素で使用されます。値は、「NoTransaction」、「LocalTransaction」、「XATransaction」のいずれかである必要があります。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism", "authentication-mechanismTypeは、リソース・アダプタでサポートされる認証メカニズムを指定します。このサポートは、基礎となるEISインスタンスではなく、リソース・アダプタに対して行われます。オプションの説明は、セキュリティ規定および認証メカニズムをサポートするための、リソース・アダプタ固有の要件を指定します。BasicPasswordメカニズム・タイプでは、javax.resource.spi.security.PasswordCredentialインタフェースをサポートする必要があります。Kerbv5メカニズム・タイプでは、org.ietf.jgss.GSSCredentialインタフェースまたは推奨されないjavax.resource.spi.security.GenericCredentialインタフェースをサポートする必要があります。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.authentication-mechanism-type", "要素authentication-mechanism-typeは、認証メカニズムのタイプを指定します。値の例は次のとおりです: <authentication-mechanism-type>BasicPassword </authentication-mechanism-type> <authentication-mechanism-type>Kerbv5 </authentication-mechanism-type> 追加のセキュリティ・メカニズムは、コネクタ・アーキテクチャ仕様の範囲外にあります。"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.credential-interface", "credential-interfaceTypeは、リソース・アダプタの実装で資格証明の形式がサポートされるインタフェースを指定します。このタイプ(credential-interface)を使用するこの要素をアプリケーション・サーバーで使用して、セキュリティ規定の一部として使用する必要があるCredentialインタフェースを調べる必要があります。使用可能な値は次のとおりです: javax.resource.spi.security.PasswordCredential org.ietf.jgss.GSSCredential javax.resource.spi.security.GenericCredential"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.reauthentication-support", "要素reauthentication-supportは、リソース・アダプタの実装が既存のManaged- Connectionインスタンスの再認証をサポートするかどうかを指定します。この情報は、基礎となるEISインスタンスではなく、リソース・アダプタの実装に対して使用されます。この要素には、「true」または「false」の値が必要です。"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter", "inbound-resourceadapterTypeは、インバウンド・リソース・アダプタに関する情報を指定します。これには、messageadapter要素によって指定されているリソース・アダプタ・ライブラリの実装に固有の情報が含まれます。"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter", "messageadapterTypeは、リソース・アダプタのメッセージ機能に関する情報を指定します。これには、messagelistener要素によって指定されているリソース・アダプタ・ライブラリの実装に固有の情報が含まれます。"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener", "messagelistenerTypeは、メッセージ・リソース・アダプタでサポートされている固有のメッセージ・リスナーに関する情報を指定します。これには、メッセージ・リスナー・インタフェースのJavaタイプ、およびアクティブ化仕様に関する情報が含まれます。"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.messagelistener-type", "要素messagelistener-typeは、メッセージ・リスナー・インタフェースのJavaタイプの完全修飾名を指定します。例: <messagelistener-type>javax.jms.MessageListener </messagelistener-type>"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec", "activationspecTypeは、アクティブ化仕様を指定します。情報には、アクティブ化仕様の完全修飾Javaクラス名、および必要な構成プロパティ名のセットが含まれます。"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.activationspec-class", "要素activationspec-classは、アクティブ化仕様クラスの完全修飾Javaクラス名を指定します。このクラスは、javax.resource.spi.ActivationSpecインタフェースを実装する必要があります。このクラスの実装は、JavaBeanである必要があります。例: <activationspec-class>com.wombat.ActivationSpecImpl </activationspec-class>"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property", "required-config-propertyTypeには、必要な構成プロパティ名を指定するために使用される1つの構成プロパティの宣言が含まれています。これは、required-config-property要素で使用されます。例: <required-config-property>Destination</required-config-property>"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.config-property-name", "config-property-nameTypeには、構成プロパティの名前が含まれています。コネクタ・アーキテクチャは、java.lang.Stringタイプすべての明確なプロパティのセットを定義します。これは、ServerName PortNumber UserName Password ConnectionURLのようになります。リソース・アダプタ・プロバイダは、リソース・アダプタおよび基礎となるEISに固有のプロパティを含めるように、このプロパティ・セットを拡張できます。指定可能な値には、ServerName PortNumber UserName Password ConnectionURLが含まれています。例: <config-property-name>ServerName</config-property-name>"},
        {"SHORT_DESC.connector.resourceadapter.adminobject", "adminobjectTypeは、管理対象オブジェクトに関する情報を指定します。管理対象オブジェクトは、メッセージ・スタイルまたはメッセージ・プロバイダに固有です。これには、管理対象オブジェクトによって実装されたインタフェースのJavaタイプ、Javaクラス名および構成プロパティに関する情報が含まれます。"},
        {"SHORT_DESC.connector.resourceadapter.adminobject.adminobject-interface", "要素adminobject-interfaceは、管理対象オブジェクトによって実装されたインタフェースのJavaタイプの完全修飾名を指定します。例: <adminobject-interface>javax.jms.Destination </adminobject-interface>"},
        {"SHORT_DESC.connector.resourceadapter.adminobject.adminobject-class", "要素adminobject-classは、管理対象オブジェクトの完全修飾Javaクラス名を指定します。例: <adminobject-class>com.wombat.DestinationImpl </adminobject-class>"},
        {"SHORT_DESC.connector.resourceadapter.adminobject.config-property", "config-propertyTypeには、構成情報を提供するために使用される1つの構成プロパティの宣言が含まれています。宣言は、オプションの説明、名前、タイプおよび構成プロパティのオプションの値で構成されます。リソース・アダプタ・プロバイダで値が指定されていない場合、デプロイ実行者は構成プロパティの有効な値を指定する責任があります。プロパティの範囲または明確な値は、説明要素で説明する必要があります。"},
        {"SHORT_DESC.connector.resourceadapter.adminobject.config-property.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.resourceadapter.adminobject.config-property.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-name", "config-property-nameTypeには、構成プロパティの名前が含まれています。コネクタ・アーキテクチャは、java.lang.Stringタイプすべての明確なプロパティのセットを定義します。これは、ServerName PortNumber UserName Password ConnectionURLのようになります。リソース・アダプタ・プロバイダは、リソース・アダプタおよび基礎となるEISに固有のプロパティを含めるように、このプロパティ・セットを拡張できます。指定可能な値には、ServerName PortNumber UserName Password ConnectionURLが含まれています。例: <config-property-name>ServerName</config-property-name>"},
        {"SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-type", "config-property-typeTypeには、構成プロパティの完全修飾Javaタイプが含まれています。有効な値: java.lang.Boolean、java.lang.String、java.lang.Integer、java.lang.Double、java.lang.Byte、java.lang.Short、java.lang.Long、java.lang.Float、java.lang.Character 使用場所: config-property 例: <config-property-type>java.lang.String</config-property-type>"},
        {"SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-value", "要素config-property-valueには、構成エントリの値が含まれています。リソース・アダプタのデプロイ実行者は、デプロイ中にこの構成情報をオーバーライドできます。例: <config-property-value>WombatServer</config-property-value>"},
        {"SHORT_DESC.connector.resourceadapter.security-permission", "security-permissionTypeは、リソース・アダプタ・コードで必要なセキュリティ権限を指定します。デプロイメント・ディスクリプタにリストされているセキュリティ権限は、コネクタ仕様で指定されているデフォルトの権限セットで必要な権限とは異なります。オプションの説明で、リソース・アダプタが指定のセキュリティ権限を必要とする固有の理由に言及できます。"},
        {"SHORT_DESC.connector.resourceadapter.security-permission.description", "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"},
        {"SHORT_DESC.connector.resourceadapter.security-permission.description.ATTR.lang", "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."},
        {"SHORT_DESC.connector.resourceadapter.security-permission.security-permission-spec", "要素security-permission-specは、セキュリティ・ポリシー・ファイル構文に基づいてセキュリティ権限を指定します。セキュリティ権限仕様のSunの実装については、次のURLを参照してください: http://java.sun.com/products/jdk/1.4/docs/guide/security/PolicyFiles.html#FileSyntax"},

    };
  
    /**
     * Each constant holds the key string of one row in contents. Its name is the key upper-cased,
     * with both dots and hyphens turned into underscores. For example,
     * SHORT_DESC.connector.license.license-required becomes
     * SHORT_DESC_CONNECTOR_LICENSE_LICENSE_REQUIRED. Because both characters map to the same
     * underscore, a name cannot be turned back into its key mechanically, so treat the literal as
     * authoritative.
     */
    public static final String SHORT_DESC_CONNECTOR = "SHORT_DESC.connector";
    /**
     * The ATTR segment marks an attribute rather than a child element; this key describes the
     * version attribute of the root connector element. These constants are compile-time constants,
     * so classes that use them copy the literal into their own class files. Renaming a key
     * therefore needs the matching row in contents renamed too, and those classes recompiled.
     */
    public static final String SHORT_DESC_CONNECTOR_ATTR_VERSION = "SHORT_DESC.connector.ATTR.version";
    /**
     * Description keys appear under eight parents in this table, all with the same text, so a
     * wording change has to be repeated in each of those eight rows.
     */
    public static final String SHORT_DESC_CONNECTOR_DESCRIPTION = "SHORT_DESC.connector.description";
    /**
     * The ten ATTR.lang keys, one beside each description, display-name and icon parent, all carry
     * the same text. An edit to one usually needs the other nine changed to match.
     */
    public static final String SHORT_DESC_CONNECTOR_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.description.ATTR.lang";
    /**
     * The display-name text gives a sample display-name element and says names need not be unique
     * and that xml:lang defaults to en. The backslash-escaped quotes in that row become plain
     * double quotes in the returned string.
     */
    public static final String SHORT_DESC_CONNECTOR_DISPLAY_NAME = "SHORT_DESC.connector.display-name";
    public static final String SHORT_DESC_CONNECTOR_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.connector.display-name.ATTR.lang";
    /**
     * The icon key has two child-element keys, small-icon and large-icon. Their texts give 16 x 16
     * and 32 x 32 image sizes and say the file name is a path relative to the deployment file.
     */
    public static final String SHORT_DESC_CONNECTOR_ICON = "SHORT_DESC.connector.icon";
    public static final String SHORT_DESC_CONNECTOR_ICON_ATTR_LANG = "SHORT_DESC.connector.icon.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_ICON_SMALL_ICON = "SHORT_DESC.connector.icon.small-icon";
    public static final String SHORT_DESC_CONNECTOR_ICON_LARGE_ICON = "SHORT_DESC.connector.icon.large-icon";
    /**
     * vendor-name, eis-type and resourceadapter-version sit directly under connector, beside
     * license and resourceadapter. They are leaf elements, so no deeper keys extend them.
     */
    public static final String SHORT_DESC_CONNECTOR_VENDOR_NAME = "SHORT_DESC.connector.vendor-name";
    public static final String SHORT_DESC_CONNECTOR_EIS_TYPE = "SHORT_DESC.connector.eis-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_VERSION = "SHORT_DESC.connector.resourceadapter-version";
    /**
     * The license group holds description, its ATTR.lang and license-required. The
     * license-required text says that element takes true or false.
     */
    public static final String SHORT_DESC_CONNECTOR_LICENSE = "SHORT_DESC.connector.license";
    public static final String SHORT_DESC_CONNECTOR_LICENSE_DESCRIPTION = "SHORT_DESC.connector.license.description";
    public static final String SHORT_DESC_CONNECTOR_LICENSE_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.license.description.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_LICENSE_LICENSE_REQUIRED = "SHORT_DESC.connector.license.license-required";
    /**
     * Keys under connector.resourceadapter form the largest subtree: resourceadapter-class, a
     * config-property group, outbound-resourceadapter, inbound-resourceadapter, adminobject and
     * security-permission.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER = "SHORT_DESC.connector.resourceadapter";
    /**
     * The resourceadapter-class text says the named class must implement
     * javax.resource.spi.ResourceAdapter and be a JavaBean.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_RESOURCEADAPTER_CLASS = "SHORT_DESC.connector.resourceadapter.resourceadapter-class";
    /**
     * This config-property group has the group key plus description, description.ATTR.lang,
     * config-property-name, config-property-type and config-property-value. The same six-key shape
     * repeats under connection-definition and adminobject with identical texts, because each path
     * needs its own row.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY = "SHORT_DESC.connector.resourceadapter.config-property";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_DESCRIPTION = "SHORT_DESC.connector.resourceadapter.config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.resourceadapter.config-property.description.ATTR.lang";
    /**
     * The config-property-name text lists five standard property names, ServerName, PortNumber,
     * UserName, Password and ConnectionURL, and says providers may add their own. The same text
     * recurs at four config-property-name keys.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME = "SHORT_DESC.connector.resourceadapter.config-property.config-property-name";
    /**
     * The config-property-type text lists the nine wrapper types allowed for a property, from
     * java.lang.Boolean through java.lang.Character.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_CONFIG_PROPERTY_TYPE = "SHORT_DESC.connector.resourceadapter.config-property.config-property-type";
    /**
     * The config-property-value text says a deployer may override the value during deployment.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_CONFIG_PROPERTY_VALUE = "SHORT_DESC.connector.resourceadapter.config-property.config-property-value";
    /**
     * Under outbound-resourceadapter come connection-definition, transaction-support,
     * authentication-mechanism and reauthentication-support. The outbound text says that when no
     * authentication mechanism is listed, the application server ignores the security part of the
     * system contract.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter";
    /**
     * A connection-definition groups the connection classes and interfaces for one connection
     * type. It also covers the settable properties of ManagedConnectionFactory instances built
     * from that set.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition";
    /**
     * Five connection-definition keys each describe one fully qualified Java name:
     * managedconnectionfactory-class here, then connectionfactory-interface,
     * connectionfactory-impl-class, connection-interface and connection-impl-class. Their sample
     * names appear inside the texts as literal XML, which the bundle returns unchanged.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_MANAGEDCONNECTIONFACTORY_CLASS = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.managedconnectionfactory-class";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_DESCRIPTION = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-name";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_CONFIG_PROPERTY_TYPE = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_CONFIG_PROPERTY_VALUE = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-value";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTIONFACTORY_INTERFACE = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-interface";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTIONFACTORY_IMPL_CLASS = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-impl-class";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTION_INTERFACE = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-interface";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTION_IMPL_CLASS = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-impl-class";
    /**
     * The transaction-support text allows exactly three values: NoTransaction, LocalTransaction
     * and XATransaction. These are literal descriptor values, so they stay as written in any
     * rewording.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_TRANSACTION_SUPPORT = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.transaction-support";
    /**
     * The authentication-mechanism group has description, its ATTR.lang,
     * authentication-mechanism-type and credential-interface, with no config-property rows. Its
     * text ties the BasicPassword type to the PasswordCredential interface.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_DESCRIPTION = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description.ATTR.lang";
    /**
     * The type text gives BasicPassword and Kerbv5 as sample values and says further mechanisms
     * lie outside the architecture specification.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_AUTHENTICATION_MECHANISM_TYPE = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.authentication-mechanism-type";
    /**
     * The three credential interface names in this text match those named in the
     * authentication-mechanism text, so edits to either should keep the two lists aligned.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_CREDENTIAL_INTERFACE = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.credential-interface";
    /**
     * reauthentication-support is a sibling of authentication-mechanism, not a child of it, as the
     * key path shows. Its text says the value is true or false.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_REAUTHENTICATION_SUPPORT = "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.reauthentication-support";
    /**
     * The inbound branch nests deepest: inbound-resourceadapter, messageadapter, messagelistener,
     * activationspec and required-config-property sit five levels below resourceadapter, and their
     * children sit one level further.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener";
    /**
     * messagelistener-type is a leaf beside activationspec. Its text gives a message listener
     * interface as the sample type name.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_MESSAGELISTENER_TYPE = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.messagelistener-type";
    /**
     * activationspec holds activationspec-class and required-config-property. Its text says it
     * carries a fully qualified class name and a set of required property names.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec";
    /**
     * The activationspec-class text requires the class to implement
     * javax.resource.spi.ActivationSpec and to be a JavaBean. resourceadapter-class and
     * managedconnectionfactory-class state the same JavaBean rule.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_ACTIVATIONSPEC_CLASS = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.activationspec-class";
    /**
     * Unlike the config-property groups, this one has only description, description.ATTR.lang and
     * config-property-name rows. A lookup of a config-property-type or config-property-value key
     * under this path finds nothing in this bundle.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY_DESCRIPTION = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME = "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.config-property-name";
    /**
     * The adminobject group has adminobject-interface, adminobject-class and its own
     * config-property group. Its text says an administered object is specific to a messaging style
     * or message provider.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT = "SHORT_DESC.connector.resourceadapter.adminobject";
    /**
     * The adminobject-interface and adminobject-class texts each give a fully qualified Java name
     * as a sample: an interface, and the class implementing it.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_ADMINOBJECT_INTERFACE = "SHORT_DESC.connector.resourceadapter.adminobject.adminobject-interface";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_ADMINOBJECT_CLASS = "SHORT_DESC.connector.resourceadapter.adminobject.adminobject-class";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY = "SHORT_DESC.connector.resourceadapter.adminobject.config-property";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_DESCRIPTION = "SHORT_DESC.connector.resourceadapter.adminobject.config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.resourceadapter.adminobject.config-property.description.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME = "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-name";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_CONFIG_PROPERTY_TYPE = "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_CONFIG_PROPERTY_VALUE = "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-value";
    /**
     * The security-permission group has description, its ATTR.lang and security-permission-spec.
     * Its text says the listed permissions differ from those in the default permission set.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION = "SHORT_DESC.connector.resourceadapter.security-permission";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION_DESCRIPTION = "SHORT_DESC.connector.resourceadapter.security-permission.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.connector.resourceadapter.security-permission.description.ATTR.lang";
    /**
     * This is the last key, matching the final row of contents. Its text points readers to the
     * security policy file syntax for writing a permission.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION_SECURITY_PERMISSION_SPEC = "SHORT_DESC.connector.resourceadapter.security-permission.security-permission-spec";

}
