/*
 * Supplies short English help texts for the elements and attributes of a web services deployment
 * descriptor, stored as a list resource bundle keyed by element path. The static methods load the
 * bundle once through the standard resource bundle lookup, cache it, and then answer key lookups
 * from that cached bundle. get and res return the stored text as it is, while format passes the
 * same text through MessageFormat. The public string constants repeat every key in the contents
 * table so that callers can name an entry without typing the path by hand. The constants and the
 * table must agree character for character, or a lookup fails at run time.
 */
package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Acts both as the bundle data, by extending ListResourceBundle and returning its table from
 * getContents, and as the static access point that other code calls to read it.
 */
public class WebservicesBundle extends ListResourceBundle {
    /**
     * Holds the bundle returned by the first getBundle call; it stays null until then and is never
     * reset, so every later lookup goes to the same object for the life of the class.
     */
    private static ResourceBundle instance = null;

    /**
     * Returns the shared bundle, loading it on the first call only. Because the result is cached,
     * the locale in effect at that first call decides which bundle variant is kept, and a later
     * change of the default locale does not change what get, res or format return.
     */
    public static final ResourceBundle getBundle() {
        // The null test is the only guard, so the load runs on the first call and is skipped from
        // then on, when the cached object is returned directly.
        if (instance == null) {
            // The base name is this class's own fully qualified name, so the standard lookup finds
            // this class as the base bundle; a locale-specific class with a suffixed name would be
            // preferred if one could be found. If no bundle can be found, ResourceBundle.getBundle
            // throws MissingResourceException and instance stays null, so the next call tries
            // again.
            instance = ResourceBundle.getBundle("oracle.jdevimpl.deploy.resource.WebservicesBundle");
        }
        // Hands back the cached bundle; callers share this one object rather than getting a new
        // one per call.
        return instance;
    }

    /**
     * Looks up one text by its full key, going through getBundle so the bundle is loaded first if
     * needed. ResourceBundle.getString throws MissingResourceException for a key absent from the
     * table and NullPointerException for a null key, and it does not return null in either case.
     * Every value in the table is a String, so the cast inside getString succeeds for each key
     * listed here.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * Same result as get for every key, since it forwards the call with nothing added; the two
     * names give callers alternative spellings for the same lookup.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * Fetches the text for key through get and then runs it through MessageFormat.format with the
     * given arguments. MessageFormat treats a brace pair such as {0} as a slot for an argument and
     * a single apostrophe as the start of quoted text. No text in the table contains a brace, so
     * the arguments are never inserted. Texts that contain an apostrophe, such as the description
     * entries with "Component's", come back without the apostrophe and with later braces treated
     * literally, so the output differs from what get returns for the same key.
     */
    public static String format(String key, Object... args) {
        return MessageFormat.format(get(key), args);
    }

    /**
     * Called by ListResourceBundle to build its key to value lookup; it must return an array of
     * two-element rows, each holding a String key and its value. The static array itself is
     * returned, so the same rows back every instance.
     */
    public Object[][] getContents() {
        // contents is a static final field set when the class is initialised, which happens before
        // any instance exists, so this never returns null.
        return contents;
    }

