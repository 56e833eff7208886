/*
 * Holds descriptive texts for the elements and attributes of a web application deployment
 * descriptor and looks them up by dotted string keys. The class is itself a ListResourceBundle
 * whose rows come from the static contents table. Its static helpers reach that data through one
 * cached ResourceBundle, which is loaded by base name on the first call. Callers pass a key,
 * usually one of the String constants at the end, to get or res for the raw text, or to format
 * when MessageFormat placeholders must be filled. The locale in effect at the first helper call
 * decides which bundle every later lookup uses, because the loaded bundle is kept for the life of
 * the class.
 */
package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Because the class extends ListResourceBundle and has the implicit public no-argument
 * constructor, ResourceBundle.getBundle can instantiate it from its class name. Adding only
 * constructors that take parameters would make that instantiation fail. Standard bundle lookup
 * would prefer a locale-suffixed subclass in the same package, such as WebAppBundle_fr, if one is
 * on the class path. It falls back to this class as the base bundle.
 */
public class WebAppBundle extends ListResourceBundle
{
  /**
   * Cache for the bundle returned by ResourceBundle.getBundle. It is null until the first
   * getBundle call and is never reset afterwards. It is a separate object from any WebAppBundle
   * built directly with new, since getBundle creates its own instance.
   */
  private static ResourceBundle instance;

  /**
   * Returns the cached bundle, loading it on first use. ResourceBundle.getBundle resolves the base
   * name against the default locale and the caller's class loader. Since this class exists under
   * that name, lookup finds at least this base bundle. If none could be found, getBundle would
   * throw MissingResourceException and the cache would stay null, so the next call would try
   * again.
   */
  public static final ResourceBundle getBundle()
  {
    // The null check makes the load happen once. Every later call, and so every get, res and
    // format, reuses the first result. For example, if the default locale is fr_FR at the first
    // call and a WebAppBundle_fr exists, lookups keep using it after the default changes to en_US.
    if (instance == null)
      instance = ResourceBundle.getBundle("oracle.jdevimpl.deploy.resource.WebAppBundle");

    // Never null here: either the assignment above succeeded or getBundle threw before reaching
    // this line.
    return instance;
  }

  /**
   * Returns the text stored under key by calling ResourceBundle.getString on the cached bundle.
   * getString searches that bundle and then its parent chain. It throws MissingResourceException
   * for an unknown key, NullPointerException for a null key, and ClassCastException if the stored
   * value is not a String. Every value in contents is a String. The text comes back exactly as
   * written, with no MessageFormat processing, so apostrophes and braces are kept.
   */
  public static String get(String key)
  {
    // getBundle runs first, so the first lookup of all also triggers the one-time load.
    return getBundle().getString(key);
  }

  /**
   * Performs the same lookup as get under a second name, with the same results and exceptions. Any
   * change made to get reaches callers of res too.
   */
  public static String res(String key)
  {
    // Delegates so the two entry points cannot drift apart.
    return get(key);
  }

  /**
   * Treats the stored text as a MessageFormat pattern and fills its numbered placeholders from
   * arguments. For example, a row holding "Copy {0} to {1}" formatted with "a.war" and "lib"
   * yields "Copy a.war to lib". Extra arguments are ignored. A placeholder with no matching
   * argument, or any placeholder when arguments is null, is printed literally, as in "{1}". The
   * text must be a valid pattern: an unmatched brace makes MessageFormat throw
   * IllegalArgumentException, and a single quote opens literal text and is not printed, so a
   * visible apostrophe must be written twice.
   */
  public static String format(String key, Object... arguments)
  {
    // The key is resolved before formatting, so an unknown key throws MissingResourceException and
    // MessageFormat never runs. The static MessageFormat.format builds a new formatter for each
    // call, using the default locale for any number or date placeholders. Even with no arguments,
    // the text still passes through quote and brace handling.
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * Implements the abstract hook of ListResourceBundle, so the name, the empty parameter list and
   * the Object[][] return type must stay as they are.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself, so every instance shares one array. ListResourceBundle
    // reads it once, on the first lookup against an instance, and copies the rows into its own key
    // map. Changes to the array made after that are not seen by that instance. Each row needs a
    // String key at index 0 and a non-null value at index 1. A null key or value throws
    // NullPointerException during that load, and a non-String key throws ClassCastException. If
    // two rows share a key, the later row wins.
    return contents;
  }

