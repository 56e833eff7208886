/*
 * Supplies English descriptive text for the elements and attributes of a JSP tag library
 * descriptor, looked up by dotted keys through the standard ResourceBundle mechanism. A static
 * two-dimensional table pairs each key with its text, and ListResourceBundle turns that table into
 * the lookup that getString searches. The static helpers first load the bundle lazily through
 * getBundle, then read one entry with get or res, or pass an entry through MessageFormat with
 * format. The string constants at the end repeat the table's keys in the same order, so callers
 * can refer to an entry by a compile-time name instead of a literal.
 */
package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Works in two roles: as the ListResourceBundle that ResourceBundle.getBundle finds and
 * instantiates by class name, and as a holder of static helpers that fetch strings from whatever
 * bundle that lookup picked. The public no-argument constructor is implicit, which the lookup
 * needs in order to create an instance reflectively.
 */
public class TaglibBundle extends ListResourceBundle {

  /**
   * Caches the bundle after the first getBundle call, so every later get, res or format reuses it
   * and the lookup runs only once.
   */
  private static ResourceBundle instance;
  /**
   * Returns the cached bundle, loading it on first use; every static helper below goes through
   * here, so no caller has to load the bundle itself.
   */
  public static final ResourceBundle getBundle() {
    // A null field means no lookup has run yet; once set, the field is never cleared, so the
    // locale in effect at that first call decides which bundle serves the rest of the class's
    // life.
    if (instance==null)
      instance = ResourceBundle.getBundle("oracle.jdevimpl.deploy.resource.TaglibBundle");
    // Each call after the first returns this same object.
    return instance;
  }

  /**
   * Looks up one text by key in the cached bundle and returns it verbatim, including any single
   * quotes; for example get(SHORT_DESC_TAGLIB_URI) returns the sentence that begins "Defines a
   * public URI".
   */
  public static String get(String key) {
   // getString throws MissingResourceException when the key is in neither the chosen bundle nor
   // its parents, and NullPointerException for a null key; every value in the table is a String,
   // so the cast inside getString does not fail for these keys.
   return getBundle().getString(key);
  }
 /**
  * Same as get, useful for short names.
  */
  public static String res(String key) {
   // Adds no behaviour of its own, so a change to lookup or failure handling belongs in get.
   return get(key);
  }

  /**
   * Looks up the key through get and runs the text through MessageFormat with the given arguments;
   * a missing key fails in get before any formatting happens.
   */
  public static String format(String key, Object... arguments) {
    // No value in the table contains a brace placeholder, so any arguments are ignored and come
    // back unused; MessageFormat still treats single quotes as quoting marks and drops them, so
    // the function-signature text "'(' S?" comes out as "( S?" and "Component's" loses its
    // apostrophe, while get keeps both.
    return MessageFormat.format(get(key), arguments);
  }


  /**
   * Return an array of key/value pairs.
   */
  @Override
  public Object[][] getContents() {
        // Hands ListResourceBundle the shared static table itself; ListResourceBundle reads it
        // into its own key map on first lookup, so later edits to the array's elements are not
        // seen by a bundle that has already loaded.
        return contents;
    }