    /**
     * Each row is a pair of key and English text. The key is SHORT_DESC. followed by the element
     * path from the root webservices element down to the element described, joined with dots, and
     * an attribute adds .ATTR. and the attribute name, for example
     * SHORT_DESC.webservices.icon.ATTR.lang. The description, display-name and icon texts, with
     * their lang attributes and small-icon and large-icon children, repeat word for word under
     * webservices, webservice-description, port-component, handler and, for description,
     * init-param. Long texts are joined with + at compile time into one string, so each fragment
     * ends in a space: "to " + "provide" gives "to provide" and not "toprovide". Each key here
     * needs a matching constant below.
     */
    static final Object[][] contents = {

        {   "SHORT_DESC.webservices", "The webservices element is the root element for the web services deployment descriptor. It specifies the set of web service descriptions that are to be deployed into the Java EE Application Server and the dependencies they have on container resources and services. Used in: webservices.xml"},
        {   "SHORT_DESC.webservices.ATTR.version", "The required value for the version is 1.1."},
        {   "SHORT_DESC.webservices.description", "The description type is used by a description element to " +
            "provide text describing the parent element. The elements " +
            "that use this type should include any information that the " +
            "Deployment Component's Deployment File file producer wants to " +
            "provide to the consumer of the Deployment Component's " +
            "Deployment File (i.e., to the Deployer). Typically, the tools " +
            "used by such a Deployment File consumer will display the " +
            "description when processing the parent element that contains " +
            "the description. " +
            "The lang attribute defines the language that the " +
            "description is provided in. The default value is \"en\" (English)."},
        {   "SHORT_DESC.webservices.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.display-name", "The display-name type contains a short name that is intended to be " +
            "displayed by tools. It is used by display-name elements. " +
            "The display name need not be unique. " +
            "Example: ... " +
            "<display-name xml:lang=\"en\">Employee Self Service</display-name> " +
            "The value of the xml:lang attribute is \"en\" (English) by default."},
        {   "SHORT_DESC.webservices.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.icon", "The icon type contains small-icon and large-icon elements that " +
            "specify the file names for small and large GIF or JPEG icon " +
            "images used to represent the parent element in a GUI tool. " +
            "The xml:lang attribute defines the language that the " +
            "icon file names are provided in. Its value is \"en\" (English) " +
            "by default."},
        {   "SHORT_DESC.webservices.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.icon.small-icon", "The small-icon element contains the name of a file " +
            "containing a small (16 x 16) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {   "SHORT_DESC.webservices.icon.large-icon", "The large-icon element contains the name of a file " +
            "containing a large (32 x 32) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {   "SHORT_DESC.webservices.webservice-description", "The webservice-description element defines a WSDL document " +
            "file and the set of Port components associated with " +
            "the WSDL ports defined in the WSDL document. There may be " +
            "multiple webservice-descriptions defined within a module. " +
            "All WSDL file ports must have a corresponding port-component " +
            "element defined. Used in: webservices"},
        {   "SHORT_DESC.webservices.webservice-description.description", "The description type is used by a description element to " +
            "provide text describing the parent element. The elements " +
            "that use this type should include any information that the " +
            "Deployment Component's Deployment File file producer wants to " +
            "provide to the consumer of the Deployment Component's " +
            "Deployment File (i.e., to the Deployer). Typically, the tools " +
            "used by such a Deployment File consumer will display the " +
            "description when processing the parent element that contains " +
            "the description. " +
            "The lang attribute defines the language that the " +
            "description is provided in. The default value is \"en\" (English)."},
        {   "SHORT_DESC.webservices.webservice-description.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.display-name", "The display-name type contains a short name that is intended to be " +
            "displayed by tools. It is used by display-name elements. " +
            "The display name need not be unique. " +
            "Example: ... " +
            "<display-name xml:lang=\"en\">Employee Self Service</display-name> " +
            "The value of the xml:lang attribute is \"en\" (English) by default."},
        {   "SHORT_DESC.webservices.webservice-description.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.icon", "The icon type contains small-icon and large-icon elements that " +
            "specify the file names for small and large GIF or JPEG icon " +
            "images used to represent the parent element in a GUI tool. " +
            "The xml:lang attribute defines the language that the " +
            "icon file names are provided in. Its value is \"en\" (English) " +
            "by default."},
        {   "SHORT_DESC.webservices.webservice-description.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.icon.small-icon", "The small-icon element contains the name of a file " +
            "containing a small (16 x 16) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {   "SHORT_DESC.webservices.webservice-description.icon.large-icon", "The large-icon element contains the name of a file " +
            "containing a large (32 x 32) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {   "SHORT_DESC.webservices.webservice-description.webservice-description-name", "The webservice-description-name identifies the collection " +
            "of port-components associated with a WSDL file and JAX-RPC " +
            "mapping. The name must be unique within the deployment descriptor."},
        {   "SHORT_DESC.webservices.webservice-description.wsdl-file", "The wsdl-file element contains the name of a WSDL file in the module. " +
            "The file name is a relative path within the module."},
        {   "SHORT_DESC.webservices.webservice-description.jaxrpc-mapping-file", "The jaxrpc-mapping-file element contains the name of a file that " +
            "describes the JAX-RPC mapping between the Java interfaces " +
            "used by the application and the WSDL description in the wsdl-file. " +
            "The file name is a relative path within the module."},
        {   "SHORT_DESC.webservices.webservice-description.port-component", "The port-component element associates a WSDL port with a " +
            "web service interface and implementation. It defines the " +
            "name of the port as a component, optional description, " +
            "optional display name, optional iconic representations, " +
            "WSDL port QName, Service Endpoint Interface, Service " +
            "Implementation Bean."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.description", "The description type is used by a description element to " +
            "provide text describing the parent element. The elements " +
            "that use this type should include any information that the " +
            "Deployment Component's Deployment File file producer wants to " +
            "provide to the consumer of the Deployment Component's " +
            "Deployment File (i.e., to the Deployer). Typically, the tools " +
            "used by such a Deployment File consumer will display the " +
            "description when processing the parent element that contains " +
            "the description. " +
            "The lang attribute defines the language that the " +
            "description is provided in. The default value is \"en\" (English)."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.display-name", "The display-name type contains a short name that is intended to be " +
            "displayed by tools. It is used by display-name elements. " +
            "The display name need not be unique. " +
            "Example: ... " +
            "<display-name xml:lang=\"en\">Employee Self Service</display-name> " +
            "The value of the xml:lang attribute is \"en\" (English) by default."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.icon", "The icon type contains small-icon and large-icon elements that " +
            "specify the file names for small and large GIF or JPEG icon " +
            "images used to represent the parent element in a GUI tool. " +
            "The xml:lang attribute defines the language that the " +
            "icon file names are provided in. Its value is \"en\" (English) " +
            "by default."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.icon.small-icon", "The small-icon element contains the name of a file " +
            "containing a small (16 x 16) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.icon.large-icon", "The large-icon element contains the name of a file " +
            "containing a large (32 x 32) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.port-component-name", "The port-component-name element specifies a port component's name. " +
            "This name is assigned by the module producer to name the " +
            "service implementation bean in the module's deployment " +
            "descriptor. The name must be unique among the port " +
            "component names defined in the same module. " +
            "Used in: port-component " +
            "Example: <port-component-name>EmployeeService " +
            "</port-component-name>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.wsdl-port", "Defines the name space and local name part of the WSDL port QName."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.service-endpoint-interface", "The service-endpoint-interface element contains the fully-qualified " +
            "name of the port component's Service Endpoint Interface. " +
            "Used in: port-component " +
            "Example: " +
            "<remote>com.wombat.empl.EmployeeService</remote>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean", "The service-impl-bean element defines the web service " +
            "implementation. A service implementation can be an EJB " +
            "bean class or JAX-RPC web component. Existing EJB " +
            "implementations are exposed as a web service using an " +
            "ejb-link. " +
            "Used in: port-component"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.ejb-link", "The ejb-linkType is used by ejb-link elements in the ejb-ref or ejb-local-ref elements to specify that an EJB reference is linked to enterprise bean. " +
            "The value of the ejb-link element must be the ejb-name of an " +
            "enterprise bean in the same ejb-jar file or in another " +
            "ejb-jar file in the same Java EE application unit. " +
            "Alternatively, the name in the ejb-link element may be " +
            "composed of a path name specifying the ejb-jar containing the referenced enterprise bean with the ejb-name of the target bean appended and separated from the path name by \"#\". The path name is relative to the Deployment File containing Deployment Component that is referencing the enterprise bean. " +
            "This allows multiple enterprise beans with the same " +
            "ejb-name to be uniquely identified. " +
            "Examples: " +
            "<ejb-link>EmployeeRecord</ejb-link> " +
            "<ejb-link>../products/product.jar#ProductEJB</ejb-link>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.servlet-link", "The servlet-link element is used in the service-impl-bean element " +
            "to specify that a Service Implementation Bean is defined " +
            "as a JAX-RPC Service Endpoint. The value of the " +
            "servlet-link element must be the servlet-name of a JAX-RPC " +
            "Service Endpoint in the same WAR file. " +
            "Used in: service-impl-bean " +
            "Example: <servlet-link>StockQuoteService</servlet-link>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler", "Declares the handler for a port-component. Handlers can access " +
            "the init-param name/value pairs using the HandlerInfo interface. " +
            "Used in: port-component"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.description", "The description type is used by a description element to " +
            "provide text describing the parent element. The elements " +
            "that use this type should include any information that the " +
            "Deployment Component's Deployment File file producer wants to " +
            "provide to the consumer of the Deployment Component's " +
            "Deployment File (i.e., to the Deployer). Typically, the tools " +
            "used by such a Deployment File consumer will display the " +
            "description when processing the parent element that contains " +
            "the description. " +
            "The lang attribute defines the language that the " +
            "description is provided in. The default value is \"en\" (English)."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name", "The display-name type contains a short name that is intended to be " +
            "displayed by tools. It is used by display-name elements. " +
            "The display name need not be unique. " +
            "Example: ... " +
            "<display-name xml:lang=\"en\">Employee Self Service</display-name> " +
            "The value of the xml:lang attribute is \"en\" (English) by default."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.icon", "The icon type contains small-icon and large-icon elements that " +
            "specify the file names for small and large GIF or JPEG icon " +
            "images used to represent the parent element in a GUI tool. " +
            "The xml:lang attribute defines the language that the " +
            "icon file names are provided in. Its value is \"en\" (English) " +
            "by default."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.small-icon", "The small-icon element contains the name of a file " +
            "containing a small (16 x 16) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.large-icon", "The large-icon element contains the name of a file " +
            "containing a large (32 x 32) icon image. The file " +
            "name is a relative path within the Deployment Component's " +
            "Deployment File. " +
            "The image may be either in the JPEG or GIF format. " +
            "The icon can be used by tools. " +
            "Example: " +
            "<large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-name", "Defines the name of the handler. The name must be unique within " +
            "the module."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-class", "Defines a fully qualified class name for the handler implementation."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param", "This type is a general type that can be used to declare " +
            "parameter/value lists."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description", "The description type is used by a description element to " +
            "provide text describing the parent element. The elements " +
            "that use this type should include any information that the " +
            "Deployment Component's Deployment File file producer wants to " +
            "provide to the consumer of the Deployment Component's " +
            "Deployment File (i.e., to the Deployer). Typically, the tools " +
            "used by such a Deployment File consumer will display the " +
            "description when processing the parent element that contains " +
            "the description. " +
            "The lang attribute defines the language that the " +
            "description is provided in. The default value is \"en\" (English)."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description.ATTR.lang", "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-name", "The param-name element contains the name of a parameter."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-value", "The param-value element contains the value of a parameter."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-header", "Defines the QName of a SOAP header that will be processed " +
            "by the handler."},
        {   "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-role", "The soap-role element contains a SOAP actor definition " +
            "that the Handler will play as a role."}
    };