  /**
   * Rows of {key, text}. Each key is "SHORT_DESC." followed by the element path from the web-app
   * root joined with dots, with an ".ATTR." segment before an attribute name. For example,
   * "SHORT_DESC.web-app.description.ATTR.lang" names the lang attribute of the root's description
   * child. Java allows the trailing commas inside and after each row. Many texts are repeated word
   * for word under different parents, so editing one row leaves its copies unchanged. The final
   * modifier fixes only the array reference; code in the same package can still replace elements.
   */
  static final Object[][] contents =
  { {


    "SHORT_DESC.web-app","The web-app element is the root of the deployment descriptor for a web application. Note that the sub-elements of this element can be in the arbitrary order. Because of that, the multiplicity of the elements of distributable, session-config, welcome-file-list, jsp-config, login-config, and locale-encoding-mapping-list was changed from \"?\" to \"*\" in this schema. However, the deployment descriptor instance file must not contain multiple elements of session-config, jsp-config, and login-config. When there are multiple elements of welcome-file-list or locale-encoding-mapping-list, the container must concatenate the element contents. The multiple occurrence of the element distributable is redundant and the container treats that case exactly in the same way when there is only one distributable." ,},
    {


    "SHORT_DESC.web-app.ATTR.version","This type contains the recognized versions of web-application supported. It is used to designate the version of the web application." ,},
    {


    "SHORT_DESC.web-app.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.distributable","This type is used to designate an empty element when used." ,},
    {


    "SHORT_DESC.web-app.context-param","The context-param element contains the declaration of a web application's servlet context initialization parameters." ,},
    {


    "SHORT_DESC.web-app.context-param.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.context-param.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.context-param.param-name","The param-name element contains the name of a parameter." ,},
    {


    "SHORT_DESC.web-app.context-param.param-value","The param-value element contains the value of a parameter." ,},
    {


    "SHORT_DESC.web-app.filter","The filterType is used to declare a filter in the web application. The filter is mapped to either a servlet or a URL pattern in the filter-mapping element, using the filter-name value to reference. Filters can access the initialization parameters declared in the deployment descriptor at runtime via the FilterConfig interface. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.filter.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.filter.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.filter.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.filter.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.filter.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.filter.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.filter.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.filter.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.filter.filter-name","The logical name of the filter is declare by using filter-nameType. This name is used to map the filter. Each filter name is unique within the web application. Used in: filter, filter-mapping" ,},
    {


    "SHORT_DESC.web-app.filter.filter-class","The fully qualified classname of the filter." ,},
    {


    "SHORT_DESC.web-app.filter.init-param","The init-param element contains a name/value pair as an initialization param of a servlet filter" ,},
    {


    "SHORT_DESC.web-app.filter.init-param.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.filter.init-param.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.filter.init-param.param-name","The param-name element contains the name of a parameter." ,},
    {


    "SHORT_DESC.web-app.filter.init-param.param-value","The param-value element contains the value of a parameter." ,},
    {


    "SHORT_DESC.web-app.filter-mapping","Declaration of the filter mappings in this web application is done by using filter-mappingType. The container uses the filter-mapping declarations to decide which filters to apply to a request, and in what order. The container matches the request URI to a Servlet in the normal way. To determine which filters to apply it matches filter-mapping declarations either on servlet-name, or on url-pattern for each filter-mapping element, depending on which style is used. The order in which filters are invoked is the order in which filter-mapping declarations that match a request URI for a servlet appear in the list of filter-mapping elements. The filter-name value must be the value of the filter-name sub-elements of one of the filter declarations in the deployment descriptor." ,},
    {


    "SHORT_DESC.web-app.filter-mapping.filter-name","The logical name of the filter is declare by using filter-nameType. This name is used to map the filter. Each filter name is unique within the web application. Used in: filter, filter-mapping" ,},
    {


    "SHORT_DESC.web-app.filter-mapping.url-pattern","The url-patternType contains the url pattern of the mapping. It must follow the rules specified in Section 11.2 of the Servlet API Specification. This pattern is assumed to be in URL-decoded form and must not contain CR(#xD) or LF(#xA). If it contains those characters, the container must inform the developer with a descriptive error message. The container must preserve all characters including whitespaces." ,},
    {


    "SHORT_DESC.web-app.filter-mapping.servlet-name","The servlet-name element contains the canonical name of the servlet. Each servlet name is unique within the web application." ,},
    {


    "SHORT_DESC.web-app.filter-mapping.dispatcher","The dispatcher has four legal values: FORWARD, REQUEST, INCLUDE, and ERROR. A value of FORWARD means the Filter will be applied under RequestDispatcher.forward() calls. A value of REQUEST means the Filter will be applied under ordinary client calls to the path or servlet. A value of INCLUDE means the Filter will be applied under RequestDispatcher.include() calls. A value of ERROR means the Filter will be applied under the error page mechanism. The absence of any dispatcher elements in a filter-mapping indicates a default of applying filters only under ordinary client calls to the path or servlet." ,},
    {


    "SHORT_DESC.web-app.listener","The listenerType indicates the deployment properties for a web application listener bean." ,},
    {


    "SHORT_DESC.web-app.listener.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.listener.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.listener.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.listener.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.listener.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.listener.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.listener.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.listener.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.listener.listener-class","The listener-class element declares a class in the application must be registered as a web application listener bean. The value is the fully qualified classname of the listener class." ,},
    {


    "SHORT_DESC.web-app.servlet","The servletType is used to declare a servlet. It contains the declarative data of a servlet. If a jsp-file is specified and the load-on-startup element is present, then the JSP should be precompiled and loaded. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.servlet.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.servlet.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.servlet.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.servlet.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.servlet.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.servlet.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.servlet.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.servlet.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.servlet.servlet-name","The servlet-name element contains the canonical name of the servlet. Each servlet name is unique within the web application." ,},
    {


    "SHORT_DESC.web-app.servlet.servlet-class","The servlet-class element contains the fully qualified class name of the servlet." ,},
    {


    "SHORT_DESC.web-app.servlet.jsp-file","The jsp-file element contains the full path to a JSP file within the web application beginning with a `/'." ,},
    {


    "SHORT_DESC.web-app.servlet.init-param","This type is a general type that can be used to declare parameter/value lists." ,},
    {


    "SHORT_DESC.web-app.servlet.init-param.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.servlet.init-param.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.servlet.init-param.param-name","The param-name element contains the name of a parameter." ,},
    {


    "SHORT_DESC.web-app.servlet.init-param.param-value","The param-value element contains the value of a parameter." ,},
    {


    "SHORT_DESC.web-app.servlet.load-on-startup","The load-on-startup element indicates that this servlet should be loaded (instantiated and have its init() called) on the startup of the web application. The optional contents of these element must be an integer indicating the order in which the servlet should be loaded. If the value is a negative integer, or the element is not present, the container is free to load the servlet whenever it chooses. If the value is a positive integer or 0, the container must load and initialize the servlet as the application is deployed. The container must guarantee that servlets marked with lower integers are loaded before servlets marked with higher integers. The container may choose the order of loading of servlets with the same load-on-start-up value." ,},
    {


    "SHORT_DESC.web-app.servlet.run-as","The run-asType specifies the run-as identity to be used for the execution of a component. It contains an optional description, and the name of a security role." ,},
    {


    "SHORT_DESC.web-app.servlet.run-as.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.servlet.run-as.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.servlet.run-as.role-name","The role-nameType designates the name of a security role. The name must conform to the lexical rules for a token." ,},
    {


    "SHORT_DESC.web-app.servlet.security-role-ref","The security-role-refType contains the declaration of a security role reference in a component's or a Deployment Component's code. The declaration consists of an optional description, the security role name used in the code, and an optional link to a security role. If the security role is not specified, the Deployer must choose an appropriate security role." ,},
    {


    "SHORT_DESC.web-app.servlet.security-role-ref.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.servlet.security-role-ref.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.servlet.security-role-ref.role-name","The value of the role-name element must be the String used as the parameter to the EJBContext.isCallerInRole(String roleName) method or the HttpServletRequest.isUserInRole(String role) method." ,},
    {


    "SHORT_DESC.web-app.servlet.security-role-ref.role-link","The role-link element is a reference to a defined security role. The role-link element must contain the name of one of the security roles defined in the security-role elements." ,},
    {


    "SHORT_DESC.web-app.servlet-mapping","The servlet-mappingType defines a mapping between a servlet and a url pattern. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.servlet-mapping.servlet-name","The servlet-name element contains the canonical name of the servlet. Each servlet name is unique within the web application." ,},
    {


    "SHORT_DESC.web-app.servlet-mapping.url-pattern","The url-patternType contains the url pattern of the mapping. It must follow the rules specified in Section 11.2 of the Servlet API Specification. This pattern is assumed to be in URL-decoded form and must not contain CR(#xD) or LF(#xA). If it contains those characters, the container must inform the developer with a descriptive error message. The container must preserve all characters including whitespaces." ,},
    {


    "SHORT_DESC.web-app.session-config","The session-configType defines the session parameters for this web application. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.session-config.session-timeout","The session-timeout element defines the default session timeout interval for all sessions created in this web application. The specified timeout must be expressed in a whole number of minutes. If the timeout is 0 or less, the container ensures the default behavior of sessions is never to time out. If this element is not specified, the container must set its default timeout period." ,},
    {


    "SHORT_DESC.web-app.mime-mapping","The mime-mappingType defines a mapping between an extension and a mime type. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.mime-mapping.extension","This is a special string datatype that is defined by Java EE as a base type for defining collapsed strings. When schemas require trailing/leading space elimination as well as collapsing the existing whitespace, this base type may be used." ,},
    {


    "SHORT_DESC.web-app.mime-mapping.mime-type","The mime-typeType is used to indicate a defined mime type. Example: \"text/plain\" Used in: mime-mapping" ,},
    {


    "SHORT_DESC.web-app.welcome-file-list","The welcome-file-list contains an ordered list of welcome files elements. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.welcome-file-list.welcome-file","The welcome-file element contains file name to use as a default welcome file, such as index.html" ,},
    {


    "SHORT_DESC.web-app.error-page","The error-pageType contains a mapping between an error code or exception type to the path of a resource in the web application. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.error-page.error-code","The error-code contains an HTTP error code, ex: 404 Used in: error-page" ,},
    {


    "SHORT_DESC.web-app.error-page.exception-type","The exception-type contains a fully qualified class name of a Java exception type." ,},
    {


    "SHORT_DESC.web-app.error-page.location","The location element contains the location of the resource in the web application relative to the root of the web application. The value of the location must have a leading `/'." ,},
    {


    "SHORT_DESC.web-app.jsp-config","The jsp-configType is used to provide global configuration information for the JSP files in a web application. It has two subelements, taglib and jsp-property-group." ,},
    {


    "SHORT_DESC.web-app.jsp-config.taglib","The taglibType defines the syntax for declaring in the deployment descriptor that a tag library is available to the application. This can be done to override implicit map entries from TLD files and from the container." ,},
    {


    "SHORT_DESC.web-app.jsp-config.taglib.taglib-uri","A taglib-uri element describes a URI identifying a tag library used in the web application. The body of the taglib-uri element may be either an absolute URI specification, or a relative URI. There should be no entries in web.xml with the same taglib-uri value." ,},
    {


    "SHORT_DESC.web-app.jsp-config.taglib.taglib-location","the taglib-location element contains the location (as a resource relative to the root of the web application) where to find the Tag Library Description file for the tag library." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group","The jsp-property-groupType is used to group a number of files so they can be given global property information. All files so described are deemed to be JSP files. The following additional properties can be described: - Control whether EL is ignored - Control whether scripting elements are invalid - Indicate pageEncoding information. - Indicate that a resource is a JSP document (XML) - Prelude and Coda automatic includes." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.url-pattern","The url-patternType contains the url pattern of the mapping. It must follow the rules specified in Section 11.2 of the Servlet API Specification. This pattern is assumed to be in URL-decoded form and must not contain CR(#xD) or LF(#xA). If it contains those characters, the container must inform the developer with a descriptive error message. The container must preserve all characters including whitespaces." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.el-ignored","Can be used to easily set the isELIgnored property of a group of JSP pages. By default, the EL evaluation is enabled for Web Applications using a Servlet 2.4 or greater web.xml, and disabled otherwise." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.page-encoding","The valid values of page-encoding are those of the pageEncoding page directive. It is a translation-time error to name different encodings in the pageEncoding attribute of the page directive of a JSP page and in a JSP configuration element matching the page. It is also a translation-time error to name different encodings in the prolog or text declaration of a document in XML syntax and in a JSP configuration element matching the document. It is legal to name the same encoding through multiple mechanisms." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.scripting-invalid","Can be used to easily disable scripting in a group of JSP pages. By default, scripting is enabled." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.is-xml","If true, denotes that the group of resources that match the URL pattern are JSP documents, and thus must be interpreted as XML documents. If false, the resources are assumed to not be JSP documents, unless there is another property group that indicates otherwise." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.include-prelude","The include-prelude element is a context-relative path that must correspond to an element in the Web Application. When the element is present, the given path will be automatically included (as in an include directive) at the beginning of each JSP page in this jsp-property-group." ,},
    {


    "SHORT_DESC.web-app.jsp-config.jsp-property-group.include-coda","The include-coda element is a context-relative path that must correspond to an element in the Web Application. When the element is present, the given path will be automatically included (as in an include directive) at the end of each JSP page in this jsp-property-group." ,},
    {


    "SHORT_DESC.web-app.security-constraint","The security-constraintType is used to associate security constraints with one or more web resource collections Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.security-constraint.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.security-constraint.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.security-constraint.web-resource-collection","The web-resource-collectionType is used to identify a subset of the resources and HTTP methods on those resources within a web application to which a security constraint applies. If no HTTP methods are specified, then the security constraint applies to all HTTP methods. Used in: security-constraint" ,},
    {


    "SHORT_DESC.web-app.security-constraint.web-resource-collection.web-resource-name","The web-resource-name contains the name of this web resource collection." ,},
    {


    "SHORT_DESC.web-app.security-constraint.web-resource-collection.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.security-constraint.web-resource-collection.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.security-constraint.web-resource-collection.url-pattern","The url-patternType contains the url pattern of the mapping. It must follow the rules specified in Section 11.2 of the Servlet API Specification. This pattern is assumed to be in URL-decoded form and must not contain CR(#xD) or LF(#xA). If it contains those characters, the container must inform the developer with a descriptive error message. The container must preserve all characters including whitespaces." ,},
    {


    "SHORT_DESC.web-app.security-constraint.web-resource-collection.http-method","The http-method contains an HTTP method recognized by the web-app, for example GET, POST, ..." ,},
    {


    "SHORT_DESC.web-app.security-constraint.auth-constraint","The auth-constraintType indicates the user roles that should be permitted access to this resource collection. The role-name used here must either correspond to the role-name of one of the security-role elements defined for this web application, or be the specially reserved role-name \"*\" that is a compact syntax for indicating all roles in the web application. If both \"*\" and rolenames appear, the container interprets this as all roles. If no roles are defined, no user is allowed access to the portion of the web application described by the containing security-constraint. The container matches role names case sensitively when determining access." ,},
    {


    "SHORT_DESC.web-app.security-constraint.auth-constraint.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.security-constraint.auth-constraint.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.security-constraint.auth-constraint.role-name","The role-nameType designates the name of a security role. The name must conform to the lexical rules for a token." ,},
    {


    "SHORT_DESC.web-app.security-constraint.user-data-constraint","The user-data-constraintType is used to indicate how data communicated between the client and container should be protected. Used in: security-constraint" ,},
    {


    "SHORT_DESC.web-app.security-constraint.user-data-constraint.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.security-constraint.user-data-constraint.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.security-constraint.user-data-constraint.transport-guarantee","The transport-guaranteeType specifies that the communication between client and server should be NONE, INTEGRAL, or CONFIDENTIAL. NONE means that the application does not require any transport guarantees. A value of INTEGRAL means that the application requires that the data sent between the client and server be sent in such a way that it can't be changed in transit. CONFIDENTIAL means that the application requires that the data be transmitted in a fashion that prevents other entities from observing the contents of the transmission. In most cases, the presence of the INTEGRAL or CONFIDENTIAL flag will indicate that the use of SSL is required. Used in: user-data-constraint" ,},
    {


    "SHORT_DESC.web-app.login-config","The login-configType is used to configure the authentication method that should be used, the realm name that should be used for this application, and the attributes that are needed by the form login mechanism. Used in: web-app" ,},
    {


    "SHORT_DESC.web-app.login-config.auth-method","The auth-methodType is used to configure the authentication mechanism for the web application. As a prerequisite to gaining access to any web resources which are protected by an authorization constraint, a user must have authenticated using the configured mechanism. Legal values are \"BASIC\", \"DIGEST\", \"FORM\", \"CLIENT-CERT\", or a vendor-specific authentication scheme. Used in: login-config" ,},
    {


    "SHORT_DESC.web-app.login-config.realm-name","The realm name element specifies the realm name to use in HTTP Basic authorization." ,},
    {


    "SHORT_DESC.web-app.login-config.form-login-config","The form-login-configType specifies the login and error pages that should be used in form based login. If form based authentication is not used, these elements are ignored. Used in: login-config" ,},
    {


    "SHORT_DESC.web-app.login-config.form-login-config.form-login-page","The form-login-page element defines the location in the web app where the page that can be used for login can be found. The path begins with a leading / and is interpreted relative to the root of the WAR." ,},
    {


    "SHORT_DESC.web-app.login-config.form-login-config.form-error-page","The form-error-page element defines the location in the web app where the error page that is displayed when login is not successful can be found. The path begins with a leading / and is interpreted relative to the root of the WAR." ,},
    {


    "SHORT_DESC.web-app.security-role","The security-roleType contains the definition of a security role. The definition consists of an optional description of the security role, and the security role name. Example: <security-role> <description> This role includes all employees who are authorized to access the employee service application. </description> <role-name>employee</role-name> </security-role>" ,},
    {


    "SHORT_DESC.web-app.security-role.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.security-role.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.security-role.role-name","The role-nameType designates the name of a security role. The name must conform to the lexical rules for a token." ,},
    {


    "SHORT_DESC.web-app.env-entry","The env-entryType is used to declare an application's environment entry. The declaration consists of an optional description, the name of the environment entry, and an optional value. If a value is not specified, one must be supplied during deployment. It is used by env-entry elements." ,},
    {


    "SHORT_DESC.web-app.env-entry.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.env-entry.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.env-entry.env-entry-name","The env-entry-name element contains the name of a Deployment Component's environment entry. The name is a JNDI name relative to the java:comp/env context. The name must be unique within a Deployment Component. The uniqueness constraints must be defined within the declared context. Example: <env-entry-name>minAmount</env-entry-name>" ,},
    {


    "SHORT_DESC.web-app.env-entry.env-entry-type","This type contains the fully-qualified Java type of the environment entry value that is expected by the application's code. The following are the legal values of env-entry-type-valuesType: java.lang.Boolean java.lang.Byte java.lang.Character java.lang.String java.lang.Short java.lang.Integer java.lang.Long java.lang.Float java.lang.Double Example: <env-entry-type>java.lang.Boolean</env-entry-type>" ,},
    {


    "SHORT_DESC.web-app.env-entry.env-entry-value","The env-entry-value designates the value of a Deployment Component's environment entry. The value must be a String that is valid for the constructor of the specified type that takes a single String parameter, or for java.lang.Character, a single character. Example: <env-entry-value>100.00</env-entry-value>" ,},
    {


    "SHORT_DESC.web-app.ejb-ref","The ejb-refType is used by ejb-ref elements for the declaration of a reference to an enterprise bean's home. The declaration consists of: - an optional description - the EJB reference name used in the code of the Deployment Component that's referencing the enterprise bean - the expected type of the referenced enterprise bean - the expected home and remote interfaces of the referenced enterprise bean - optional ejb-link information, used to specify the referenced enterprise bean" ,},
    {


    "SHORT_DESC.web-app.ejb-ref.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.ejb-ref.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.ejb-ref.ejb-ref-name","The ejb-ref-name element contains the name of an EJB reference. The EJB reference is an entry in the Deployment Component's environment and is relative to the java:comp/env context. The name must be unique within the Deployment Component. It is recommended that name is prefixed with \"ejb/\". Example: <ejb-ref-name>ejb/Payroll</ejb-ref-name>" ,},
    {


    "SHORT_DESC.web-app.ejb-ref.ejb-ref-type","The ejb-ref-typeType contains the expected type of the referenced enterprise bean. The ejb-ref-type designates a value that must be one of the following: Entity Session" ,},
    {


    "SHORT_DESC.web-app.ejb-ref.home","The homeType defines the fully-qualified name of an enterprise bean's home interface. Example: <home>com.aardvark.payroll.PayrollHome</home>" ,},
    {


    "SHORT_DESC.web-app.ejb-ref.remote","The remote element contains the fully-qualified name of the enterprise bean's remote interface. Example: <remote>com.wombat.empl.EmployeeService</remote>" ,},
    {


    "SHORT_DESC.web-app.ejb-ref.ejb-link","The ejb-linkType is used by ejb-link elements in the ejb-ref or ejb-local-ref elements to specify that an EJB reference is linked to enterprise bean. The value of the ejb-link element must be the ejb-name of an enterprise bean in the same ejb-jar file or in another ejb-jar file in the same Java EE application unit. Alternatively, the name in the ejb-link element may be composed of a path name specifying the ejb-jar containing the referenced enterprise bean with the ejb-name of the target bean appended and separated from the path name by \"#\". The path name is relative to the Deployment File containing Deployment Component that is referencing the enterprise bean. This allows multiple enterprise beans with the same ejb-name to be uniquely identified. Examples: <ejb-link>EmployeeRecord</ejb-link> <ejb-link>../products/product.jar#ProductEJB</ejb-link>" ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref","The ejb-local-refType is used by ejb-local-ref elements for the declaration of a reference to an enterprise bean's local home. The declaration consists of: - an optional description - the EJB reference name used in the code of the Deployment Component that's referencing the enterprise bean - the expected type of the referenced enterprise bean - the expected local home and local interfaces of the referenced enterprise bean - optional ejb-link information, used to specify the referenced enterprise bean" ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref.ejb-ref-name","The ejb-ref-name element contains the name of an EJB reference. The EJB reference is an entry in the Deployment Component's environment and is relative to the java:comp/env context. The name must be unique within the Deployment Component. It is recommended that name is prefixed with \"ejb/\". Example: <ejb-ref-name>ejb/Payroll</ejb-ref-name>" ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref.ejb-ref-type","The ejb-ref-typeType contains the expected type of the referenced enterprise bean. The ejb-ref-type designates a value that must be one of the following: Entity Session" ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref.local-home","The local-homeType defines the fully-qualified name of an enterprise bean's local home interface." ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref.local","The localType defines the fully-qualified name of an enterprise bean's local interface." ,},
    {


    "SHORT_DESC.web-app.ejb-local-ref.ejb-link","The ejb-linkType is used by ejb-link elements in the ejb-ref or ejb-local-ref elements to specify that an EJB reference is linked to enterprise bean. The value of the ejb-link element must be the ejb-name of an enterprise bean in the same ejb-jar file or in another ejb-jar file in the same Java EE application unit. Alternatively, the name in the ejb-link element may be composed of a path name specifying the ejb-jar containing the referenced enterprise bean with the ejb-name of the target bean appended and separated from the path name by \"#\". The path name is relative to the Deployment File containing Deployment Component that is referencing the enterprise bean. This allows multiple enterprise beans with the same ejb-name to be uniquely identified. Examples: <ejb-link>EmployeeRecord</ejb-link> <ejb-link>../products/product.jar#ProductEJB</ejb-link>" ,},
    {


    "SHORT_DESC.web-app.service-ref","The service-ref element declares a reference to a Web service. It contains optional description, display name and icons, a declaration of the required Service interface, an optional WSDL document location, an optional set of JAX-RPC mappings, an optional QName for the service element, an optional set of Service Endpoint Interfaces to be resolved by the container to a WSDL port, and an optional set of handlers." ,},
    {


    "SHORT_DESC.web-app.service-ref.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.service-ref.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.service-ref.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.service-ref.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.service-ref.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.service-ref.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.service-ref.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.service-ref.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.service-ref.service-ref-name","The service-ref-name element declares logical name that the components in the module use to look up the Web service. It is recommended that all service reference names start with \"service/\"." ,},
    {


    "SHORT_DESC.web-app.service-ref.service-interface","The service-interface element declares the fully qualified class name of the JAX-RPC Service interface the client depends on. In most cases the value will be javax.xml.rpc.Service. A JAX-RPC generated Service Interface class may also be specified." ,},
    {


    "SHORT_DESC.web-app.service-ref.wsdl-file","The wsdl-file element contains the URI location of a WSDL file. The location is relative to the root of the module." ,},
    {


    "SHORT_DESC.web-app.service-ref.jaxrpc-mapping-file","The jaxrpc-mapping-file element contains the name of a file that describes the JAX-RPC mapping between the Java interfaces used by the application and the WSDL description in the wsdl-file. The file name is a relative path within the module file." ,},
    {


    "SHORT_DESC.web-app.service-ref.service-qname","The service-qname element declares the specific WSDL service element that is being referred to. It is not specified if no wsdl-file is declared." ,},
    {


    "SHORT_DESC.web-app.service-ref.port-component-ref","The port-component-ref element declares a client dependency on the container for resolving a Service Endpoint Interface to a WSDL port. It optionally associates the Service Endpoint Interface with a particular port-component. This is only used by the container for a Service.getPort(Class) method call." ,},
    {


    "SHORT_DESC.web-app.service-ref.port-component-ref.service-endpoint-interface","The service-endpoint-interface element defines a fully qualified Java class that represents the Service Endpoint Interface of a WSDL port." ,},
    {


    "SHORT_DESC.web-app.service-ref.port-component-ref.port-component-link","The port-component-link element links a port-component-ref to a specific port-component required to be made available by a service reference. The value of a port-component-link must be the port-component-name of a port-component in the same module or another module in the same application unit. The syntax for specification follows the syntax defined for ejb-link in the EJB 2.0 specification." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler","Declares the handler for a port-component. Handlers can access the init-param name/value pairs using the HandlerInfo interface. If port-name is not specified, the handler is assumed to be associated with all ports of the service." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.handler-name","Defines the name of the handler. The name must be unique within the module." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.handler-class","Defines a fully qualified class name for the handler implementation." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.init-param","This type is a general type that can be used to declare parameter/value lists." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.init-param.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.init-param.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.init-param.param-name","The param-name element contains the name of a parameter." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.init-param.param-value","The param-value element contains the value of a parameter." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.soap-header","Defines the QName of a SOAP header that will be processed by the handler." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.soap-role","The soap-role element contains a SOAP actor definition that the Handler will play as a role." ,},
    {


    "SHORT_DESC.web-app.service-ref.handler.port-name","The port-name element defines the WSDL port-name that a handler should be associated with." ,},
    {


    "SHORT_DESC.web-app.resource-ref","The resource-refType contains a declaration of a Deployment Component's reference to an external resource. It consists of an optional description, the resource manager connection factory reference name, the indication of the resource manager connection factory type expected by the Deployment Component code, the type of authentication (Application or Container), and an optional specification of the shareability of connections obtained from the resource (Shareable or Unshareable). Example: <resource-ref> <res-ref-name>jdbc/EmployeeAppDB</res-ref-name> <res-type>javax.sql.DataSource</res-type> <res-auth>Container</res-auth> <res-sharing-scope>Shareable</res-sharing-scope> </resource-ref>" ,},
    {


    "SHORT_DESC.web-app.resource-ref.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.resource-ref.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.resource-ref.res-ref-name","The res-ref-name element specifies the name of a resource manager connection factory reference. The name is a JNDI name relative to the java:comp/env context. The name must be unique within a Deployment File." ,},
    {


    "SHORT_DESC.web-app.resource-ref.res-type","The res-type element specifies the type of the data source. The type is specified by the fully qualified Java language class or interface expected to be implemented by the data source." ,},
    {


    "SHORT_DESC.web-app.resource-ref.res-auth","The res-authType specifies whether the Deployment Component code signs on programmatically to the resource manager, or whether the Container will sign on to the resource manager on behalf of the Deployment Component. In the latter case, the Container uses information that is supplied by the Deployer. The value must be one of the two following: Application Container" ,},
    {


    "SHORT_DESC.web-app.resource-ref.res-sharing-scope","The res-sharing-scope type specifies whether connections obtained through the given resource manager connection factory reference can be shared. The value, if specified, must be one of the two following: Shareable Unshareable The default value is Shareable." ,},
    {


    "SHORT_DESC.web-app.resource-env-ref","The resource-env-refType is used to define resource-env-type elements. It contains a declaration of a Deployment Component's reference to an administered object associated with a resource in the Deployment Component's environment. It consists of an optional description, the resource environment reference name, and an indication of the resource environment reference type expected by the Deployment Component code. Example: <resource-env-ref> <resource-env-ref-name>jms/StockQueue </resource-env-ref-name> <resource-env-ref-type>javax.jms.Queue </resource-env-ref-type> </resource-env-ref>" ,},
    {


    "SHORT_DESC.web-app.resource-env-ref.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.resource-env-ref.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.resource-env-ref.resource-env-ref-name","The resource-env-ref-name element specifies the name of a resource environment reference; its value is the environment entry name used in the Deployment Component code. The name is a JNDI name relative to the java:comp/env context and must be unique within a Deployment Component." ,},
    {


    "SHORT_DESC.web-app.resource-env-ref.resource-env-ref-type","The resource-env-ref-type element specifies the type of a resource environment reference. It is the fully qualified name of a Java language class or interface." ,},
    {


    "SHORT_DESC.web-app.message-destination-ref","The message-destination-ref element contains a declaration of Deployment Component's reference to a message destination associated with a resource in Deployment Component's environment. It consists of: - an optional description - the message destination reference name - the message destination type - a specification as to whether the destination is used for consuming or producing messages, or both - a link to the message destination Examples: <message-destination-ref> <message-destination-ref-name>jms/StockQueue </message-destination-ref-name> <message-destination-type>javax.jms.Queue </message-destination-type> <message-destination-usage>Consumes </message-destination-usage> <message-destination-link>CorporateStocks </message-destination-link> </message-destination-ref>" ,},
    {


    "SHORT_DESC.web-app.message-destination-ref.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.message-destination-ref.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.message-destination-ref.message-destination-ref-name","The message-destination-ref-name element specifies the name of a message destination reference; its value is the environment entry name used in Deployment Component code. The name is a JNDI name relative to the java:comp/env context and must be unique within an ejb-jar (for enterprise beans) or a Deployment File (for others)." ,},
    {


    "SHORT_DESC.web-app.message-destination-ref.message-destination-type","The message-destination-typeType specifies the type of the destination. The type is specified by the Java interface expected to be implemented by the destination. Example: <message-destination-type>javax.jms.Queue </message-destination-type>" ,},
    {


    "SHORT_DESC.web-app.message-destination-ref.message-destination-usage","The message-destination-usageType specifies the use of the message destination indicated by the reference. The value indicates whether messages are consumed from the message destination, produced for the destination, or both. The Assembler makes use of this information in linking producers of a destination with its consumers. The value of the message-destination-usage element must be one of the following: Consumes Produces ConsumesProduces" ,},
    {


    "SHORT_DESC.web-app.message-destination-ref.message-destination-link","The message-destination-linkType is used to link a message destination reference or message-driven bean to a message destination. The Assembler sets the value to reflect the flow of messages between producers and consumers in the application. The value must be the message-destination-name of a message destination in the same Deployment File or in another Deployment File in the same Java EE application unit. Alternatively, the value may be composed of a path name specifying a Deployment File containing the referenced message destination with the message-destination-name of the destination appended and separated from the path name by \"#\". The path name is relative to the Deployment File containing Deployment Component that is referencing the message destination. This allows multiple message destinations with the same name to be uniquely identified." ,},
    {


    "SHORT_DESC.web-app.message-destination","The message-destinationType specifies a message destination. The logical destination described by this element is mapped to a physical destination by the Deployer. The message destination element contains: - an optional description - an optional display-name - an optional icon - a message destination name which must be unique among message destination names within the same Deployment File. Example: <message-destination> <message-destination-name>CorporateStocks </message-destination-name> </message-destination>" ,},
    {


    "SHORT_DESC.web-app.message-destination.description","The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." ,},
    {


    "SHORT_DESC.web-app.message-destination.description.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.message-destination.display-name","The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.message-destination.display-name.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.message-destination.icon","The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." ,},
    {


    "SHORT_DESC.web-app.message-destination.icon.ATTR.lang","In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." ,},
    {


    "SHORT_DESC.web-app.message-destination.icon.small-icon","The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" ,},
    {


    "SHORT_DESC.web-app.message-destination.icon.large-icon","The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" ,},
    {


    "SHORT_DESC.web-app.message-destination.message-destination-name","The message-destination-name element specifies a name for a message destination. This name must be unique among the names of message destinations within the Deployment File." ,},
    {


    "SHORT_DESC.web-app.locale-encoding-mapping-list","The locale-encoding-mapping-list contains one or more locale-encoding-mapping(s)." ,},
    {


    "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping","The locale-encoding-mapping contains locale name and encoding name. The locale name must be either \"Language-code\", such as \"ja\", defined by ISO-639 or \"Language-code_Country-code\", such as \"ja_JP\". \"Country code\" is defined by ISO-3166." ,},
    {


    "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping.locale","The localeType defines valid locale defined by ISO-639-1 and ISO-3166." ,},
    {


    "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping.encoding","The encodingType defines IANA character sets." ,},
  };

    /**
     * The key constants follow the row order of contents and repeat each row key as a compile-time
     * String. Each name is its key upper-cased, with dots and dashes turned into underscores, so
     * "SHORT_DESC.web-app" becomes this first name. A key changed on only one side, row or
     * constant, makes get throw MissingResourceException. Other classes inline these values when
     * compiled, so an edited value reaches them only after they are recompiled. This key selects
     * the root element's row, the first in contents.
     */
    public static final String SHORT_DESC_WEB_APP = "SHORT_DESC.web-app";
    /**
     * The only attribute key directly under the root. Passing it to get returns the version
     * attribute's text, the second row.
     */
    public static final String SHORT_DESC_WEB_APP_ATTR_VERSION = "SHORT_DESC.web-app.ATTR.version";
    /**
     * Selects the root's description row. The same description text is stored separately under
     * many parents, including context-param, filter, listener, servlet, service-ref and
     * message-destination.
     */
    public static final String SHORT_DESC_WEB_APP_DESCRIPTION = "SHORT_DESC.web-app.description";
    /**
     * Every key ending in ".ATTR.lang" in this class maps to one identical text, whether it
     * follows description, display-name or icon. A text change has to be made in each such row to
     * keep them alike.
     */
    public static final String SHORT_DESC_WEB_APP_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.description.ATTR.lang";
    /**
     * The stored text embeds an XML example written with \" escapes in the source, so the string
     * that get returns contains plain double quotes and angle brackets.
     */
    public static final String SHORT_DESC_WEB_APP_DISPLAY_NAME = "SHORT_DESC.web-app.display-name";
    public static final String SHORT_DESC_WEB_APP_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.display-name.ATTR.lang";
    /**
     * The icon key has two children one level down, small-icon and large-icon, plus an
     * ".ATTR.lang" key. The same trio recurs under filter, listener, servlet, jsp-property-group,
     * service-ref, handler and message-destination.
     */
    public static final String SHORT_DESC_WEB_APP_ICON = "SHORT_DESC.web-app.icon";
    public static final String SHORT_DESC_WEB_APP_ICON_ATTR_LANG = "SHORT_DESC.web-app.icon.ATTR.lang";
    /**
     * Selects the small-icon text, which includes an XML example with a file name. That text holds
     * no braces, and format would print it unchanged apart from quote handling.
     */
    public static final String SHORT_DESC_WEB_APP_ICON_SMALL_ICON = "SHORT_DESC.web-app.icon.small-icon";
    /**
     * Large-icon counterpart of the key above. The two texts differ only in the icon size and the
     * example file name.
     */
    public static final String SHORT_DESC_WEB_APP_ICON_LARGE_ICON = "SHORT_DESC.web-app.icon.large-icon";
    /**
     * Selects the shortest root-level text, a single sentence for the distributable element.
     */
    public static final String SHORT_DESC_WEB_APP_DISTRIBUTABLE = "SHORT_DESC.web-app.distributable";
    /**
     * Opens the context-param group. Its children are description with its lang attribute,
     * param-name and param-value, and no display-name or icon keys.
     */
    public static final String SHORT_DESC_WEB_APP_CONTEXT_PARAM = "SHORT_DESC.web-app.context-param";
    public static final String SHORT_DESC_WEB_APP_CONTEXT_PARAM_DESCRIPTION = "SHORT_DESC.web-app.context-param.description";
    public static final String SHORT_DESC_WEB_APP_CONTEXT_PARAM_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.context-param.description.ATTR.lang";
    /**
     * The param-name text here matches the param-name rows under filter.init-param,
     * servlet.init-param and service-ref.handler.init-param, each of which is its own row.
     */
    public static final String SHORT_DESC_WEB_APP_CONTEXT_PARAM_PARAM_NAME = "SHORT_DESC.web-app.context-param.param-name";
    /**
     * Paired with the param-name key above. The param-value text is likewise shared word for word
     * with the three init-param groups.
     */
    public static final String SHORT_DESC_WEB_APP_CONTEXT_PARAM_PARAM_VALUE = "SHORT_DESC.web-app.context-param.param-value";
    /**
     * Opens the filter group. Its keys cover description, display-name, icon, filter-name,
     * filter-class and an init-param subgroup, each with its own row.
     */
    public static final String SHORT_DESC_WEB_APP_FILTER = "SHORT_DESC.web-app.filter";
    public static final String SHORT_DESC_WEB_APP_FILTER_DESCRIPTION = "SHORT_DESC.web-app.filter.description";
    public static final String SHORT_DESC_WEB_APP_FILTER_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.filter.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_FILTER_DISPLAY_NAME = "SHORT_DESC.web-app.filter.display-name";
    public static final String SHORT_DESC_WEB_APP_FILTER_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.filter.display-name.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_FILTER_ICON = "SHORT_DESC.web-app.filter.icon";
    public static final String SHORT_DESC_WEB_APP_FILTER_ICON_ATTR_LANG = "SHORT_DESC.web-app.filter.icon.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_FILTER_ICON_SMALL_ICON = "SHORT_DESC.web-app.filter.icon.small-icon";
    public static final String SHORT_DESC_WEB_APP_FILTER_ICON_LARGE_ICON = "SHORT_DESC.web-app.filter.icon.large-icon";
    /**
     * This filter-name text is identical to the row for
     * SHORT_DESC.web-app.filter-mapping.filter-name, so both keys return the same string.
     */
    public static final String SHORT_DESC_WEB_APP_FILTER_FILTER_NAME = "SHORT_DESC.web-app.filter.filter-name";
    public static final String SHORT_DESC_WEB_APP_FILTER_FILTER_CLASS = "SHORT_DESC.web-app.filter.filter-class";
    /**
     * The filter init-param text differs from the init-param text under servlet and
     * service-ref.handler. Those two share a different, more general sentence.
     */
    public static final String SHORT_DESC_WEB_APP_FILTER_INIT_PARAM = "SHORT_DESC.web-app.filter.init-param";
    public static final String SHORT_DESC_WEB_APP_FILTER_INIT_PARAM_DESCRIPTION = "SHORT_DESC.web-app.filter.init-param.description";
    /**
     * A lang key three levels below the root. Its text is the same shared ".ATTR.lang" text.
     */
    public static final String SHORT_DESC_WEB_APP_FILTER_INIT_PARAM_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.filter.init-param.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_FILTER_INIT_PARAM_PARAM_NAME = "SHORT_DESC.web-app.filter.init-param.param-name";
    public static final String SHORT_DESC_WEB_APP_FILTER_INIT_PARAM_PARAM_VALUE = "SHORT_DESC.web-app.filter.init-param.param-value";
    /**
     * Opens filter-mapping, a sibling of filter at the root rather than a child. Its key therefore
     * starts "SHORT_DESC.web-app.filter-mapping", not "SHORT_DESC.web-app.filter.".
     */
    public static final String SHORT_DESC_WEB_APP_FILTER_MAPPING = "SHORT_DESC.web-app.filter-mapping";
    public static final String SHORT_DESC_WEB_APP_FILTER_MAPPING_FILTER_NAME = "SHORT_DESC.web-app.filter-mapping.filter-name";
    /**
     * One of four url-pattern keys, under filter-mapping, servlet-mapping, jsp-property-group and
     * web-resource-collection, whose rows hold the same text. That text contains "#xD" and "#xA"
     * and no braces.
     */
    public static final String SHORT_DESC_WEB_APP_FILTER_MAPPING_URL_PATTERN = "SHORT_DESC.web-app.filter-mapping.url-pattern";
    /**
     * The text for this key matches the servlet-name rows under servlet and servlet-mapping.
     */
    public static final String SHORT_DESC_WEB_APP_FILTER_MAPPING_SERVLET_NAME = "SHORT_DESC.web-app.filter-mapping.servlet-name";
    /**
     * The dispatcher text names four values in capitals and two method calls with empty
     * parentheses. It contains no braces, so format would pass it through without placeholders.
     */
    public static final String SHORT_DESC_WEB_APP_FILTER_MAPPING_DISPATCHER = "SHORT_DESC.web-app.filter-mapping.dispatcher";
    /**
     * Opens the listener group. It has description, display-name and icon keys and ends with
     * listener-class, with no init-param subgroup.
     */
    public static final String SHORT_DESC_WEB_APP_LISTENER = "SHORT_DESC.web-app.listener";
    public static final String SHORT_DESC_WEB_APP_LISTENER_DESCRIPTION = "SHORT_DESC.web-app.listener.description";
    public static final String SHORT_DESC_WEB_APP_LISTENER_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.listener.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_LISTENER_DISPLAY_NAME = "SHORT_DESC.web-app.listener.display-name";
    public static final String SHORT_DESC_WEB_APP_LISTENER_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.listener.display-name.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_LISTENER_ICON = "SHORT_DESC.web-app.listener.icon";
    public static final String SHORT_DESC_WEB_APP_LISTENER_ICON_ATTR_LANG = "SHORT_DESC.web-app.listener.icon.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_LISTENER_ICON_SMALL_ICON = "SHORT_DESC.web-app.listener.icon.small-icon";
    public static final String SHORT_DESC_WEB_APP_LISTENER_ICON_LARGE_ICON = "SHORT_DESC.web-app.listener.icon.large-icon";
    /**
     * Last listener key, selecting the listener-class text.
     */
    public static final String SHORT_DESC_WEB_APP_LISTENER_LISTENER_CLASS = "SHORT_DESC.web-app.listener.listener-class";
    /**
     * Opens the servlet group, the largest root child apart from service-ref. It has subgroups
     * init-param, run-as and security-role-ref below it.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET = "SHORT_DESC.web-app.servlet";
    public static final String SHORT_DESC_WEB_APP_SERVLET_DESCRIPTION = "SHORT_DESC.web-app.servlet.description";
    public static final String SHORT_DESC_WEB_APP_SERVLET_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.servlet.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVLET_DISPLAY_NAME = "SHORT_DESC.web-app.servlet.display-name";
    public static final String SHORT_DESC_WEB_APP_SERVLET_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.servlet.display-name.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVLET_ICON = "SHORT_DESC.web-app.servlet.icon";
    public static final String SHORT_DESC_WEB_APP_SERVLET_ICON_ATTR_LANG = "SHORT_DESC.web-app.servlet.icon.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVLET_ICON_SMALL_ICON = "SHORT_DESC.web-app.servlet.icon.small-icon";
    public static final String SHORT_DESC_WEB_APP_SERVLET_ICON_LARGE_ICON = "SHORT_DESC.web-app.servlet.icon.large-icon";
    /**
     * Shares its text with the servlet-name rows under filter-mapping and servlet-mapping.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_SERVLET_NAME = "SHORT_DESC.web-app.servlet.servlet-name";
    public static final String SHORT_DESC_WEB_APP_SERVLET_SERVLET_CLASS = "SHORT_DESC.web-app.servlet.servlet-class";
    /**
     * The jsp-file text ends with a backquote, a slash and a single quote. Through get it is
     * returned as stored. Through format the single quote would be taken as a MessageFormat quote
     * and not printed.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_JSP_FILE = "SHORT_DESC.web-app.servlet.jsp-file";
    /**
     * The servlet init-param text is the general one also used by service-ref.handler.init-param,
     * not the filter init-param sentence.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_INIT_PARAM = "SHORT_DESC.web-app.servlet.init-param";
    public static final String SHORT_DESC_WEB_APP_SERVLET_INIT_PARAM_DESCRIPTION = "SHORT_DESC.web-app.servlet.init-param.description";
    public static final String SHORT_DESC_WEB_APP_SERVLET_INIT_PARAM_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.servlet.init-param.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVLET_INIT_PARAM_PARAM_NAME = "SHORT_DESC.web-app.servlet.init-param.param-name";
    public static final String SHORT_DESC_WEB_APP_SERVLET_INIT_PARAM_PARAM_VALUE = "SHORT_DESC.web-app.servlet.init-param.param-value";
    /**
     * Selects the long load-on-startup text, one of the larger rows. It has no placeholders.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_LOAD_ON_STARTUP = "SHORT_DESC.web-app.servlet.load-on-startup";
    /**
     * Opens the run-as subgroup, which has only description, its lang attribute and role-name.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_RUN_AS = "SHORT_DESC.web-app.servlet.run-as";
    public static final String SHORT_DESC_WEB_APP_SERVLET_RUN_AS_DESCRIPTION = "SHORT_DESC.web-app.servlet.run-as.description";
    public static final String SHORT_DESC_WEB_APP_SERVLET_RUN_AS_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.servlet.run-as.description.ATTR.lang";
    /**
     * The role-name text here is identical to the rows for
     * security-constraint.auth-constraint.role-name and security-role.role-name.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_RUN_AS_ROLE_NAME = "SHORT_DESC.web-app.servlet.run-as.role-name";
    /**
     * Opens security-role-ref, whose children are description, role-name and role-link.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_SECURITY_ROLE_REF = "SHORT_DESC.web-app.servlet.security-role-ref";
    public static final String SHORT_DESC_WEB_APP_SERVLET_SECURITY_ROLE_REF_DESCRIPTION = "SHORT_DESC.web-app.servlet.security-role-ref.description";
    public static final String SHORT_DESC_WEB_APP_SERVLET_SECURITY_ROLE_REF_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.servlet.security-role-ref.description.ATTR.lang";
    /**
     * Unlike the other role-name keys, this one maps to its own text, which names two method
     * signatures, so the texts for role-name differ by parent.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_SECURITY_ROLE_REF_ROLE_NAME = "SHORT_DESC.web-app.servlet.security-role-ref.role-name";
    /**
     * Selects the role-link text, the last key in the servlet group.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_SECURITY_ROLE_REF_ROLE_LINK = "SHORT_DESC.web-app.servlet.security-role-ref.role-link";
    /**
     * Opens servlet-mapping, a root-level sibling of servlet with just two child keys.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_MAPPING = "SHORT_DESC.web-app.servlet-mapping";
    public static final String SHORT_DESC_WEB_APP_SERVLET_MAPPING_SERVLET_NAME = "SHORT_DESC.web-app.servlet-mapping.servlet-name";
    /**
     * Shares its url-pattern text with the three other url-pattern rows.
     */
    public static final String SHORT_DESC_WEB_APP_SERVLET_MAPPING_URL_PATTERN = "SHORT_DESC.web-app.servlet-mapping.url-pattern";
    /**
     * Opens session-config. Its one child key is session-timeout.
     */
    public static final String SHORT_DESC_WEB_APP_SESSION_CONFIG = "SHORT_DESC.web-app.session-config";
    /**
     * The session-timeout text states its rules for 0, negative and absent values in words. It
     * holds no numbers that format would treat as arguments.
     */
    public static final String SHORT_DESC_WEB_APP_SESSION_CONFIG_SESSION_TIMEOUT = "SHORT_DESC.web-app.session-config.session-timeout";
    /**
     * Opens mime-mapping, whose two children are extension and mime-type.
     */
    public static final String SHORT_DESC_WEB_APP_MIME_MAPPING = "SHORT_DESC.web-app.mime-mapping";
    /**
     * Selects the extension text, a general sentence about collapsed strings rather than one
     * specific to extensions.
     */
    public static final String SHORT_DESC_WEB_APP_MIME_MAPPING_EXTENSION = "SHORT_DESC.web-app.mime-mapping.extension";
    /**
     * The mime-type text includes an escaped double-quoted example. get returns it with plain
     * quotes.
     */
    public static final String SHORT_DESC_WEB_APP_MIME_MAPPING_MIME_TYPE = "SHORT_DESC.web-app.mime-mapping.mime-type";
    /**
     * Opens welcome-file-list. Its single child key is welcome-file.
     */
    public static final String SHORT_DESC_WEB_APP_WELCOME_FILE_LIST = "SHORT_DESC.web-app.welcome-file-list";
    public static final String SHORT_DESC_WEB_APP_WELCOME_FILE_LIST_WELCOME_FILE = "SHORT_DESC.web-app.welcome-file-list.welcome-file";
    /**
     * Opens error-page, with error-code, exception-type and location below it.
     */
    public static final String SHORT_DESC_WEB_APP_ERROR_PAGE = "SHORT_DESC.web-app.error-page";
    /**
     * The error-code text quotes a number only as prose. It has no braces, so format leaves it
     * unchanged.
     */
    public static final String SHORT_DESC_WEB_APP_ERROR_PAGE_ERROR_CODE = "SHORT_DESC.web-app.error-page.error-code";
    public static final String SHORT_DESC_WEB_APP_ERROR_PAGE_EXCEPTION_TYPE = "SHORT_DESC.web-app.error-page.exception-type";
    /**
     * Like jsp-file, the location text contains a backquote-slash-quote sequence. format would
     * drop that single quote and print the rest literally.
     */
    public static final String SHORT_DESC_WEB_APP_ERROR_PAGE_LOCATION = "SHORT_DESC.web-app.error-page.location";
    /**
     * Opens jsp-config, whose two direct children are taglib and jsp-property-group.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG = "SHORT_DESC.web-app.jsp-config";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_TAGLIB = "SHORT_DESC.web-app.jsp-config.taglib";
    /**
     * Selects the taglib-uri text, one of the two taglib children.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_TAGLIB_TAGLIB_URI = "SHORT_DESC.web-app.jsp-config.taglib.taglib-uri";
    /**
     * Selects the taglib-location text. It begins with a lower-case letter, unlike the other rows.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_TAGLIB_TAGLIB_LOCATION = "SHORT_DESC.web-app.jsp-config.taglib.taglib-location";
    /**
     * Opens jsp-property-group, the deepest non-attribute group under jsp-config. It carries its
     * own description, display-name and icon keys, then url-pattern and six property keys.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP = "SHORT_DESC.web-app.jsp-config.jsp-property-group";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_DESCRIPTION = "SHORT_DESC.web-app.jsp-config.jsp-property-group.description";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.jsp-config.jsp-property-group.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_DISPLAY_NAME = "SHORT_DESC.web-app.jsp-config.jsp-property-group.display-name";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.jsp-config.jsp-property-group.display-name.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_ICON = "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_ICON_ATTR_LANG = "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_ICON_SMALL_ICON = "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon.small-icon";
    /**
     * Icon keys here sit four levels below the root, and the icon row texts match those of every
     * other icon group.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_ICON_LARGE_ICON = "SHORT_DESC.web-app.jsp-config.jsp-property-group.icon.large-icon";
    /**
     * Third of the four url-pattern keys sharing one text.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_URL_PATTERN = "SHORT_DESC.web-app.jsp-config.jsp-property-group.url-pattern";
    /**
     * Selects the el-ignored text, which mentions a version number in prose only.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_EL_IGNORED = "SHORT_DESC.web-app.jsp-config.jsp-property-group.el-ignored";
    /**
     * The page-encoding text is among the longest rows. It contains no quotes or braces, so get
     * and format would return the same string.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_PAGE_ENCODING = "SHORT_DESC.web-app.jsp-config.jsp-property-group.page-encoding";
    /**
     * Selects the scripting-invalid text, two short sentences.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_SCRIPTING_INVALID = "SHORT_DESC.web-app.jsp-config.jsp-property-group.scripting-invalid";
    /**
     * Selects the is-xml text, which states both the true and the false case.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_IS_XML = "SHORT_DESC.web-app.jsp-config.jsp-property-group.is-xml";
    /**
     * The include-prelude and include-coda texts differ only in "beginning" versus "end".
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_INCLUDE_PRELUDE = "SHORT_DESC.web-app.jsp-config.jsp-property-group.include-prelude";
    /**
     * Last key of the jsp-config branch.
     */
    public static final String SHORT_DESC_WEB_APP_JSP_CONFIG_JSP_PROPERTY_GROUP_INCLUDE_CODA = "SHORT_DESC.web-app.jsp-config.jsp-property-group.include-coda";
    /**
     * Opens security-constraint. Only the keys listed exist, so it has display-name but no
     * description or icon key directly below it, and get with such an invented key would throw
     * MissingResourceException.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT = "SHORT_DESC.web-app.security-constraint";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_DISPLAY_NAME = "SHORT_DESC.web-app.security-constraint.display-name";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.security-constraint.display-name.ATTR.lang";
    /**
     * Opens web-resource-collection, which has web-resource-name, description, url-pattern and
     * http-method below it.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_WEB_RESOURCE_COLLECTION = "SHORT_DESC.web-app.security-constraint.web-resource-collection";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_WEB_RESOURCE_COLLECTION_WEB_RESOURCE_NAME = "SHORT_DESC.web-app.security-constraint.web-resource-collection.web-resource-name";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_WEB_RESOURCE_COLLECTION_DESCRIPTION = "SHORT_DESC.web-app.security-constraint.web-resource-collection.description";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_WEB_RESOURCE_COLLECTION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.security-constraint.web-resource-collection.description.ATTR.lang";
    /**
     * Fourth url-pattern key with the shared text.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_WEB_RESOURCE_COLLECTION_URL_PATTERN = "SHORT_DESC.web-app.security-constraint.web-resource-collection.url-pattern";
    /**
     * Selects the http-method text, which ends with an ellipsis after two example methods.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_WEB_RESOURCE_COLLECTION_HTTP_METHOD = "SHORT_DESC.web-app.security-constraint.web-resource-collection.http-method";
    /**
     * Opens auth-constraint. Its text includes an escaped "*" in double quotes, which get returns
     * with plain quotes.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT = "SHORT_DESC.web-app.security-constraint.auth-constraint";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT_DESCRIPTION = "SHORT_DESC.web-app.security-constraint.auth-constraint.description";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.security-constraint.auth-constraint.description.ATTR.lang";
    /**
     * Shares its role-name text with run-as.role-name and security-role.role-name.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT_ROLE_NAME = "SHORT_DESC.web-app.security-constraint.auth-constraint.role-name";
    /**
     * Opens user-data-constraint, whose children are description and transport-guarantee.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT = "SHORT_DESC.web-app.security-constraint.user-data-constraint";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT_DESCRIPTION = "SHORT_DESC.web-app.security-constraint.user-data-constraint.description";
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.security-constraint.user-data-constraint.description.ATTR.lang";
    /**
     * The transport-guarantee text contains the contraction "can't". format would take that
     * apostrophe as a MessageFormat quote, so this row reads correctly only through get or res.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT_TRANSPORT_GUARANTEE = "SHORT_DESC.web-app.security-constraint.user-data-constraint.transport-guarantee";
    /**
     * Opens login-config, with auth-method, realm-name and a form-login-config subgroup below it.
     */
    public static final String SHORT_DESC_WEB_APP_LOGIN_CONFIG = "SHORT_DESC.web-app.login-config";
    /**
     * The auth-method text lists several quoted values using \" escapes in the source.
     */
    public static final String SHORT_DESC_WEB_APP_LOGIN_CONFIG_AUTH_METHOD = "SHORT_DESC.web-app.login-config.auth-method";
    public static final String SHORT_DESC_WEB_APP_LOGIN_CONFIG_REALM_NAME = "SHORT_DESC.web-app.login-config.realm-name";
    public static final String SHORT_DESC_WEB_APP_LOGIN_CONFIG_FORM_LOGIN_CONFIG = "SHORT_DESC.web-app.login-config.form-login-config";
    /**
     * The form-login-page and form-error-page keys sit three levels below the root, under
     * form-login-config.
     */
    public static final String SHORT_DESC_WEB_APP_LOGIN_CONFIG_FORM_LOGIN_CONFIG_FORM_LOGIN_PAGE = "SHORT_DESC.web-app.login-config.form-login-config.form-login-page";
    /**
     * Last key of the login-config branch.
     */
    public static final String SHORT_DESC_WEB_APP_LOGIN_CONFIG_FORM_LOGIN_CONFIG_FORM_ERROR_PAGE = "SHORT_DESC.web-app.login-config.form-login-config.form-error-page";
    /**
     * Opens security-role. Its text embeds a full XML example, angle brackets included.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_ROLE = "SHORT_DESC.web-app.security-role";
    public static final String SHORT_DESC_WEB_APP_SECURITY_ROLE_DESCRIPTION = "SHORT_DESC.web-app.security-role.description";
    public static final String SHORT_DESC_WEB_APP_SECURITY_ROLE_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.security-role.description.ATTR.lang";
    /**
     * Shares its role-name text with the run-as and auth-constraint role-name keys.
     */
    public static final String SHORT_DESC_WEB_APP_SECURITY_ROLE_ROLE_NAME = "SHORT_DESC.web-app.security-role.role-name";
    /**
     * Opens env-entry, with env-entry-name, env-entry-type and env-entry-value below it.
     */
    public static final String SHORT_DESC_WEB_APP_ENV_ENTRY = "SHORT_DESC.web-app.env-entry";
    public static final String SHORT_DESC_WEB_APP_ENV_ENTRY_DESCRIPTION = "SHORT_DESC.web-app.env-entry.description";
    public static final String SHORT_DESC_WEB_APP_ENV_ENTRY_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.env-entry.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_ENV_ENTRY_ENV_ENTRY_NAME = "SHORT_DESC.web-app.env-entry.env-entry-name";
    /**
     * The env-entry-type text lists fully qualified type names separated only by spaces. Any
     * splitting of that list would have to be done by the caller.
     */
    public static final String SHORT_DESC_WEB_APP_ENV_ENTRY_ENV_ENTRY_TYPE = "SHORT_DESC.web-app.env-entry.env-entry-type";
    /**
     * The env-entry-value text contains a decimal example inside an XML tag, and the apostrophe in
     * "Deployment Component's" would be consumed by format.
     */
    public static final String SHORT_DESC_WEB_APP_ENV_ENTRY_ENV_ENTRY_VALUE = "SHORT_DESC.web-app.env-entry.env-entry-value";
    /**
     * Opens ejb-ref. Its children mirror ejb-local-ref except that home and remote stand where
     * local-home and local do.
     */
    public static final String SHORT_DESC_WEB_APP_EJB_REF = "SHORT_DESC.web-app.ejb-ref";
    public static final String SHORT_DESC_WEB_APP_EJB_REF_DESCRIPTION = "SHORT_DESC.web-app.ejb-ref.description";
    public static final String SHORT_DESC_WEB_APP_EJB_REF_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.ejb-ref.description.ATTR.lang";
    /**
     * Same text as SHORT_DESC_WEB_APP_EJB_LOCAL_REF_EJB_REF_NAME, including the escaped quoted
     * prefix example.
     */
    public static final String SHORT_DESC_WEB_APP_EJB_REF_EJB_REF_NAME = "SHORT_DESC.web-app.ejb-ref.ejb-ref-name";
    /**
     * Shares its ejb-ref-type text with the ejb-local-ref row of the same name.
     */
    public static final String SHORT_DESC_WEB_APP_EJB_REF_EJB_REF_TYPE = "SHORT_DESC.web-app.ejb-ref.ejb-ref-type";
    public static final String SHORT_DESC_WEB_APP_EJB_REF_HOME = "SHORT_DESC.web-app.ejb-ref.home";
    public static final String SHORT_DESC_WEB_APP_EJB_REF_REMOTE = "SHORT_DESC.web-app.ejb-ref.remote";
    /**
     * The ejb-link text is stored twice, here and under ejb-local-ref, each as its own row. It
     * contains a "#" separator inside escaped quotes.
     */
    public static final String SHORT_DESC_WEB_APP_EJB_REF_EJB_LINK = "SHORT_DESC.web-app.ejb-ref.ejb-link";
    /**
     * Opens ejb-local-ref, the local counterpart of the ejb-ref group above.
     */
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF = "SHORT_DESC.web-app.ejb-local-ref";
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_DESCRIPTION = "SHORT_DESC.web-app.ejb-local-ref.description";
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.ejb-local-ref.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_EJB_REF_NAME = "SHORT_DESC.web-app.ejb-local-ref.ejb-ref-name";
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_EJB_REF_TYPE = "SHORT_DESC.web-app.ejb-local-ref.ejb-ref-type";
    /**
     * Selects local-home, which takes the place of home in the ejb-ref group.
     */
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_LOCAL_HOME = "SHORT_DESC.web-app.ejb-local-ref.local-home";
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_LOCAL = "SHORT_DESC.web-app.ejb-local-ref.local";
    /**
     * Same text as SHORT_DESC_WEB_APP_EJB_REF_EJB_LINK.
     */
    public static final String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_EJB_LINK = "SHORT_DESC.web-app.ejb-local-ref.ejb-link";
    /**
     * Opens service-ref, the largest group. It has the usual description, display-name and icon
     * keys, then reference fields, a port-component-ref subgroup and a handler subgroup.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF = "SHORT_DESC.web-app.service-ref";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_DESCRIPTION = "SHORT_DESC.web-app.service-ref.description";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.service-ref.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_DISPLAY_NAME = "SHORT_DESC.web-app.service-ref.display-name";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.service-ref.display-name.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_ICON = "SHORT_DESC.web-app.service-ref.icon";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_ICON_ATTR_LANG = "SHORT_DESC.web-app.service-ref.icon.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_ICON_SMALL_ICON = "SHORT_DESC.web-app.service-ref.icon.small-icon";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_ICON_LARGE_ICON = "SHORT_DESC.web-app.service-ref.icon.large-icon";
    /**
     * The service-ref-name text includes an escaped quoted prefix example.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_SERVICE_REF_NAME = "SHORT_DESC.web-app.service-ref.service-ref-name";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_SERVICE_INTERFACE = "SHORT_DESC.web-app.service-ref.service-interface";
    /**
     * Selects the wsdl-file text.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_WSDL_FILE = "SHORT_DESC.web-app.service-ref.wsdl-file";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_JAXRPC_MAPPING_FILE = "SHORT_DESC.web-app.service-ref.jaxrpc-mapping-file";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_SERVICE_QNAME = "SHORT_DESC.web-app.service-ref.service-qname";
    /**
     * Opens port-component-ref. Its two children are service-endpoint-interface and
     * port-component-link.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_PORT_COMPONENT_REF = "SHORT_DESC.web-app.service-ref.port-component-ref";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_PORT_COMPONENT_REF_SERVICE_ENDPOINT_INTERFACE = "SHORT_DESC.web-app.service-ref.port-component-ref.service-endpoint-interface";
    /**
     * Selects port-component-link, the last key under port-component-ref.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_PORT_COMPONENT_REF_PORT_COMPONENT_LINK = "SHORT_DESC.web-app.service-ref.port-component-ref.port-component-link";
    /**
     * Opens handler, which repeats the description, display-name and icon keys one level deeper
     * and adds handler-specific keys below them.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER = "SHORT_DESC.web-app.service-ref.handler";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DESCRIPTION = "SHORT_DESC.web-app.service-ref.handler.description";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.service-ref.handler.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DISPLAY_NAME = "SHORT_DESC.web-app.service-ref.handler.display-name";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.service-ref.handler.display-name.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON = "SHORT_DESC.web-app.service-ref.handler.icon";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON_ATTR_LANG = "SHORT_DESC.web-app.service-ref.handler.icon.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON_SMALL_ICON = "SHORT_DESC.web-app.service-ref.handler.icon.small-icon";
    /**
     * The handler icon keys are among the deepest in the class, four dot segments below "web-app".
     * They still map to the shared icon texts.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON_LARGE_ICON = "SHORT_DESC.web-app.service-ref.handler.icon.large-icon";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_HANDLER_NAME = "SHORT_DESC.web-app.service-ref.handler.handler-name";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_HANDLER_CLASS = "SHORT_DESC.web-app.service-ref.handler.handler-class";
    /**
     * Shares the general init-param text with SHORT_DESC_WEB_APP_SERVLET_INIT_PARAM.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM = "SHORT_DESC.web-app.service-ref.handler.init-param";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION = "SHORT_DESC.web-app.service-ref.handler.init-param.description";
    /**
     * Deepest key in the table: handler, init-param, description and then the lang attribute. It
     * returns the same shared lang text.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.service-ref.handler.init-param.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_NAME = "SHORT_DESC.web-app.service-ref.handler.init-param.param-name";
    /**
     * The last param-value key. It repeats the context-param.param-value text.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_VALUE = "SHORT_DESC.web-app.service-ref.handler.init-param.param-value";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_SOAP_HEADER = "SHORT_DESC.web-app.service-ref.handler.soap-header";
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_SOAP_ROLE = "SHORT_DESC.web-app.service-ref.handler.soap-role";
    /**
     * Selects the port-name text, the last key of the service-ref branch.
     */
    public static final String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_PORT_NAME = "SHORT_DESC.web-app.service-ref.handler.port-name";
    /**
     * Opens resource-ref. Its text embeds a full XML example that get returns as one long string.
     */
    public static final String SHORT_DESC_WEB_APP_RESOURCE_REF = "SHORT_DESC.web-app.resource-ref";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_REF_DESCRIPTION = "SHORT_DESC.web-app.resource-ref.description";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_REF_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.resource-ref.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_REF_NAME = "SHORT_DESC.web-app.resource-ref.res-ref-name";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_TYPE = "SHORT_DESC.web-app.resource-ref.res-type";
    /**
     * Selects the res-auth text, which lists its two allowed words at the end of the sentence
     * without punctuation.
     */
    public static final String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_AUTH = "SHORT_DESC.web-app.resource-ref.res-auth";
    /**
     * The res-sharing-scope text likewise lists its two values inline and then states the default.
     */
    public static final String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_SHARING_SCOPE = "SHORT_DESC.web-app.resource-ref.res-sharing-scope";
    /**
     * Opens resource-env-ref, whose children are description, resource-env-ref-name and
     * resource-env-ref-type.
     */
    public static final String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF = "SHORT_DESC.web-app.resource-env-ref";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_DESCRIPTION = "SHORT_DESC.web-app.resource-env-ref.description";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.resource-env-ref.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_RESOURCE_ENV_REF_NAME = "SHORT_DESC.web-app.resource-env-ref.resource-env-ref-name";
    public static final String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_RESOURCE_ENV_REF_TYPE = "SHORT_DESC.web-app.resource-env-ref.resource-env-ref-type";
    /**
     * Opens message-destination-ref. Its text embeds an XML example, and its children add
     * message-destination-type, -usage and -link.
     */
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF = "SHORT_DESC.web-app.message-destination-ref";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_DESCRIPTION = "SHORT_DESC.web-app.message-destination-ref.description";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.message-destination-ref.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_REF_NAME = "SHORT_DESC.web-app.message-destination-ref.message-destination-ref-name";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_TYPE = "SHORT_DESC.web-app.message-destination-ref.message-destination-type";
    /**
     * The message-destination-usage text ends with three allowed values separated only by spaces.
     */
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_USAGE = "SHORT_DESC.web-app.message-destination-ref.message-destination-usage";
    /**
     * The link text describes a "#" separator in escaped quotes and contains several apostrophes.
     * Reading it through format would alter it, so get fits it.
     */
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_LINK = "SHORT_DESC.web-app.message-destination-ref.message-destination-link";
    /**
     * Opens message-destination, a root-level sibling of message-destination-ref, with the usual
     * description, display-name and icon keys.
     */
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION = "SHORT_DESC.web-app.message-destination";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DESCRIPTION = "SHORT_DESC.web-app.message-destination.description";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.web-app.message-destination.description.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DISPLAY_NAME = "SHORT_DESC.web-app.message-destination.display-name";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.web-app.message-destination.display-name.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON = "SHORT_DESC.web-app.message-destination.icon";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON_ATTR_LANG = "SHORT_DESC.web-app.message-destination.icon.ATTR.lang";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON_SMALL_ICON = "SHORT_DESC.web-app.message-destination.icon.small-icon";
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON_LARGE_ICON = "SHORT_DESC.web-app.message-destination.icon.large-icon";
    /**
     * Selects message-destination-name, the last key of that group.
     */
    public static final String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_MESSAGE_DESTINATION_NAME = "SHORT_DESC.web-app.message-destination.message-destination-name";
    /**
     * Opens locale-encoding-mapping-list, the last root child in the table.
     */
    public static final String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST = "SHORT_DESC.web-app.locale-encoding-mapping-list";
    /**
     * The locale-encoding-mapping text contains escaped quoted locale examples.
     */
    public static final String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST_LOCALE_ENCODING_MAPPING = "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping";
    public static final String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST_LOCALE_ENCODING_MAPPING_LOCALE = "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping.locale";
    /**
     * Final constant, matching the last row of contents. A row added to the table would need a
     * matching constant here for callers to name it without a literal key.
     */
    public static final String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST_LOCALE_ENCODING_MAPPING_ENCODING = "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping.encoding";
}
