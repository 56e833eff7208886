/*
 * Supplies Japanese short descriptions for the elements and attributes of a JSP tag library
 * descriptor, looked up by dotted keys such as "SHORT_DESC.taglib.tag.attribute.required". The
 * contents table pairs each key with its text, and getContents hands that table to the
 * ListResourceBundle machinery, which builds its lookup map the first time the bundle is queried.
 * The public string constants let callers name a key without retyping it. Because the class name
 * ends in "_ja", ResourceBundle.getBundle selects it for Japanese locales when asked for the same
 * package and name without the suffix, and looks up keys absent here in the parent bundle, if one
 * is found.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table, so every instance reads the same rows.
 * ResourceBundle.getBundle instantiates bundle classes through a public no-argument constructor,
 * and the implicit default constructor of this public class supplies it.
 */
public class TaglibBundle_ja extends ListResourceBundle

{
  /**
   * Overrides the protected ListResourceBundle hook and widens it to public, so other code may
   * call it directly as well as the bundle's own lazy loading. ListResourceBundle reads each row
   * as a key at index 0 and a value at index 1 and casts the key to String. A null key or value in
   * any row makes the first lookup throw NullPointerException, and a repeated key keeps the later
   * row's value.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so each call and each instance see one object. The
    // bundle copies the pairs into its own map on first use, so later changes to the array's rows
    // are not reflected in lookups on that bundle instance, though direct callers of getContents
    // would see them.
    return contents;
  }


  /**
   * Rows are grouped by descriptor element in document order: the root and its attributes,
   * validator with its init-param children, listener, tag with its variable and attribute
   * children, tag-file, function, then taglib-extension. A key is "SHORT_DESC." followed by the
   * element path joined with dots, with ".ATTR." before an attribute name; for example
   * "SHORT_DESC.taglib.icon.ATTR.lang" is the lang attribute of the root's icon. Many values
   * repeat word for word under different parents, but lookup is purely by key, so editing one row
   * never changes its twins. Each key occurs once, so no row shadows another.
   */
  static final Object[][] contents = {
      { "SHORT_DESC.taglib",
        "taglibタグはドキュメント・ルートです。taglibの定義は、tldTaglibTypeで指定されます。"
      },
      { "SHORT_DESC.taglib.ATTR.version",
        "機能するためにこのタグ・ライブラリで必要なJSPバージョン(番号)を説明します(デューイ十進法)"
      },
      { "SHORT_DESC.taglib.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.display-name",
        "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.display-name.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.icon",
        "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.icon.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.icon.small-icon",
        "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
      },
      { "SHORT_DESC.taglib.icon.large-icon",
        "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
      },
      { "SHORT_DESC.taglib.tlib-version",
        "タグ・ライブラリのこのバージョン(番号)を記述します。デューイ十進法として記述されます。"
      },
      { "SHORT_DESC.taglib.short-name",
        "ニーモニック値のある名前を作成するJSPオーサリング・ツールで使用できる簡単なデフォルト名を定義します。たとえば、taglibディレクティブで、それを優先接頭辞として使用できます。空白は使用せず、数値またはアンダースコアを先頭にしないでください。"
      },
      { "SHORT_DESC.taglib.uri",
        "タグ・ライブラリのこのバージョンを一意に識別する公開URIを定義します。適用しない場合は、空白にしてください。"
      },
      { "SHORT_DESC.taglib.validator",
        "JSPページがこのタグ・ライブラリの使用に適合しているか検証する際に使用できるバリデータはvalidatorTypeで定義されます。"
      },
      { "SHORT_DESC.taglib.validator.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.validator.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.validator.validator-class",
        "JSPページがこのタグ・ライブラリの使用に適合しているか検証する際に使用できるTagLibraryValidatorクラスを定義します。"
      },
      { "SHORT_DESC.taglib.validator.init-param",
        "init-param要素には、初期化パラメータとして名前/値ペアが含まれます。"
      },
      { "SHORT_DESC.taglib.validator.init-param.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.validator.init-param.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.validator.init-param.param-name",
        "param-name要素には、パラメータの名前が含まれます。"
      },
      { "SHORT_DESC.taglib.validator.init-param.param-value",
        "param-value要素には、パラメータの値が含まれます。"
      },
      { "SHORT_DESC.taglib.listener",
        "listenerTypeは、Webアプリケーション・リスナーBeanのデプロイメント・プロパティを示します。"
      },
      { "SHORT_DESC.taglib.listener.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.listener.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.listener.display-name",
        "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.listener.display-name.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.listener.icon",
        "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.listener.icon.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.listener.icon.small-icon",
        "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
      },
      { "SHORT_DESC.taglib.listener.icon.large-icon",
        "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
      },
      { "SHORT_DESC.taglib.listener.listener-class",
        "listener-class要素は、アプリケーション内のクラスがWebアプリケーション・リスナーBeanとして登録される必要があることを宣言します。値は、リスナー・クラスの完全修飾されたクラス名です。"
      },
      { "SHORT_DESC.taglib.tag",
        "tagでは、このタグ・ライブラリの一意のタグを定義します。1つの属性、IDを所有します。tag要素には次の内容を定義する複数のサブ要素がある場合があります: description オプションのタグ固有の情報 display-name ツールで表示されることを意図した短縮名 icon ツールで使用できるオプションのアイコン要素 name 一意のアクション名 tag-class javax.servlet.jsp.tagext.JspTagを実装するタグ・ハンドラ・クラス tei-class javax.servlet.jsp.tagext.TagExtraInfoのオプションのサブクラス body-content ボディ・コンテンツ・タイプ variable オプションのスクリプト変数情報 attribute 起動前に評価されるこのアクションのすべての属性。dynamic-attributes このタグが動的名で追加属性をサポートするかどうか。trueの場合、tag-classはjavax.servlet.jsp.tagext.DynamicAttributesインタフェースを実装する必要があります。デフォルトではfalseに設定されます。例: このタグの使用例のオプションの非公式の説明 tag-extension ツールの使用のために、このタグに関する追加情報を提供するゼロ以上の拡張機能"
      },
      { "SHORT_DESC.taglib.tag.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag.display-name",
        "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag.display-name.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag.icon",
        "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag.icon.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag.icon.small-icon",
        "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
      },
      { "SHORT_DESC.taglib.tag.icon.large-icon",
        "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
      },
      { "SHORT_DESC.taglib.tag.name",
        "定義されるタグまたは属性の正規の名前を定義します。この名前はNMTOKENの語彙ルールに準拠する必要があります。"
      },
      { "SHORT_DESC.taglib.tag.tag-class",
        "このタグのリクエスト時間セマンティクスを実装するjavax.serlvet.jsp.tagext.JspTagのサブクラスを定義します(必須)。"
      },
      { "SHORT_DESC.taglib.tag.tei-class",
        "このタグのjavax.servlet.jsp.tagext.TagExtraInfoのサブクラスを定義します(オプション)。指定されない場合、変換時にクラスは参照されません。"
      },
      { "SHORT_DESC.taglib.tag.body-content",
        "このタグの本体のフォーマットを指定します。JSP 1.2のデフォルトは\"JSP\"でしたが、これはシンプル・タグ・ハンドラの無効な設定であるため、JSP 2.0にはデフォルトはありません。タグに本体がある場合、\"scriptless\"をシンプル・タグ・ハンドラのデフォルトと考えることができます。"
      },
      { "SHORT_DESC.taglib.tag.variable",
        "variableTypeでは、このタグを使用して定義されたスクリプト変数に関する情報を提供します。getVariableInfo()へのコールからnullでない値を返すTagExtraInfoクラスがあるのは、1つ以上の変数サブ要素のあるタグの(変換時)エラーです。variableTypeのサブ要素は次のフォームです: description この変数のオプションの説明 name-given 定数としての変数名 name-from-attribute (変換時の)値が変数の名前を指定する属性の名前。name-givenまたはname-from-attributeのどちらかが必要です。variable-class 変数のクラスの名前。java.lang.Stringはデフォルトです。declare 変数が宣言されるかどうか。trueがデフォルトです。スクリプト変数のスコープの定義。NESTEDがデフォルトです。"
      },
      { "SHORT_DESC.taglib.tag.variable.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag.variable.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag.variable.name-given",
        "スクリプト変数の名前。"
      },
      { "SHORT_DESC.taglib.tag.variable.name-from-attribute",
        "(変換時の)値が変数の名前を指定する属性の名前。"
      },
      { "SHORT_DESC.taglib.tag.variable.variable-class",
        "スクリプト変数のクラスのオプション名。デフォルトはjava.lang.Stringです。"
      },
      { "SHORT_DESC.taglib.tag.variable.declare",
        "スクリプト変数が定義されるかどうかを示します。詳細はTagExtraInfoを参照してください。この要素はオプションで、\"true\"がデフォルトです。"
      },
      { "SHORT_DESC.taglib.tag.variable.scope",
        "この要素はオプションで\"NESTED\"がデフォルトです。"
      },
      { "SHORT_DESC.taglib.tag.attribute",
        "attribute要素では、ネスト・タグの属性を定義します。attribute要素には次の内容を定義する複数のサブ要素があります: description 属性の説明 name 属性の名前 required 属性が必須かオプションか rtexprvalue 属性がランタイム属性かどうか type 属性のタイプ fragment この属性がフラグメントかどうか"
      },
      { "SHORT_DESC.taglib.tag.attribute.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag.attribute.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag.attribute.name",
        "java-identifierTypeでは、Java識別子を定義します。このタイプのユーザーは、コンテンツにJava予約キーワードが含まれていないかどうかさらに検証します。"
      },
      { "SHORT_DESC.taglib.tag.attribute.required",
        "ネスト属性が必須かオプションかを定義します。存在しない場合は、デフォルトは\"false\"となり、属性がオプションになります。"
      },
      { "SHORT_DESC.taglib.tag.attribute.rtexprvalue",
        "ネスト属性に値としてスクリプトレット式を持たせることができるか、つまり、属性の値が、変換時に決定される静的な値とは対照的にリクエスト時に動的に計算されるかどうかを定義します。存在しない場合、デフォルトは\"false\"になり、属性は静的な値を持ちます。"
      },
      { "SHORT_DESC.taglib.tag.attribute.type",
        "属性値のJavaタイプを定義します。静的な値(変換時に決定)では、タイプは常にjava.lang.Stringです。"
      },
      { "SHORT_DESC.taglib.tag.attribute.fragment",
        "この属性がタグ・ハンドラで必要な回数再評価できる動的コンテンツを表すタイプjavax.jsp.tagext.JspFragmentである場合、\"true\"です。省略された場合、または \"false\"の場合、デフォルトはtype=\"java.lang.String\"です"
      },
      { "SHORT_DESC.taglib.tag.dynamic-attributes",
        "このタイプではブール値を示すことのできる4つの異なる値を定義します。これには、xsd:booleanで示されないyesおよびnoの値が含まれます"
      },
      { "SHORT_DESC.taglib.tag.example",
        "example要素には、タグの使用例の非公式の説明が含まれています。"
      },
      { "SHORT_DESC.taglib.tag.tag-extension",
        "タグ拡張機能はツールでの使用専用で、コンテナの動作に影響を与えません。"
      },
      { "SHORT_DESC.taglib.tag.tag-extension.extension-element",
        "extensibleTypeはextension-elementsのタイプを定義する際に使用される抽象的なベース・タイプです。インスタンス・ドキュメントでは、extension-elementsの実際のタイプを定義するためのxsi:type属性を使用して、拡張機能を定義するために既知のタイプで置き換える必要があります。"
      },
      { "SHORT_DESC.taglib.tag-file",
        ".tagファイルとして実装されるこのタグ・ライブラリのアクションを定義します。tag-file要素には\"name\"および\"display-name\"という2つの必須サブ要素があります。オプションのサブ要素には、\"description\"、\"icon\"、\"example\"および\"tag-extension\"などがあります。\"name\"はこのアクションを実装する.tagファイルへのパス名で、Webアプリケーションのルートまたは JARでパッケージされたタグ・ライブラリのJARファイルのルートに関連します。.tagファイルがWARに常駐する場合は\"/WEB-INF/tags\"で、JARに常駐する場合は\"/META-INF/tags\"で開始する必要があります。\"display-name\"はツールで表示されることを意図した短縮名です。\"tag-extension\"にはツールの使用のために、このタグに関する追加情報を提供するゼロ以上の拡張機能が含まれています。\"description\"には、タグ固有の情報が含まれています。\"icon\"には、ツールで表示できるアイコン要素が含まれています。\"example\"は、このタグの使用例の非公式の説明を提供します。"
      },
      { "SHORT_DESC.taglib.tag-file.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag-file.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag-file.display-name",
        "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag-file.display-name.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag-file.icon",
        "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.tag-file.icon.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.tag-file.icon.small-icon",
        "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
      },
      { "SHORT_DESC.taglib.tag-file.icon.large-icon",
        "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
      },
      { "SHORT_DESC.taglib.tag-file.name",
        "定義されるタグまたは属性の正規の名前を定義します。この名前はNMTOKENの語彙ルールに準拠する必要があります。"
      },
      { "SHORT_DESC.taglib.tag-file.path",
        "このタイプを使用する要素は、相対パスまたは\"/\"で始まる絶対パスを示します。同じデプロイメント・ファイル内のファイルへのパス名を指定する要素で、相対ファイル名(\"/\"で始まらない)は、デプロイメント・ファイルのネームスペースのルートに相対的であるとみなされます。絶対ファイル名(\"/\"で始まる)も、デプロイメント・ファイルのネームスペースのルートで名前を指定します。一般に、相対名が優先されます。例外は、Servlet APIとの一貫性を維持するために絶対名が優先される.warファイルです。"
      },
      { "SHORT_DESC.taglib.tag-file.example",
        "example要素には、タグの使用例の非公式の説明が含まれています。"
      },
      { "SHORT_DESC.taglib.tag-file.tag-extension",
        "タグ拡張機能はツールでの使用専用で、コンテナの動作に影響を与えません。"
      },
      { "SHORT_DESC.taglib.tag-file.tag-extension.extension-element",
        "extensibleTypeはextension-elementsのタイプを定義する際に使用される抽象的なベース・タイプです。インスタンス・ドキュメントでは、extension-elementsの実際のタイプを定義するためのxsi:type属性を使用して、拡張機能を定義するために既知のタイプで置き換える必要があります。"
      },
      { "SHORT_DESC.taglib.function",
        "function要素は、タグ・ライブラリで公開された各関数の情報を提供するために使用されます。function要素には、\"name\"、\"display-name\"、\"function-class\"および\"function-signature\"という4つの必須サブ要素があります。オプションのサブ要素には、\"description\"、\"icon\"、\"example\"および\"function-extension\"などがあります。\"name\"は、この関数の一意の名前です。\"display-name\"にはツールで表示されることを意図した短縮名が含まれています。\"function-class\"は、関数を実装するJavaクラスの名前を提供します。\"function-signature\"は、関数を実装するために使用されるJavaメソッドのシグネチャを提供します。\"function-extension\"にはツールの使用のために、このタグに関する追加情報を提供するゼロ以上の拡張機能が含まれています。\"description\"には、タグ固有の情報が含まれています。\"icon\"には、ツールで表示できるアイコン要素が含まれています。\"example\"は、この関数の使用例の非公式の説明を提供します。"
      },
      { "SHORT_DESC.taglib.function.description",
        "descriptionタイプは、description要素により、親要素を説明するテキストを提供するために使用されます。このタイプを使用する要素には、デプロイメント・コンポーネントのデプロイメント・ファイルのファイル作成者がデプロイメント・コンポーネントのデプロイメント・ファイルの使用者(デプロイ実行者)に提供するすべての情報が含まれる必要があります。通常、こうしたデプロイメント・ファイルの使用者が使用するツールでは、説明が含まれる親要素の処理時に説明が表示されます。lang属性は、説明が提供される言語を定義します。デフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.function.description.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.function.display-name",
        "display-nameタイプには、ツールにより表示されることを意図した短縮名が含まれます。このタイプは、display-name要素に使用されます。表示名は一意である必要はありません。例: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> xml:lang属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.function.display-name.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.function.icon",
        "iconタイプには、GUIツールの親要素を表す際に使用される大小のGIFまたはJPEGアイコンのイメージに対するファイル名を指定するsmall-iconおよびlarge-icon要素が含まれています。xml:lang属性は、アイコンのファイル名が指定される言語を定義します。この属性のデフォルト値は「en」(英語)です。"
      },
      { "SHORT_DESC.taglib.function.icon.ATTR.lang",
        "後で、関連するISO 2文字および3文字コードを列挙可能値としてインストールする必要があります. . ."
      },
      { "SHORT_DESC.taglib.function.icon.small-icon",
        "small-icon要素には、小さい(16 x 16)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <small-icon>employee-service-icon16x16.jpg</small-icon>"
      },
      { "SHORT_DESC.taglib.function.icon.large-icon",
        "large-icon要素には、大きい(32 x 32)アイコン・イメージが含まれるファイルの名前が含まれています。ファイル名は、デプロイメント・コンポーネントのデプロイメント・ファイル内の相対パスです。イメージはJPEGまたはGIF形式になります。アイコンはツールで使用できます。例: <large-icon>employee-service-icon32x32.jpg</large-icon>"
      },
      { "SHORT_DESC.taglib.function.name",
        "この関数の一意の名前。"
      },
      { "SHORT_DESC.taglib.function.function-class",
        "関数を実装するstaticメソッドが含まれているJavaクラスの完全修飾クラス名を指定します。"
      },
      { "SHORT_DESC.taglib.function.function-signature",
        "関数を実装するために使用される静的Javaメソッドのシグネチャを指定します。function-signature要素の構文は次のとおりです: FunctionSignature ::= ReturnType S MethodName S? '(' S? Parameters? S? ')' ReturnType ::= Type MethodName ::= Identifier Parameters ::= Parameter | ( Parameter S? ',' S? Parameters ) Parameter ::= Type *Typeは基本タイプまたは完全修飾Javaクラス名(パッケージ名を含む)です。Java言語仕様、第2版、第18章にある'Type'作成ルールに準拠します。 *IdentifierはJava識別子です。Java言語仕様、第2版、第18章にある'Identifier'作成ルールに準拠します。例: java.lang.String nickName( java.lang.String, int )"
      },
      { "SHORT_DESC.taglib.function.example",
        "example要素には、この関数の使用例の非公式の説明が含まれています。"
      },
      { "SHORT_DESC.taglib.function.function-extension",
        "関数拡張機能はツールでの使用専用で、コンテナの動作に影響を与えません。"
      },
      { "SHORT_DESC.taglib.function.function-extension.extension-element",
        "extensibleTypeはextension-elementsのタイプを定義する際に使用される抽象的なベース・タイプです。インスタンス・ドキュメントでは、extension-elementsの実際のタイプを定義するためのxsi:type属性を使用して、拡張機能を定義するために既知のタイプで置き換える必要があります。"
      },
      { "SHORT_DESC.taglib.taglib-extension",
        "Taglib拡張機能はツールでの使用専用で、コンテナの動作に影響を与えません。"
      },
      { "SHORT_DESC.taglib.taglib-extension.extension-element",
        "extensibleTypeはextension-elementsのタイプを定義する際に使用される抽象的なベース・タイプです。インスタンス・ドキュメントでは、extension-elementsの実際のタイプを定義するためのxsi:type属性を使用して、拡張機能を定義するために既知のタイプで置き換える必要があります。"
      }
  };