    /* Constant keys */
    public static final String SHORT_DESC_WEBSERVICES = "SHORT_DESC.webservices";
    /**
     * The constants follow one naming rule: take the key, turn every dot and every hyphen into an
     * underscore, and write it in capitals. For example, SHORT_DESC.webservices.ATTR.version
     * becomes SHORT_DESC_WEBSERVICES_ATTR_VERSION. Each value must equal a key in contents
     * exactly; a constant with no matching row makes get, res and format throw
     * MissingResourceException when it is used.
     */
    public static final String SHORT_DESC_WEBSERVICES_ATTR_VERSION = "SHORT_DESC.webservices.ATTR.version";
    /**
     * Keys for the description child of the root element and its lang attribute; the attribute key
     * takes its .ATTR. segment after the element it belongs to, not after the root.
     */
    public static final String SHORT_DESC_WEBSERVICES_DESCRIPTION = "SHORT_DESC.webservices.description";
    public static final String SHORT_DESC_WEBSERVICES_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.description.ATTR.lang";
    /**
     * Keys for the display-name child of the root and its lang attribute. The texts behind them
     * are the same as those under webservice-description, port-component and handler, but each
     * path has its own key and its own constant.
     */
    public static final String SHORT_DESC_WEBSERVICES_DISPLAY_NAME = "SHORT_DESC.webservices.display-name";
    public static final String SHORT_DESC_WEBSERVICES_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.display-name.ATTR.lang";
    /**
     * Keys for the root's icon element and its lang attribute. The small-icon and large-icon
     * children nest one level deeper under icon, so their keys carry both names, as in the next
     * two constants.
     */
    public static final String SHORT_DESC_WEBSERVICES_ICON = "SHORT_DESC.webservices.icon";
    public static final String SHORT_DESC_WEBSERVICES_ICON_ATTR_LANG = "SHORT_DESC.webservices.icon.ATTR.lang";
    /**
     * The hyphen in small-icon becomes an underscore in the constant name, giving ICON_SMALL_ICON.
     * The key string itself keeps the hyphen, because it has to match the row in contents exactly.
     */
    public static final String SHORT_DESC_WEBSERVICES_ICON_SMALL_ICON = "SHORT_DESC.webservices.icon.small-icon";
    public static final String SHORT_DESC_WEBSERVICES_ICON_LARGE_ICON = "SHORT_DESC.webservices.icon.large-icon";
    /**
     * Starts the keys under webservice-description, the element that groups one WSDL file with its
     * port components. Every key from here to the end begins with this prefix, and the constant
     * names all begin with the matching WEBSERVICE_DESCRIPTION part.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION = "SHORT_DESC.webservices.webservice-description";
    /**
     * The description, display-name and icon keys of webservice-description follow, built the same
     * way as the root's keys with webservice-description added to the path.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.description";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.description.ATTR.lang";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DISPLAY_NAME = "SHORT_DESC.webservices.webservice-description.display-name";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.display-name.ATTR.lang";
    /**
     * The icon key of webservice-description; its lang attribute and its small and large icon
     * children follow in the same order as under the root.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON = "SHORT_DESC.webservices.webservice-description.icon";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.icon.ATTR.lang";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON_SMALL_ICON = "SHORT_DESC.webservices.webservice-description.icon.small-icon";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_ICON_LARGE_ICON = "SHORT_DESC.webservices.webservice-description.icon.large-icon";
    /**
     * The element name webservice-description-name repeats the parent's name, so the constant
     * shows WEBSERVICE_DESCRIPTION twice: once for the parent in the path and once inside the
     * child's own name.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_WEBSERVICE_DESCRIPTION_NAME = "SHORT_DESC.webservices.webservice-description.webservice-description-name";
    /**
     * The wsdl-file and jaxrpc-mapping-file keys are direct children of webservice-description;
     * jaxrpc-mapping-file needs two hyphens turned into underscores in its constant name.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_WSDL_FILE = "SHORT_DESC.webservices.webservice-description.wsdl-file";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_JAXRPC_MAPPING_FILE = "SHORT_DESC.webservices.webservice-description.jaxrpc-mapping-file";
    /**
     * Starts the keys under port-component, which sits inside webservice-description. Every deeper
     * key carries both parent names in its path.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT = "SHORT_DESC.webservices.webservice-description.port-component";
    /**
     * The description, display-name and icon keys of port-component repeat the root pattern one
     * level deeper; their texts are the same as the root's, but only the key chosen decides which
     * row is read.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.port-component.description";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.description.ATTR.lang";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DISPLAY_NAME = "SHORT_DESC.webservices.webservice-description.port-component.display-name";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.display-name.ATTR.lang";
    /**
     * The icon key of port-component; its lang attribute and its small and large icon children
     * follow next, in the same order as under the root and webservice-description.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON = "SHORT_DESC.webservices.webservice-description.port-component.icon";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.icon.ATTR.lang";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON_SMALL_ICON = "SHORT_DESC.webservices.webservice-description.port-component.icon.small-icon";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_ICON_LARGE_ICON = "SHORT_DESC.webservices.webservice-description.port-component.icon.large-icon";
    /**
     * As with webservice-description-name, the child port-component-name repeats its parent's
     * name, so PORT_COMPONENT appears twice in the constant.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_PORT_COMPONENT_NAME = "SHORT_DESC.webservices.webservice-description.port-component.port-component-name";
    /**
     * The wsdl-port and service-endpoint-interface keys are direct children of port-component, one
     * level below it.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_WSDL_PORT = "SHORT_DESC.webservices.webservice-description.port-component.wsdl-port";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_ENDPOINT_INTERFACE = "SHORT_DESC.webservices.webservice-description.port-component.service-endpoint-interface";
    /**
     * The key for service-impl-bean; the two keys after it go one level deeper, for its ejb-link
     * and servlet-link children.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_IMPL_BEAN = "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean";
    /**
     * ejb-link and servlet-link are children of service-impl-bean, so the path runs through
     * service-impl-bean and the constant names include SERVICE_IMPL_BEAN before the child name.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_IMPL_BEAN_EJB_LINK = "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.ejb-link";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_SERVICE_IMPL_BEAN_SERVLET_LINK = "SHORT_DESC.webservices.webservice-description.port-component.service-impl-bean.servlet-link";
    /**
     * Starts the keys under handler, a child of port-component. Its description, display-name and
     * icon keys, with their lang attributes and icon children, follow the same pattern as the
     * levels above.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER = "SHORT_DESC.webservices.webservice-description.port-component.handler";
    /**
     * The handler's description and display-name keys, each followed by its lang attribute key, in
     * the same order as at the levels above.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.port-component.handler.description";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.description.ATTR.lang";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DISPLAY_NAME = "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.display-name.ATTR.lang";
    /**
     * The handler's icon key, followed by its lang attribute and its small and large icon
     * children.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.ATTR.lang";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON_SMALL_ICON = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.small-icon";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_ICON_LARGE_ICON = "SHORT_DESC.webservices.webservice-description.port-component.handler.icon.large-icon";
    /**
     * The handler-name and handler-class keys repeat the parent name inside the child name, so
     * HANDLER appears twice in these constants.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_HANDLER_NAME = "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-name";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_HANDLER_CLASS = "SHORT_DESC.webservices.webservice-description.port-component.handler.handler-class";
    /**
     * The init-param key is the deepest parent in the table; its description, its lang attribute
     * and its param-name and param-value children sit one more level down.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param";
    /**
     * The description key of init-param and its lang attribute; the lang key is the longest path
     * in the table, since it runs through five parent elements and an attribute.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_DESCRIPTION = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_DESCRIPTION_ATTR_LANG = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.description.ATTR.lang";
    /**
     * param-name and param-value also repeat part of the parent name: the path ends in
     * init-param.param-name, so PARAM appears twice in the constant.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_PARAM_NAME = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-name";
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_INIT_PARAM_PARAM_VALUE = "SHORT_DESC.webservices.webservice-description.port-component.handler.init-param.param-value";
    /**
     * soap-header and soap-role are direct children of handler, like handler-name and
     * handler-class, and do not sit under init-param even though they come after it.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_SOAP_HEADER = "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-header";
    /**
     * The last constant matches the last row of contents. A new row added there needs a new
     * constant here, built by the same naming rule, for callers to name it this way.
     */
    public static final String SHORT_DESC_WEBSERVICES_WEBSERVICE_DESCRIPTION_PORT_COMPONENT_HANDLER_SOAP_ROLE = "SHORT_DESC.webservices.webservice-description.port-component.handler.soap-role";
}
