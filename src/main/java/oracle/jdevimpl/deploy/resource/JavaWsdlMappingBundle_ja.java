/*
 * Supplies Japanese short descriptions for the elements and the one attribute of a
 * java-wsdl-mapping deployment descriptor, served through the standard ResourceBundle lookup. For
 * a Japanese locale, ResourceBundle.getBundle picks this class by the "_ja" suffix on its name.
 * ListResourceBundle then calls getContents to build its key-to-text table, so the contents array
 * is the only place the texts live. The public String constants repeat the array's forty-eight
 * keys in the same order, so callers can name a key through a compile-time constant instead of a
 * string literal. Nothing is computed at run time: the class holds static data and one accessor.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys come from the superclass, and the
 * superclass reads every pair from getContents. A key missing here is looked up in the parent
 * bundle that getBundle chains in. A key found in no bundle makes getString throw
 * MissingResourceException, so a constant whose row was deleted fails only at lookup time, not at
 * compile time.
 */
public class JavaWsdlMappingBundle_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first lookup or key listing, and loads the
   * returned pairs into its own map. Edits to the array after that first call therefore do not
   * reach later lookups on the same bundle instance.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. A caller that writes into it
    // changes the data that any bundle instance loaded afterwards will see.
    return contents;
  }

  /**
   * Each row is a two-element pair: index 0 is the key and index 1 is the Japanese text. A key is
   * "SHORT_DESC." followed by the dot-separated path of descriptor element names from the root.
   * For example, "SHORT_DESC.java-wsdl-mapping.package-mapping.namespaceURI" describes
   * namespaceURI nested in package-mapping. ListResourceBundle throws NullPointerException for a
   * null key or value. When two rows share a key, the later row wins because it is put into the
   * map last. Every key here is distinct: an element name that appears under several parents gets
   * one row per path.
   */
  static final Object[][] contents =
  {
    { "SHORT_DESC.java-wsdl-mapping",
      "これはjava-wsdl-mappingデプロイメント・ディスクリプタのルートです。" },
    { "SHORT_DESC.java-wsdl-mapping.ATTR.version",
      "バージョンの必須値は1.1です。" },
    { "SHORT_DESC.java-wsdl-mapping.package-mapping",
      "package-mappingはWSDLドキュメントのjava-package-nameとXMLネームスペースの間のマッピングを示します。使用場所: java-wsdl-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.package-mapping.package-type",
      "package-typeはJavaパッケージ名を示します。XMLスキーマ・タイプがfully-qualified-classTypeの場合でも、完全修飾パッケージ名にする必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.package-mapping.namespaceURI",
      "namespaceURI要素はURIを示します。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping",
      "java-xml-type-mapping要素には、Javaクラス、プリミティブ・タイプまたは配列タイプの完全修飾名、XMLルート・タイプまたは無名タイプのQName、QNameが適用されるWSDLタイプ・スコープ、およびJavaクラス内のパブリック変数ごとの変数マッピングのセットであるjava-typeが含まれています。使用場所: java-wsdl-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.java-type",
      "java-type要素は、Javaクラス、プリミティブ・タイプまたは配列タイプの完全修飾クラス名です。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.root-type-qname",
      "root-type-qnameは、XMLタイプのWSDL QNameを識別します。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.anonymous-type-qname",
      "anonymous-type-qnameは、無名XMLタイプのWSDL QNameを識別します。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.qname-scope",
      "qname-scope要素は、適用されるWSDL要素タイプに対するQNameの参照を示しています。qname-scopeの値はsimpleType、complexTypeまたはelementになります。使用場所: java-xml-type-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping",
      "variable-mapping要素では、Javaクラス・データ・メンバーまたはJavaBeansプロパティとXMLルート・タイプのXML要素または属性名の間の対応関連を定義します。data-member要素が存在する場合、Java変数名はパブリック・データ・メンバーです。data-memberが存在しない場合、Java変数名はJavaBeansプロパティです。使用場所: java-xml-type-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.java-variable-name",
      "java-variable-nameでは、Javaクラス内のパブリック・データ・メンバーまたはJavaBeansプロパティの名前を定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.data-member",
      "data-member要素は、Java変数がパブリック・データ・メンバーで、JavaBeansプロパティではないブール・インジケータです。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-attribute-name",
      "xml-attribute-name要素では、ルート・タイプ内のWSDL属性要素の名前属性値を定義します。属性参照をマッピングする場合、xml-attribute-name要素の値は、ref属性の値に一致させる必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-element-name",
      "xml-element-name要素では、ルート・タイプ内のWSDL要素の名前属性値を定義します。要素参照をマッピングする場合、xml-element-name要素の値は、ref属性の値に一致させる必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-wildcard",
      "xml-wildcard要素は、variable-mappingをルート・タイプ内のxsd:any要素に関連付けます。" },
    { "SHORT_DESC.java-wsdl-mapping.exception-mapping",
      "exception-mapping要素では、サービス固有の例外タイプとWSDL fault、SOAP headerfault間のマッピングを定義します。この要素は、マッピング・コンテキストを提供するメソッドと操作の間のマッピングについて解釈されます。使用場所: service-endpoint-method-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.exception-mapping.exception-type",
      "exception-type要素では、例外のJavaタイプを定義します。サービス固有の例外になります。完全修飾クラス名にする必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message",
      "wsdl-message要素では、QNAMEによるWSDLメッセージを定義します。使用場所: wsdl-message-mapping、wsdl-return-value-mapping、exception-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message-part-name",
      "wsdl-message-part-name要素は、wsdl-message要素が参照するメッセージに複数のパーツがある場合にのみ必要です。これは、複数のheaderfaultが同じメッセージを使用する場合にのみ発生します。" },
    { "SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order",
      "constructor-parameter-order要素では、complexType要素の値がJava例外コンストラクタに適用される順序を定義します。必要な場合、要素名は継承タイプの要素名など、コンストラクタのパラメータごとに指定されます。使用場所: exception-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order.element-name",
      "element-name要素では、complexType要素名属性値の名前を定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-interface-mapping",
      "service-interface-mapping要素では、サービス・インタフェースのJavaタイプをWSDLサービスにマップする方法を定義します。使用場所: java-wsdl-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.service-interface",
      "service-interface要素では、サービスのJavaタイプを定義します。静的サービスでは、javax.xml.rpc.Serviceインタフェースです。生成済サービスでは、生成されたインタフェース名になります。名前は、完全修飾クラス名にする必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.wsdl-service-name",
      "wsdl-service-name要素では、サービスを一意に識別するQNAMEでWSDLサービス名を定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping",
      "port-mappingでは、生成済サービス・インタフェース・メソッドget{java-name}の生成に使用されるJava名に対するWSDLポート名属性のマッピングを定義します。使用場所: service-interface-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.port-name",
      "port-mappingは、生成済サービス・インタフェース・メソッドget{java-name}の生成に使用されるJava名に対するWSDLポート名属性のマッピングを定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.java-port-name",
      "java-port-name要素は、Javaでポート名として使用する文字列です。生成済サービス・インタフェース・メソッドget{java-port-name}の生成に使用されます。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping",
      "service-endpoint-interface-mappingでは、WSDLポート・タイプとWSDLバインディングに対するサービス・エンドポイント・インタフェースを指定するタプルを定義します。インタフェースはport-typeとバインディングに複数回マップされる場合があります。これはまれに発生します。使用場所: java-wsdl-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-interface",
      "service-endpoint-interface要素では、エンドポイント・インタフェースのJavaタイプを定義します。名前は、完全修飾クラス名にする必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-port-type",
      "wsdl-port-type要素では、ポート・タイプを一意に識別するQNAMEでWSDLポート・タイプを定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-binding",
      "wsdl-binding要素では、バインディングを一意に識別するQNAMEでWSDLバインディングを定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping",
      "service-endpoint-method-mapping要素では、操作(QNAMEで一意に修飾されない)に対するJavaメソッドのマッピングを定義します。wsdl-operationは、この定義が組み込まれるportTypeとバインディングについて解釈されます。正しいコンテキストを取得するには、service-endpoint-interface-mappingとservice-interface-mappingの定義を参照してください。wrapped-elementインジケータは、WSDLメッセージが要素タイプをラップする場合にのみ指定されます。wsdl-return-value-mappingは、一方向操作に対しては指定されません。使用場所: service-endpoint-interface-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.java-method-name",
      "java-method-name要素では、インタフェース内のJavaメソッドの名前を定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-operation",
      "wsdl-operation要素では、WSDLドキュメント内の操作を定義します。ポート・タイプについて解釈される必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wrapped-element",
      "wrapped-element要素では、要素タイプのラップに単一パーツのWSDLメッセージが使用され、要素の名前が操作名に一致する場合に定義されます。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping",
      "method-param-parts-mapping要素では、Javaメソッド・パラメータとwsdl-messageの間のマッピングを定義します。使用場所: service-endpoint-method-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-position",
      "param-position要素では、Javaメソッド内のパラメータの位置を定義します。0から始まる整数にする必要があります。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-type",
      "param-type要素では、Javaクラス、プリミティブ・タイプまたは配列タイプの完全修飾クラス名を定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping",
      "wsdl-message-mapping要素では、特定のメッセージとそのパーツに対するマッピングを定義します。同時に、特定のパラメータのマッピングを一意に定義します。メッセージ・コンテキスト内のパーツは、名前で一意に識別されます。parameter-modeは、マッピングがIN、OUTまたはINOUTであることを示すマッピングで定義されます。soap-header要素がある場合、パラメータはSOAPヘッダーのみにマップされます。この要素がない場合、wsdl-messageメッセージがJavaパラメータにマップされることを意味します。SOAPヘッダーは、マッピングで指定される順序で解釈されます。使用場所: method-param-parts-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message",
      "wsdl-message要素では、QNAMEによるWSDLメッセージを定義します。使用場所: wsdl-message-mapping、wsdl-return-value-mapping、exception-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message-part-name",
      "wsdl-message-part-name要素の解釈は、wrapped-elementがservice-endpoint-method-mappingで定義されたかどうかによって異なります。wrapped-elementが指定されない場合、wsdl-message-part-nameでは、WSDLメッセージ・パーツを定義します。常に、wsdl-message要素について解釈されます。wrapped-elementが指定される場合、wsdl-message-part-nameでは、要素タイプの要素名を参照します。使用場所: wsdl-message-mapping、wsdl-return-value-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.parameter-mode",
      "parameter-mode要素では、パラメータのモードを定義します。IN、OUT、INOUTの3つの値のみ許可されます。使用場所: java-xml-type-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.soap-header",
      "soap-header要素は、パラメータがSOAPヘッダーにマップされることを示すブール要素です。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping",
      "wsdl-return-value-mapping要素では、メソッドの戻り値のマッピングを定義します。特定のメッセージとそのパーツに対するマッピングを定義します。同時に、特定のパラメータに対するマッピングを一意に定義します。メッセージ・コンテキスト内のパーツは、名前で一意に識別されます。戻り値またはOUTパラメータがない場合、wsdl-message-part-nameは指定されません。使用場所: service-endpoint-method-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.method-return-value",
      "method-return-value要素では、メソッドの戻り値タイプの完全修飾クラス名またはvoidタイプを定義します。" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message",
      "wsdl-message要素では、QNAMEによるWSDLメッセージを定義します。使用場所: wsdl-message-mapping、wsdl-return-value-mapping、exception-mapping" },
    { "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message-part-name",
      "wsdl-message-part-name要素の解釈は、wrapped-elementがservice-endpoint-method-mappingで定義されたかどうかによって異なります。wrapped-elementが指定されない場合、wsdl-message-part-nameでは、WSDLメッセージ・パーツを定義します。常に、wsdl-message要素について解釈されます。wrapped-elementが指定される場合、wsdl-message-part-nameでは、要素タイプの要素名を参照します。使用場所: wsdl-message-mapping、wsdl-return-value-mapping" }
  };

  /**
   * Key for the root element's description. Every other key in the table begins with this exact
   * string followed by a dot and a child path, which is what keeps the path scheme consistent.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING = "SHORT_DESC.java-wsdl-mapping";
  /**
   * The "ATTR" segment separates attribute keys from element keys so that an attribute and a child
   * element with the same name cannot collide. This is the only attribute key in the table; its
   * text says the version attribute's required value is 1.1.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_ATTR_VERSION = "SHORT_DESC.java-wsdl-mapping.ATTR.version";
  /**
   * Each constant name is its key uppercased, with dots and hyphens turned into underscores, so
   * "package-mapping" becomes PACKAGE_MAPPING. Nothing checks that a constant and its row agree.
   * Renaming a key therefore means editing both this declaration and the matching contents row, or
   * lookups through the constant will miss.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_PACKAGE_MAPPING = "SHORT_DESC.java-wsdl-mapping.package-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_PACKAGE_MAPPING_PACKAGE_TYPE = "SHORT_DESC.java-wsdl-mapping.package-mapping.package-type";
  /**
   * The key segment namespaceURI is mixed case, so its constant collapses it to NAMESPACEURI with
   * no underscore between the words. The key keeps its original casing because bundle lookups
   * compare keys exactly, so a key spelled "namespaceuri" would not be found.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_PACKAGE_MAPPING_NAMESPACEURI = "SHORT_DESC.java-wsdl-mapping.package-mapping.namespaceURI";
  /**
   * Starts the java-xml-type-mapping group, which runs down to the xml-wildcard key. The constants
   * for variable-mapping's children carry both path segments, VARIABLE_MAPPING and the child's
   * name, because the keys nest one level deeper there.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_JAVA_TYPE = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.java-type";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_ROOT_TYPE_QNAME = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.root-type-qname";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_ANONYMOUS_TYPE_QNAME = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.anonymous-type-qname";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_QNAME_SCOPE = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.qname-scope";
  /**
   * The matching text explains how the presence of a data-member element decides between two
   * readings. With data-member present, the mapped Java name is a public data member. Without it,
   * the name is a JavaBeans property.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_JAVA_VARIABLE_NAME = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.java-variable-name";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_DATA_MEMBER = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.data-member";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_XML_ATTRIBUTE_NAME = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-attribute-name";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_XML_ELEMENT_NAME = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-element-name";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_XML_WILDCARD = "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-wildcard";
  /**
   * Starts the exception-mapping group. Its wsdl-message and wsdl-message-part-name children reuse
   * element names that also appear under wsdl-message-mapping and wsdl-return-value-mapping.
   * Because keys include the full path, each occurrence needs its own constant and its own row.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING = "SHORT_DESC.java-wsdl-mapping.exception-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_EXCEPTION_TYPE = "SHORT_DESC.java-wsdl-mapping.exception-mapping.exception-type";
  /**
   * The three wsdl-message rows (here, under wsdl-message-mapping and under
   * wsdl-return-value-mapping) hold identical text but are separate entries. Rewording one of them
   * leaves the other two unchanged.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_WSDL_MESSAGE = "SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_WSDL_MESSAGE_PART_NAME = "SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message-part-name";
  /**
   * constructor-parameter-order has one child key, element-name, declared next. Its parent's text
   * says the complexType element values are applied to the exception constructor in the listed
   * order.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_CONSTRUCTOR_PARAMETER_ORDER = "SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_CONSTRUCTOR_PARAMETER_ORDER_ELEMENT_NAME = "SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order.element-name";
  /**
   * Starts the service-interface-mapping group: service-interface, wsdl-service-name, and
   * port-mapping, whose two children are port-name and java-port-name. Their texts describe how
   * WSDL port names become the Java names used in generated get methods.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING = "SHORT_DESC.java-wsdl-mapping.service-interface-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_SERVICE_INTERFACE = "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.service-interface";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_WSDL_SERVICE_NAME = "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.wsdl-service-name";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_PORT_MAPPING = "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_PORT_MAPPING_PORT_NAME = "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.port-name";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_PORT_MAPPING_JAVA_PORT_NAME = "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.java-port-name";
  /**
   * Starts the service-endpoint-interface-mapping group, the deepest branch in the table. Its
   * service-endpoint-method-mapping child nests method-param-parts-mapping, wsdl-message-mapping
   * and wsdl-return-value-mapping, which produces the longest keys and constant names.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_INTERFACE = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-interface";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_WSDL_PORT_TYPE = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-port-type";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_WSDL_BINDING = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-binding";
  /**
   * The matching text ties wrapped-element to the reading of the wsdl-message-part-name rows
   * further down. Those two rows say the part name refers to a message part when wrapped-element
   * is absent, and to an element name of the wrapped type when it is present.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_JAVA_METHOD_NAME = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.java-method-name";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_OPERATION = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-operation";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WRAPPED_ELEMENT = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wrapped-element";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping";
  /**
   * The matching text states that param-position is a zero-based integer, so the first Java method
   * parameter has position 0.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_PARAM_POSITION = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-position";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_PARAM_TYPE = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-type";
  /**
   * wsdl-message-mapping adds a further level under method-param-parts-mapping. Its four children
   * (wsdl-message, wsdl-message-part-name, parameter-mode and soap-header) each have a constant
   * here with every ancestor segment spelled out.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_WSDL_MESSAGE = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_WSDL_MESSAGE_PART_NAME = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message-part-name";
  /**
   * The matching text limits parameter-mode to exactly three values: IN, OUT and INOUT.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_PARAMETER_MODE = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.parameter-mode";
  /**
   * The matching text describes soap-header as a boolean element whose presence maps the parameter
   * to a SOAP header. The parent wsdl-message-mapping text adds that SOAP headers are read in the
   * order the mappings give them.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_SOAP_HEADER = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.soap-header";
  /**
   * Starts the last group, wsdl-return-value-mapping. Its text says wsdl-message-part-name is left
   * out when there is no return value and no OUT parameter.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING_METHOD_RETURN_VALUE = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.method-return-value";
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING_WSDL_MESSAGE = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message";
  /**
   * Final constant. The constant list and the contents table both end with this
   * wsdl-return-value-mapping part-name key, and both hold forty-eight entries in the same order.
   * Adding a description therefore takes a new row in contents plus, for callers that want a
   * symbol, a constant built by the same naming rule.
   */
  public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING_WSDL_MESSAGE_PART_NAME = "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message-part-name";
}