  /**
   * Each constant's value is exactly one key of contents, and the 96 constants follow the same
   * order as the 96 rows. The identifier is the key upper-cased, with both dots and hyphens turned
   * into underscores, so "SHORT_DESC.taglib.tag-file.icon.small-icon" becomes
   * SHORT_DESC_TAGLIB_TAG_FILE_ICON_SMALL_ICON. These static final String fields are initialised
   * with literals, which makes them compile-time constants that other classes embed when they are
   * compiled. Renaming a key therefore means changing its row in contents and recompiling those
   * callers.
   */
  public static final String SHORT_DESC_TAGLIB =
      "SHORT_DESC.taglib";
  /**
   * The ".ATTR." segment marks an attribute of the root rather than a child element, so this key
   * is "SHORT_DESC.taglib.ATTR.version". A lookup built by appending "version" directly to the
   * element path would find no row.
   */
  public static final String SHORT_DESC_TAGLIB_ATTR_VERSION =
      "SHORT_DESC.taglib.ATTR.version";
  public static final String SHORT_DESC_TAGLIB_DESCRIPTION =
      "SHORT_DESC.taglib.description";
  /**
   * The ".ATTR.lang" keys under description, display-name and icon at every level carry the same
   * sentence, yet each lookup must still use the full path including its parent. For a tag's
   * description that is "SHORT_DESC.taglib.tag.description.ATTR.lang"; contents has no shorter
   * shared key.
   */
  public static final String SHORT_DESC_TAGLIB_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_DISPLAY_NAME =
      "SHORT_DESC.taglib.display-name";
  public static final String SHORT_DESC_TAGLIB_DISPLAY_NAME_ATTR_LANG =
      "SHORT_DESC.taglib.display-name.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_ICON =
      "SHORT_DESC.taglib.icon";
  public static final String SHORT_DESC_TAGLIB_ICON_ATTR_LANG =
      "SHORT_DESC.taglib.icon.ATTR.lang";
  /**
   * The small-icon and large-icon keys sit under icon. The same pair is repeated under listener,
   * tag, tag-file and function with the parent segment inserted, as in
   * SHORT_DESC_TAGLIB_LISTENER_ICON_SMALL_ICON.
   */
  public static final String SHORT_DESC_TAGLIB_ICON_SMALL_ICON =
      "SHORT_DESC.taglib.icon.small-icon";
  public static final String SHORT_DESC_TAGLIB_ICON_LARGE_ICON =
      "SHORT_DESC.taglib.icon.large-icon";
  /**
   * tlib-version is a child element of the root, while version above is an attribute. Their keys
   * differ by the ".ATTR." segment and the "tlib-" prefix, and each has its own row.
   */
  public static final String SHORT_DESC_TAGLIB_TLIB_VERSION =
      "SHORT_DESC.taglib.tlib-version";
  public static final String SHORT_DESC_TAGLIB_SHORT_NAME =
      "SHORT_DESC.taglib.short-name";
  public static final String SHORT_DESC_TAGLIB_URI =
      "SHORT_DESC.taglib.uri";
  /**
   * Validator keys nest one level under the root. The validator-class entry's path is
   * "validator.validator-class", which gives the doubled VALIDATOR_VALIDATOR in its identifier.
   */
  public static final String SHORT_DESC_TAGLIB_VALIDATOR =
      "SHORT_DESC.taglib.validator";
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_DESCRIPTION =
      "SHORT_DESC.taglib.validator.description";
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.validator.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_VALIDATOR_CLASS =
      "SHORT_DESC.taglib.validator.validator-class";
  /**
   * init-param nests under validator, so the lang key of its description has the longest validator
   * path: "SHORT_DESC.taglib.validator.init-param.description.ATTR.lang".
   */
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM =
      "SHORT_DESC.taglib.validator.init-param";
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_DESCRIPTION =
      "SHORT_DESC.taglib.validator.init-param.description";
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.validator.init-param.description.ATTR.lang";
  /**
   * param-name and param-value complete the init-param group. No display-name or icon rows exist
   * under validator or init-param, so getString for such keys throws MissingResourceException
   * unless a parent bundle supplies them.
   */
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_PARAM_NAME =
      "SHORT_DESC.taglib.validator.init-param.param-name";
  public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_PARAM_VALUE =
      "SHORT_DESC.taglib.validator.init-param.param-value";
  /**
   * listener repeats the root's description, display-name and icon rows with "listener." inserted,
   * and adds listener-class as its own child.
   */
  public static final String SHORT_DESC_TAGLIB_LISTENER =
      "SHORT_DESC.taglib.listener";
  public static final String SHORT_DESC_TAGLIB_LISTENER_DESCRIPTION =
      "SHORT_DESC.taglib.listener.description";
  public static final String SHORT_DESC_TAGLIB_LISTENER_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.listener.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_LISTENER_DISPLAY_NAME =
      "SHORT_DESC.taglib.listener.display-name";
  public static final String SHORT_DESC_TAGLIB_LISTENER_DISPLAY_NAME_ATTR_LANG =
      "SHORT_DESC.taglib.listener.display-name.ATTR.lang";
  /**
   * Like every icon parent here, listener's icon has its own ".ATTR.lang" row; the lang rows are
   * not inherited from the root's icon.
   */
  public static final String SHORT_DESC_TAGLIB_LISTENER_ICON =
      "SHORT_DESC.taglib.listener.icon";
  public static final String SHORT_DESC_TAGLIB_LISTENER_ICON_ATTR_LANG =
      "SHORT_DESC.taglib.listener.icon.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_LISTENER_ICON_SMALL_ICON =
      "SHORT_DESC.taglib.listener.icon.small-icon";
  public static final String SHORT_DESC_TAGLIB_LISTENER_ICON_LARGE_ICON =
      "SHORT_DESC.taglib.listener.icon.large-icon";
  public static final String SHORT_DESC_TAGLIB_LISTENER_LISTENER_CLASS =
      "SHORT_DESC.taglib.listener.listener-class";
  /**
   * The tag group runs through the extension-element entry below, with the variable and attribute
   * children nested in the middle. Identifiers for tag children begin with SHORT_DESC_TAGLIB_TAG_,
   * a prefix that tag-file children share, so only the string values separate "taglib.tag.*" from
   * "taglib.tag-file.*".
   */
  public static final String SHORT_DESC_TAGLIB_TAG =
      "SHORT_DESC.taglib.tag";
  public static final String SHORT_DESC_TAGLIB_TAG_DESCRIPTION =
      "SHORT_DESC.taglib.tag.description";
  public static final String SHORT_DESC_TAGLIB_TAG_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.tag.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_DISPLAY_NAME =
      "SHORT_DESC.taglib.tag.display-name";
  public static final String SHORT_DESC_TAGLIB_TAG_DISPLAY_NAME_ATTR_LANG =
      "SHORT_DESC.taglib.tag.display-name.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_ICON =
      "SHORT_DESC.taglib.tag.icon";
  public static final String SHORT_DESC_TAGLIB_TAG_ICON_ATTR_LANG =
      "SHORT_DESC.taglib.tag.icon.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_ICON_SMALL_ICON =
      "SHORT_DESC.taglib.tag.icon.small-icon";
  public static final String SHORT_DESC_TAGLIB_TAG_ICON_LARGE_ICON =
      "SHORT_DESC.taglib.tag.icon.large-icon";
  /**
   * The tag's own name row is separate from the attribute's name row further down, even though
   * both paths end in "name".
   */
  public static final String SHORT_DESC_TAGLIB_TAG_NAME =
      "SHORT_DESC.taglib.tag.name";
  /**
   * TAG appears twice because the element path is "tag.tag-class"; likewise TAG_TEI_CLASS comes
   * from "tag.tei-class".
   */
  public static final String SHORT_DESC_TAGLIB_TAG_TAG_CLASS =
      "SHORT_DESC.taglib.tag.tag-class";
  public static final String SHORT_DESC_TAGLIB_TAG_TEI_CLASS =
      "SHORT_DESC.taglib.tag.tei-class";
  public static final String SHORT_DESC_TAGLIB_TAG_BODY_CONTENT =
      "SHORT_DESC.taglib.tag.body-content";
  /**
   * The children of variable are description with its lang, name-given, name-from-attribute,
   * variable-class, declare and scope. No display-name or icon row exists at this level.
   */
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE =
      "SHORT_DESC.taglib.tag.variable";
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_DESCRIPTION =
      "SHORT_DESC.taglib.tag.variable.description";
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.tag.variable.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_NAME_GIVEN =
      "SHORT_DESC.taglib.tag.variable.name-given";
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_NAME_FROM_ATTRIBUTE =
      "SHORT_DESC.taglib.tag.variable.name-from-attribute";
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_VARIABLE_CLASS =
      "SHORT_DESC.taglib.tag.variable.variable-class";
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_DECLARE =
      "SHORT_DESC.taglib.tag.variable.declare";
  public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_SCOPE =
      "SHORT_DESC.taglib.tag.variable.scope";
  /**
   * The attribute group holds description with its lang, name, required, rtexprvalue, type and
   * fragment. Its name key, "SHORT_DESC.taglib.tag.attribute.name", is distinct from
   * "SHORT_DESC.taglib.tag.name", and contents gives the two different text.
   */
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE =
      "SHORT_DESC.taglib.tag.attribute";
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_DESCRIPTION =
      "SHORT_DESC.taglib.tag.attribute.description";
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.tag.attribute.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_NAME =
      "SHORT_DESC.taglib.tag.attribute.name";
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_REQUIRED =
      "SHORT_DESC.taglib.tag.attribute.required";
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_RTEXPRVALUE =
      "SHORT_DESC.taglib.tag.attribute.rtexprvalue";
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_TYPE =
      "SHORT_DESC.taglib.tag.attribute.type";
  public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_FRAGMENT =
      "SHORT_DESC.taglib.tag.attribute.fragment";
  /**
   * dynamic-attributes, example and tag-extension sit directly under tag again after the attribute
   * group, so their keys drop the "attribute." segment.
   */
  public static final String SHORT_DESC_TAGLIB_TAG_DYNAMIC_ATTRIBUTES =
      "SHORT_DESC.taglib.tag.dynamic-attributes";
  public static final String SHORT_DESC_TAGLIB_TAG_EXAMPLE =
      "SHORT_DESC.taglib.tag.example";
  public static final String SHORT_DESC_TAGLIB_TAG_TAG_EXTENSION =
      "SHORT_DESC.taglib.tag.tag-extension";
  /**
   * extension-element appears under four parents: tag-extension under tag and under tag-file,
   * function-extension under function, and taglib-extension at the root. All four rows carry the
   * same text, but each needs its own full key.
   */
  public static final String SHORT_DESC_TAGLIB_TAG_TAG_EXTENSION_EXTENSION_ELEMENT =
      "SHORT_DESC.taglib.tag.tag-extension.extension-element";
  /**
   * SHORT_DESC_TAGLIB_TAG_FILE could come from either "taglib.tag-file" or a "file" child of
   * "taglib.tag", since dots and hyphens both become underscores. The string value
   * "SHORT_DESC.taglib.tag-file" decides, and contents has only that key.
   */
  public static final String SHORT_DESC_TAGLIB_TAG_FILE =
      "SHORT_DESC.taglib.tag-file";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_DESCRIPTION =
      "SHORT_DESC.taglib.tag-file.description";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.tag-file.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_DISPLAY_NAME =
      "SHORT_DESC.taglib.tag-file.display-name";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_DISPLAY_NAME_ATTR_LANG =
      "SHORT_DESC.taglib.tag-file.display-name.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON =
      "SHORT_DESC.taglib.tag-file.icon";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON_ATTR_LANG =
      "SHORT_DESC.taglib.tag-file.icon.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON_SMALL_ICON =
      "SHORT_DESC.taglib.tag-file.icon.small-icon";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON_LARGE_ICON =
      "SHORT_DESC.taglib.tag-file.icon.large-icon";
  /**
   * tag-file's name row has the same text as the tag's name row, but it is a separate key and is
   * looked up separately.
   */
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_NAME =
      "SHORT_DESC.taglib.tag-file.name";
  /**
   * path is the one tag-file child with no counterpart under tag; its text covers relative paths
   * and paths starting with "/".
   */
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_PATH =
      "SHORT_DESC.taglib.tag-file.path";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_EXAMPLE =
      "SHORT_DESC.taglib.tag-file.example";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_TAG_EXTENSION =
      "SHORT_DESC.taglib.tag-file.tag-extension";
  public static final String SHORT_DESC_TAGLIB_TAG_FILE_TAG_EXTENSION_EXTENSION_ELEMENT =
      "SHORT_DESC.taglib.tag-file.tag-extension.extension-element";
  /**
   * The function group carries the description, display-name and icon rows with their lang keys,
   * then name, function-class, function-signature, example and function-extension.
   */
  public static final String SHORT_DESC_TAGLIB_FUNCTION =
      "SHORT_DESC.taglib.function";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_DESCRIPTION =
      "SHORT_DESC.taglib.function.description";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_DESCRIPTION_ATTR_LANG =
      "SHORT_DESC.taglib.function.description.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_DISPLAY_NAME =
      "SHORT_DESC.taglib.function.display-name";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_DISPLAY_NAME_ATTR_LANG =
      "SHORT_DESC.taglib.function.display-name.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON =
      "SHORT_DESC.taglib.function.icon";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON_ATTR_LANG =
      "SHORT_DESC.taglib.function.icon.ATTR.lang";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON_SMALL_ICON =
      "SHORT_DESC.taglib.function.icon.small-icon";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON_LARGE_ICON =
      "SHORT_DESC.taglib.function.icon.large-icon";
  /**
   * The function name row has its own shorter text and does not share the text of the tag and
   * tag-file name rows.
   */
  public static final String SHORT_DESC_TAGLIB_FUNCTION_NAME =
      "SHORT_DESC.taglib.function.name";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_CLASS =
      "SHORT_DESC.taglib.function.function-class";
  /**
   * This row's text holds a small signature grammar and an example, stored as one string with no
   * line breaks, so any wrapping is left to whatever displays it.
   */
  public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_SIGNATURE =
      "SHORT_DESC.taglib.function.function-signature";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_EXAMPLE =
      "SHORT_DESC.taglib.function.example";
  /**
   * The segment here is function-extension, not tag-extension, so a key built by reusing the tag
   * pattern, "SHORT_DESC.taglib.function.tag-extension", has no row.
   */
  public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_EXTENSION =
      "SHORT_DESC.taglib.function.function-extension";
  public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_EXTENSION_EXTENSION_ELEMENT =
      "SHORT_DESC.taglib.function.function-extension.extension-element";
  /**
   * taglib-extension is the last root-level child. It and its extension-element match the last two
   * rows of contents.
   */
  public static final String SHORT_DESC_TAGLIB_TAGLIB_EXTENSION =
      "SHORT_DESC.taglib.taglib-extension";
  /**
   * The last constant. Any row added to contents keeps the one-to-one order only if it gets a
   * constant built by the same upper-case-and-underscore rule.
   */
  public static final String SHORT_DESC_TAGLIB_TAGLIB_EXTENSION_EXTENSION_ELEMENT =
      "SHORT_DESC.taglib.taglib-extension.extension-element";
}