  /**
   * Each row is a two-element pair, key first and text second; ListResourceBundle requires both to
   * be non-null and, for a repeated key, keeps the row that comes later. Keys are dotted paths
   * that start at SHORT_DESC.taglib and follow the descriptor's element nesting, with an ATTR
   * segment before an attribute name.
   */
  static final Object[][] contents = {
        {"SHORT_DESC.taglib", "The taglib tag is the document root. The definition of taglib is provided by the tldTaglibType."},
        {"SHORT_DESC.taglib.ATTR.version", "Describes the JSP version (number) this tag library requires in order to function (Dewey decimal)"},
        {"SHORT_DESC.taglib.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.display-name", "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.icon", "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.icon.small-icon", "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {"SHORT_DESC.taglib.icon.large-icon", "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {"SHORT_DESC.taglib.tlib-version", "Describes this version (number) of the tag library. It is described as a Dewey decimal."},
        {"SHORT_DESC.taglib.short-name", "Defines a simple default name that could be used by a JSP authoring tool to create names with a mnemonic value; for example, it may be used as the preferred prefix value in taglib directives. Do not use white space, and do not start with digits or underscore."},
        {"SHORT_DESC.taglib.uri", "Defines a public URI that uniquely identifies this version of the tag library. Leave it empty if it does not apply."},
        {"SHORT_DESC.taglib.validator", "A validator that can be used to validate the conformance of a JSP page to using this tag library is defined by a validatorType."},
        {"SHORT_DESC.taglib.validator.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.validator.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.validator.validator-class", "Defines the TagLibraryValidator class that can be used to validate the conformance of a JSP page to using this tag library."},
        {"SHORT_DESC.taglib.validator.init-param", "The init-param element contains a name/value pair as an initialization param."},
        {"SHORT_DESC.taglib.validator.init-param.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.validator.init-param.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.validator.init-param.param-name", "The param-name element contains the name of a parameter."},
        {"SHORT_DESC.taglib.validator.init-param.param-value", "The param-value element contains the value of a parameter."},
        {"SHORT_DESC.taglib.listener", "The listenerType indicates the deployment properties for a web application listener bean."},
        {"SHORT_DESC.taglib.listener.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.listener.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.listener.display-name", "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.listener.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.listener.icon", "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.listener.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.listener.icon.small-icon", "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {"SHORT_DESC.taglib.listener.icon.large-icon", "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {"SHORT_DESC.taglib.listener.listener-class", "The listener-class element declares a class in the application must be registered as a web application listener bean. The value is the fully qualified classname of the listener class."},
        {"SHORT_DESC.taglib.tag", "The tag defines a unique tag in this tag library. It has one attribute, id. The tag element may have several subelements defining: description Optional tag-specific information display-name A short name that is intended to be displayed by tools icon Optional icon element that can be used by tools name The unique action name tag-class The tag handler class implementing javax.servlet.jsp.tagext.JspTag tei-class An optional subclass of javax.servlet.jsp.tagext.TagExtraInfo body-content The body content type variable Optional scripting variable information attribute All attributes of this action that are evaluated prior to invocation. dynamic-attributes Whether this tag supports additional attributes with dynamic names. If true, the tag-class must implement the javax.servlet.jsp.tagext.DynamicAttributes interface. Defaults to false. Example: Optional informal description of an example of a use of this tag tag-extension Zero or more extensions that provide extra information about this tag, for tool consumption"},
        {"SHORT_DESC.taglib.tag.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.tag.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag.display-name", "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.tag.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag.icon", "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.tag.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag.icon.small-icon", "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {"SHORT_DESC.taglib.tag.icon.large-icon", "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {"SHORT_DESC.taglib.tag.name", "Defines the canonical name of a tag or attribute being defined. The name must conform to the lexical rules for an NMTOKEN."},
        {"SHORT_DESC.taglib.tag.tag-class", "Defines the subclass of javax.serlvet.jsp.tagext.JspTag that implements the request time semantics for this tag. (required)"},
        {"SHORT_DESC.taglib.tag.tei-class", "Defines the subclass of javax.servlet.jsp.tagext.TagExtraInfo for this tag. (optional) If this is not given, the class is not consulted at translation time."},
        {"SHORT_DESC.taglib.tag.body-content", "Specifies the format for the body of this tag. The default in JSP 1.2 was \"JSP\" but because this is an invalid setting for simple tag handlers, there is no longer a default in JSP 2.0. A reasonable default for simple tag handlers is \"scriptless\" if the tag can have a body."},
        {"SHORT_DESC.taglib.tag.variable", "The variableType provides information on the scripting variables defined by using this tag. It is a (translation time) error for a tag that has one or more variable subelements to have a TagExtraInfo class that returns a non-null value from a call to getVariableInfo(). The subelements of variableType are of the form: description Optional description of this variable name-given The variable name as a constant name-from-attribute The name of an attribute whose (translation time) value will give the name of the variable. One of name-given or name-from-attribute is required. variable-class Name of the class of the variable. java.lang.String is default. declare Whether the variable is declared or not. True is the default. The scope of the scripting variable defined. NESTED is default."},
        {"SHORT_DESC.taglib.tag.variable.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.tag.variable.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag.variable.name-given", "The name for the scripting variable."},
        {"SHORT_DESC.taglib.tag.variable.name-from-attribute", "The name of an attribute whose (translation-time) value will give the name of the variable."},
        {"SHORT_DESC.taglib.tag.variable.variable-class", "The optional name of the class for the scripting variable. The default is java.lang.String."},
        {"SHORT_DESC.taglib.tag.variable.declare", "Whether the scripting variable is to be defined or not. See TagExtraInfo for details. This element is optional and \"true\" is the default."},
        {"SHORT_DESC.taglib.tag.variable.scope", "The element is optional and \"NESTED\" is the default."},
        {"SHORT_DESC.taglib.tag.attribute", "The attribute element defines an attribute for the nesting tag. The attribute element may have several subelements defining: description a description of the attribute name the name of the attribute required whether the attribute is required or optional rtexprvalue whether the attribute is a runtime attribute type the type of the attributes fragment whether this attribute is a fragment"},
        {"SHORT_DESC.taglib.tag.attribute.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.tag.attribute.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag.attribute.name", "The java-identifierType defines a Java identifier. The users of this type should further verify that the content does not contain Java reserved keywords."},
        {"SHORT_DESC.taglib.tag.attribute.required", "Defines if the nesting attribute is required or optional. If not present then the default is \"false\", i.e. the attribute is optional."},
        {"SHORT_DESC.taglib.tag.attribute.rtexprvalue", "Defines if the nesting attribute can have scriptlet expressions as a value, i.e. the value of the attribute may be dynamically calculated at request time, as opposed to a static value determined at translation time. If not present then the default is \"false\", i.e. the attribute has a static value"},
        {"SHORT_DESC.taglib.tag.attribute.type", "Defines the Java type of the attributes value. For static values (those determined at translation time) the type is always java.lang.String."},
        {"SHORT_DESC.taglib.tag.attribute.fragment", "\"true\" if this attribute is of type javax.jsp.tagext.JspFragment, representing dynamic content that can be re-evaluated as many times as needed by the tag handler. If omitted or \"false\", the default is still type=\"java.lang.String\""},
        {"SHORT_DESC.taglib.tag.dynamic-attributes", "This type defines four different values which can designate boolean values. This includes values yes and no which are not designated by xsd:boolean"},
        {"SHORT_DESC.taglib.tag.example", "The example element contains an informal description of an example of the use of a tag."},
        {"SHORT_DESC.taglib.tag.tag-extension", "Tag extensions are for tool use only and must not affect the behavior of a container."},
        {"SHORT_DESC.taglib.tag.tag-extension.extension-element", "The extensibleType is an abstract base type that is used to define the type of extension-elements. Instance documents must substitute a known type to define the extension by using xsi:type attribute to define the actual type of extension-elements."},
        {"SHORT_DESC.taglib.tag-file", "Defines an action in this tag library that is implemented as a .tag file. The tag-file element has two required subelements: \"name\" and \"display-name\". Optional subelements include \"description\", \"icon\", \"example\", and \"tag-extension\". The \"name\" is a pathname to the .tag file implementing this action, relative to the root of the web application or the root of the JAR file for a tag library packaged in a JAR.  This must begin with \"/WEB-INF/tags\" if the .tag file resides in the WAR, or \"/META-INF/tags\" if the .tag file resides in a JAR. The \"display-name\" is a short name that is intended to be displayed by tools. The \"tag-extension\" contains zero or more extensions that provide extra information about this tag, for tool consumption. The \"description\" contains tag-specific information. The \"icon\" contains an icon element that can be displayed by tools. The \"example\" provides an informal description of an example of using this tag."},
        {"SHORT_DESC.taglib.tag-file.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.tag-file.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag-file.display-name", "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.tag-file.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag-file.icon", "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.tag-file.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.tag-file.icon.small-icon", "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {"SHORT_DESC.taglib.tag-file.icon.large-icon", "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {"SHORT_DESC.taglib.tag-file.name", "Defines the canonical name of a tag or attribute being defined. The name must conform to the lexical rules for an NMTOKEN."},
        {"SHORT_DESC.taglib.tag-file.path", "The elements that use this type designate either a relative path or an absolute path starting with a \"/\". In elements that specify a pathname to a file within the same Deployment File, relative filenames (i.e., those not starting with \"/\") are considered relative to the root of the Deployment File's namespace. Absolute filenames (i.e., those starting with \"/\") also specify names in the root of the Deployment File's namespace. In general, relative names are preferred. The exception is .war files where absolute names are preferred for consistency with the Servlet API."},
        {"SHORT_DESC.taglib.tag-file.example", "The example element contains an informal description of an example of the use of a tag."},
        {"SHORT_DESC.taglib.tag-file.tag-extension", "Tag extensions are for tool use only and must not affect the behavior of a container."},
        {"SHORT_DESC.taglib.tag-file.tag-extension.extension-element", "The extensibleType is an abstract base type that is used to define the type of extension-elements. Instance documents must substitute a known type to define the extension by using xsi:type attribute to define the actual type of extension-elements."},
        {"SHORT_DESC.taglib.function", "The function element is used to provide information on each exposed function in the tag library. The function element has four required subelements: \"name\", \"display-name\", \"function-class\", and \"function-signature\".  Optional subelements include \"description\", \"icon\", \"example\", and \"function-extension\". The \"name\" is a unique name for this function. The \"display-name\" contains a short name that is intended to be displayed by tools. The \"function-class\" provides the name of the Java class that implements the function. The \"function-signature\" provides the signature of the java method used to implement the function. The \"function-extension\" contains zero or more extensions that provide extra information about this function, for tool consumption. The \"description\" contains tag-specific information. The \"icon\" contains an icon element that can be displayed by tools. The \"example\" provides an informal description of an example of using this function."},
        {"SHORT_DESC.taglib.function.description", "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.taglib.function.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.function.display-name", "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.function.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.function.icon", "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default."},
        {"SHORT_DESC.taglib.function.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.taglib.function.icon.small-icon", "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {"SHORT_DESC.taglib.function.icon.large-icon", "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {"SHORT_DESC.taglib.function.name", "A unique name for this function."},
        {"SHORT_DESC.taglib.function.function-class", "Provides the fully-qualified class name of the Java class containing the static method that implements the function."},
        {"SHORT_DESC.taglib.function.function-signature", "Provides the signature, of the static Java method that is to be used to implement the function. The syntax of the function-signature element is as follows: FunctionSignature ::= ReturnType S MethodName S? '(' S? Parameters? S? ')' ReturnType ::= Type MethodName ::= Identifier Parameters ::= Parameter | ( Parameter S? ',' S? Parameters ) Parameter ::= Type Where: * Type is a basic type or a fully qualified Java class name (including package name), as per the 'Type' production in the Java Language Specification, Second Edition, Chapter 18. * Identifier is a Java identifier, as per the 'Identifier' production in the Java Language Specification, Second Edition, Chapter 18. Example: java.lang.String nickName( java.lang.String, int )"},
        {"SHORT_DESC.taglib.function.example", "The example element contains an informal description of an example of the use of this function."},
        {"SHORT_DESC.taglib.function.function-extension", "Function extensions are for tool use only and must not affect the behavior of a container."},
        {"SHORT_DESC.taglib.function.function-extension.extension-element", "The extensibleType is an abstract base type that is used to define the type of extension-elements. Instance documents must substitute a known type to define the extension by using xsi:type attribute to define the actual type of extension-elements."},
        {"SHORT_DESC.taglib.taglib-extension", "Taglib extensions are for tool use only and must not affect the behavior of a container."},
     {"SHORT_DESC.taglib.taglib-extension.extension-element", "The extensibleType is an abstract base type that is used to define the type of extension-elements. Instance documents must substitute a known type to define the extension by using xsi:type attribute to define the actual type of extension-elements."}

    };

    // Keys for ResourceBundle
     public static final String SHORT_DESC_TAGLIB="SHORT_DESC.taglib";
     /**
      * The ATTR segment marks an attribute of the element named before it, so this key describes
      * the version attribute of the root element rather than a child element named version.
      */
     public static final String SHORT_DESC_TAGLIB_ATTR_VERSION="SHORT_DESC.taglib.ATTR.version";
     /**
      * The same description text is repeated under each parent element's own key, so editing this
      * row changes only the root element's text and the validator, listener, tag, variable,
      * attribute, tag-file and function copies stay as they are.
      */
     public static final String SHORT_DESC_TAGLIB_DESCRIPTION="SHORT_DESC.taglib.description";
     /**
      * Attribute keys attach to the element path before ATTR, so this one belongs to the root
      * element's description child and not to the root element itself.
      */
     public static final String SHORT_DESC_TAGLIB_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.description.ATTR.lang";
     /**
      * Display-name rows repeat under listener, tag, tag-file and function with identical text;
      * each parent needs its own key because a lookup uses the full dotted path.
      */
     public static final String SHORT_DESC_TAGLIB_DISPLAY_NAME="SHORT_DESC.taglib.display-name";
     public static final String SHORT_DESC_TAGLIB_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.taglib.display-name.ATTR.lang";
     /**
      * The icon row describes the container element, while its small-icon and large-icon children
      * have separate rows one segment deeper.
      */
     public static final String SHORT_DESC_TAGLIB_ICON="SHORT_DESC.taglib.icon";
     public static final String SHORT_DESC_TAGLIB_ICON_ATTR_LANG="SHORT_DESC.taglib.icon.ATTR.lang";
     /**
      * Nests three segments below the root, under icon, matching the element's position inside the
      * descriptor.
      */
     public static final String SHORT_DESC_TAGLIB_ICON_SMALL_ICON="SHORT_DESC.taglib.icon.small-icon";
     public static final String SHORT_DESC_TAGLIB_ICON_LARGE_ICON="SHORT_DESC.taglib.icon.large-icon";
     /**
      * Sits directly under the root and is distinct from the ATTR.version key above, which
      * describes an attribute, while this one describes a child element.
      */
     public static final String SHORT_DESC_TAGLIB_TLIB_VERSION="SHORT_DESC.taglib.tlib-version";
     /**
      * Its text spells out naming limits (no white space, no leading digit or underscore) as
      * guidance only; nothing in this class checks them.
      */
     public static final String SHORT_DESC_TAGLIB_SHORT_NAME="SHORT_DESC.taglib.short-name";
     /**
      * The last of the root element's simple children before the nested validator group begins.
      */
     public static final String SHORT_DESC_TAGLIB_URI="SHORT_DESC.taglib.uri";
     /**
      * Opens the validator group; each key down to the param-value row starts with this prefix, so
      * renaming the element means changing every key in the group both here and in the table.
      */
     public static final String SHORT_DESC_TAGLIB_VALIDATOR="SHORT_DESC.taglib.validator";
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_DESCRIPTION="SHORT_DESC.taglib.validator.description";
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.validator.description.ATTR.lang";
     /**
      * The hyphen in validator-class becomes an underscore in the constant name, as do the dots,
      * so the name alone does not show where the key had a hyphen or a dot; the string value is
      * what lookups use.
      */
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_VALIDATOR_CLASS="SHORT_DESC.taglib.validator.validator-class";
     /**
      * Opens the nested init-param group, whose own description, lang, param-name and param-value
      * rows follow beneath it.
      */
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM="SHORT_DESC.taglib.validator.init-param";
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_DESCRIPTION="SHORT_DESC.taglib.validator.init-param.description";
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.validator.init-param.description.ATTR.lang";
     /**
      * One of the deepest validator keys, four segments below the root, under validator and
      * init-param.
      */
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_PARAM_NAME="SHORT_DESC.taglib.validator.init-param.param-name";
     public static final String SHORT_DESC_TAGLIB_VALIDATOR_INIT_PARAM_PARAM_VALUE="SHORT_DESC.taglib.validator.init-param.param-value";
     /**
      * Opens the listener group, which repeats the description, display-name and icon rows that
      * the root has, each under the listener prefix.
      */
     public static final String SHORT_DESC_TAGLIB_LISTENER="SHORT_DESC.taglib.listener";
     public static final String SHORT_DESC_TAGLIB_LISTENER_DESCRIPTION="SHORT_DESC.taglib.listener.description";
     public static final String SHORT_DESC_TAGLIB_LISTENER_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.listener.description.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_LISTENER_DISPLAY_NAME="SHORT_DESC.taglib.listener.display-name";
     public static final String SHORT_DESC_TAGLIB_LISTENER_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.taglib.listener.display-name.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_LISTENER_ICON="SHORT_DESC.taglib.listener.icon";
     public static final String SHORT_DESC_TAGLIB_LISTENER_ICON_ATTR_LANG="SHORT_DESC.taglib.listener.icon.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_LISTENER_ICON_SMALL_ICON="SHORT_DESC.taglib.listener.icon.small-icon";
     public static final String SHORT_DESC_TAGLIB_LISTENER_ICON_LARGE_ICON="SHORT_DESC.taglib.listener.icon.large-icon";
     /**
      * The only listener child without a counterpart under the root; its text names the class a
      * container registers as a listener.
      */
     public static final String SHORT_DESC_TAGLIB_LISTENER_LISTENER_CLASS="SHORT_DESC.taglib.listener.listener-class";
     /**
      * Opens the tag group, the largest in the table, with nested variable, attribute and
      * tag-extension groups following its plain children.
      */
     public static final String SHORT_DESC_TAGLIB_TAG="SHORT_DESC.taglib.tag";
     public static final String SHORT_DESC_TAGLIB_TAG_DESCRIPTION="SHORT_DESC.taglib.tag.description";
     public static final String SHORT_DESC_TAGLIB_TAG_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.tag.description.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_TAG_DISPLAY_NAME="SHORT_DESC.taglib.tag.display-name";
     public static final String SHORT_DESC_TAGLIB_TAG_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.taglib.tag.display-name.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_TAG_ICON="SHORT_DESC.taglib.tag.icon";
     public static final String SHORT_DESC_TAGLIB_TAG_ICON_ATTR_LANG="SHORT_DESC.taglib.tag.icon.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_TAG_ICON_SMALL_ICON="SHORT_DESC.taglib.tag.icon.small-icon";
     public static final String SHORT_DESC_TAGLIB_TAG_ICON_LARGE_ICON="SHORT_DESC.taglib.tag.icon.large-icon";
     /**
      * Shares its text with the tag-file name row, but the two keys differ by parent segment, so
      * each can be changed on its own.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_NAME="SHORT_DESC.taglib.tag.name";
     /**
      * The text is returned as stored, including the spelling of the package name inside it.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_TAG_CLASS="SHORT_DESC.taglib.tag.tag-class";
     public static final String SHORT_DESC_TAGLIB_TAG_TEI_CLASS="SHORT_DESC.taglib.tag.tei-class";
     /**
      * Its text contrasts JSP 1.2 and JSP 2.0 defaults; no JSP version is checked here, the string
      * is only returned to callers.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_BODY_CONTENT="SHORT_DESC.taglib.tag.body-content";
     /**
      * Opens the variable group nested under tag, whose rows run down to the scope key.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE="SHORT_DESC.taglib.tag.variable";
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_DESCRIPTION="SHORT_DESC.taglib.tag.variable.description";
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.tag.variable.description.ATTR.lang";
     /**
      * Its text and the name-from-attribute row describe two alternative ways to name the
      * variable; the bundle keeps them as independent entries.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_NAME_GIVEN="SHORT_DESC.taglib.tag.variable.name-given";
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_NAME_FROM_ATTRIBUTE="SHORT_DESC.taglib.tag.variable.name-from-attribute";
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_VARIABLE_CLASS="SHORT_DESC.taglib.tag.variable.variable-class";
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_DECLARE="SHORT_DESC.taglib.tag.variable.declare";
     public static final String SHORT_DESC_TAGLIB_TAG_VARIABLE_SCOPE="SHORT_DESC.taglib.tag.variable.scope";
     /**
      * Opens the attribute group under tag; its child keys such as name and type sit under
      * attribute, so they do not collide with the tag's own name key.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE="SHORT_DESC.taglib.tag.attribute";
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_DESCRIPTION="SHORT_DESC.taglib.tag.attribute.description";
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.tag.attribute.description.ATTR.lang";
     /**
      * Differs from the tag name key only by the attribute segment; lookups match the whole
      * string, so the two stay separate entries with different texts.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_NAME="SHORT_DESC.taglib.tag.attribute.name";
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_REQUIRED="SHORT_DESC.taglib.tag.attribute.required";
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_RTEXPRVALUE="SHORT_DESC.taglib.tag.attribute.rtexprvalue";
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_TYPE="SHORT_DESC.taglib.tag.attribute.type";
     public static final String SHORT_DESC_TAGLIB_TAG_ATTRIBUTE_FRAGMENT="SHORT_DESC.taglib.tag.attribute.fragment";
     /**
      * A direct child of tag placed after the attribute group, which matches the order of the
      * table rows above.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_DYNAMIC_ATTRIBUTES="SHORT_DESC.taglib.tag.dynamic-attributes";
     public static final String SHORT_DESC_TAGLIB_TAG_EXAMPLE="SHORT_DESC.taglib.tag.example";
     public static final String SHORT_DESC_TAGLIB_TAG_TAG_EXTENSION="SHORT_DESC.taglib.tag.tag-extension";
     /**
      * The extension-element rows under tag, tag-file, function and taglib-extension share one
      * text but sit under four different parent paths.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_TAG_EXTENSION_EXTENSION_ELEMENT="SHORT_DESC.taglib.tag.tag-extension.extension-element";
     /**
      * The hyphen in tag-file turns into an underscore, so this constant's name begins like the
      * tag group's names; only the key string separates tag-file entries from tag entries.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_FILE="SHORT_DESC.taglib.tag-file";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_DESCRIPTION="SHORT_DESC.taglib.tag-file.description";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.tag-file.description.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_DISPLAY_NAME="SHORT_DESC.taglib.tag-file.display-name";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.taglib.tag-file.display-name.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON="SHORT_DESC.taglib.tag-file.icon";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON_ATTR_LANG="SHORT_DESC.taglib.tag-file.icon.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON_SMALL_ICON="SHORT_DESC.taglib.tag-file.icon.small-icon";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_ICON_LARGE_ICON="SHORT_DESC.taglib.tag-file.icon.large-icon";
     /**
      * Has the same text as the tag name row; the two can diverge later without either affecting
      * the other.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_NAME="SHORT_DESC.taglib.tag-file.name";
     /**
      * The only key in the tag-file group with no counterpart under tag.
      */
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_PATH="SHORT_DESC.taglib.tag-file.path";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_EXAMPLE="SHORT_DESC.taglib.tag-file.example";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_TAG_EXTENSION="SHORT_DESC.taglib.tag-file.tag-extension";
     public static final String SHORT_DESC_TAGLIB_TAG_FILE_TAG_EXTENSION_EXTENSION_ELEMENT="SHORT_DESC.taglib.tag-file.tag-extension.extension-element";
     /**
      * Opens the function group; its text lists required and optional children, each of which has
      * its own row under this prefix.
      */
     public static final String SHORT_DESC_TAGLIB_FUNCTION="SHORT_DESC.taglib.function";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_DESCRIPTION="SHORT_DESC.taglib.function.description";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_DESCRIPTION_ATTR_LANG="SHORT_DESC.taglib.function.description.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_DISPLAY_NAME="SHORT_DESC.taglib.function.display-name";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_DISPLAY_NAME_ATTR_LANG="SHORT_DESC.taglib.function.display-name.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON="SHORT_DESC.taglib.function.icon";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON_ATTR_LANG="SHORT_DESC.taglib.function.icon.ATTR.lang";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON_SMALL_ICON="SHORT_DESC.taglib.function.icon.small-icon";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_ICON_LARGE_ICON="SHORT_DESC.taglib.function.icon.large-icon";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_NAME="SHORT_DESC.taglib.function.name";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_CLASS="SHORT_DESC.taglib.function.function-class";
     /**
      * Its text includes grammar with single-quoted characters such as '(' and ','; get returns
      * them intact, while format strips the quote marks.
      */
     public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_SIGNATURE="SHORT_DESC.taglib.function.function-signature";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_EXAMPLE="SHORT_DESC.taglib.function.example";
     public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_EXTENSION="SHORT_DESC.taglib.function.function-extension";
     /**
      * Together with the tag-file extension-element key, it is among the longest keys, four
      * segments below the root.
      */
     public static final String SHORT_DESC_TAGLIB_FUNCTION_FUNCTION_EXTENSION_EXTENSION_ELEMENT="SHORT_DESC.taglib.function.function-extension.extension-element";
     /**
      * Returns to the root level after the function group, as the root's last direct child in the
      * table.
      */
     public static final String SHORT_DESC_TAGLIB_TAGLIB_EXTENSION="SHORT_DESC.taglib.taglib-extension";
     /**
      * Corresponds to the final row of the table; adding a row means adding both the pair there
      * and a constant here whose string matches the key exactly.
      */
     public static final String SHORT_DESC_TAGLIB_TAGLIB_EXTENSION_EXTENSION_ELEMENT="SHORT_DESC.taglib.taglib-extension.extension-element";

}
