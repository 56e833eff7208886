/*
 * Supplies descriptive text for each element and attribute path of an application-client
 * deployment descriptor, looked up by dotted string keys. A static two-column table of keys and
 * texts feeds the ListResourceBundle machinery through getContents. A bundle resolved once by this
 * class's own name is cached in a static field. The get, res and format helpers all read from that
 * cached bundle, and format also runs the text through MessageFormat. A public String constant
 * spells out each of the 90 keys, in the same order as the table, so callers can name keys without
 * retyping the dotted strings.
 */
package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Extends ListResourceBundle, so the only data it has to provide is the key/text array returned by
 * getContents. The base class builds its lookup from that array and answers getString for any key
 * found there. Lookups for keys not in the array fall through to a parent bundle if one is set,
 * and otherwise fail.
 */
public class ApplicationClientBundle extends ListResourceBundle {
    /**
     * Holds the bundle returned by the first successful getBundle call. It stays null until then
     * and is assigned only inside getBundle, so every later call returns the same object.
     */
    private static ResourceBundle instance;

    /**
     * Returns the shared bundle, creating it on first use. ResourceBundle.getBundle searches by
     * this class's fully qualified name for the default locale, so a locale-suffixed variant is
     * chosen if one is on the class path; otherwise this class itself is instantiated. Because the
     * result is cached, the default locale at the first call decides which text every later call
     * sees, and a later change of default locale is not reflected. If no bundle is found,
     * getBundle throws MissingResourceException and the field stays null.
     */
    public static final ResourceBundle getBundle() {
        // Null means no lookup has run yet. The check keeps the class-path search from being
        // repeated on every call to get, res or format.
        if (instance == null) {
            // The base name passed here must equal this class's package plus its class name. If
            // the class were moved or renamed and this string kept its old value, the lookup would
            // fail with MissingResourceException.
            instance =
                ResourceBundle.getBundle("oracle.jdevimpl.deploy.resource.ApplicationClientBundle");
        }
        // Returns the cached object itself, so all callers share one bundle and one lookup table.
        return instance;
    }

    /**
     * Looks up the text for one key in the cached bundle. The key must be the dotted form stored
     * in the table, such as "SHORT_DESC.application-client.icon", not the Java name of its
     * constant. An unknown key throws MissingResourceException, and a null key throws
     * NullPointerException. The text comes back exactly as stored, apostrophes and quotation marks
     * included.
     */
    public static String get(String key) {
        // Goes through getBundle rather than reading the field, so the first call to any of the
        // three helpers triggers the bundle lookup.
        return getBundle().getString(key);
    }

    /**
     * Calls get directly, so it gives the same result and the same exceptions. Both names reach
     * one lookup, and callers may use either.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * Fetches the text for a key and treats it as a MessageFormat pattern, replacing {0}, {1} and
     * so on with the given arguments in order. With no arguments the varargs array is empty, and a
     * pattern without placeholders comes back as plain text. For example, the handler-name key
     * yields "Defines the name of the handler. The name must be unique within the module."
     * unchanged. A missing key fails inside get before any formatting happens.
     */
    public static String format(String key, Object... arguments) {
        // MessageFormat reads a single quote as the start of quoted text. An entry with an
        // apostrophe, such as the env-entry-name text containing "Component's", therefore comes
        // back from format without that apostrophe, while get returns it intact. Braces in a value
        // would likewise be read as argument slots.
        return MessageFormat.format(get(key), arguments);
    }


    /**
     * ResourceBundle.getBundle creates the bundle by reflection, which needs this public
     * no-argument constructor. The constructor has no work of its own because all the data lives
     * in the static table.
     */
    public ApplicationClientBundle() {
    }

    /**
     * Called by the ListResourceBundle base class to obtain the pairs it indexes. Each inner array
     * must hold a String key at index 0 and its text at index 1.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table directly, so every instance of this class indexes the same
        // pairs.
        return contents;
    }

    /**
     * Holds 90 key/text pairs. Each key is "SHORT_DESC." followed by the element path from the
     * application-client root, with ".ATTR." before an attribute name. For example,
     * "SHORT_DESC.application-client.env-entry.description.ATTR.lang" names the lang attribute of
     * the description inside env-entry. Children shared by several parents, such as description,
     * display-name and icon, get a separate key and a separate copy of the same text under each
     * parent, so rewording one means editing every copy. A null key or value makes the base class
     * throw NullPointerException when it builds its lookup.
     */
    static final Object[][] contents =
    {
        { "SHORT_DESC.application-client",
          "The application-client element is the root element of an application client deployment descriptor. The application client deployment descriptor describes the EJB components and external resources referenced by the application client." },
        { "SHORT_DESC.application-client.ATTR.version",
          "The required value for the version is 1.4." },
        { "SHORT_DESC.application-client.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.display-name",
          "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.display-name.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.icon",
          "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.icon.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.icon.small-icon",
          "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" },
        { "SHORT_DESC.application-client.icon.large-icon",
          "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" },
        { "SHORT_DESC.application-client.env-entry",
          "The env-entryType is used to declare an application's environment entry. The declaration consists of an optional description, the name of the environment entry, and an optional value. If a value is not specified, one must be supplied during deployment. It is used by env-entry elements." },
        { "SHORT_DESC.application-client.env-entry.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.env-entry.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.env-entry.env-entry-name",
          "The env-entry-name element contains the name of a Deployment Component's environment entry. The name is a JNDI name relative to the java:comp/env context. The name must be unique within a Deployment Component. The uniqueness constraints must be defined within the declared context. Example: <env-entry-name>minAmount</env-entry-name>" },
        { "SHORT_DESC.application-client.env-entry.env-entry-type",
          "This type contains the fully-qualified Java type of the environment entry value that is expected by the application's code. The following are the legal values of env-entry-type-valuesType: java.lang.Boolean java.lang.Byte java.lang.Character java.lang.String java.lang.Short java.lang.Integer java.lang.Long java.lang.Float java.lang.Double Example: <env-entry-type>java.lang.Boolean</env-entry-type>" },
        { "SHORT_DESC.application-client.env-entry.env-entry-value",
          "The env-entry-value designates the value of a Deployment Component's environment entry. The value must be a String that is valid for the constructor of the specified type that takes a single String parameter, or for java.lang.Character, a single character. Example: <env-entry-value>100.00</env-entry-value>" },
        { "SHORT_DESC.application-client.ejb-ref",
          "The ejb-refType is used by ejb-ref elements for the declaration of a reference to an enterprise bean's home. The declaration consists of: - an optional description - the EJB reference name used in the code of the Deployment Component that's referencing the enterprise bean - the expected type of the referenced enterprise bean - the expected home and remote interfaces of the referenced enterprise bean - optional ejb-link information, used to specify the referenced enterprise bean" },
        { "SHORT_DESC.application-client.ejb-ref.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.ejb-ref.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.ejb-ref.ejb-ref-name",
          "The ejb-ref-name element contains the name of an EJB reference. The EJB reference is an entry in the Deployment Component's environment and is relative to the java:comp/env context. The name must be unique within the Deployment Component. It is recommended that name is prefixed with \"ejb/\". Example: <ejb-ref-name>ejb/Payroll</ejb-ref-name>" },
        { "SHORT_DESC.application-client.ejb-ref.ejb-ref-type",
          "The ejb-ref-typeType contains the expected type of the referenced enterprise bean. The ejb-ref-type designates a value that must be one of the following: Entity Session" },
        { "SHORT_DESC.application-client.ejb-ref.home",
          "The homeType defines the fully-qualified name of an enterprise bean's home interface. Example: <home>com.aardvark.payroll.PayrollHome</home>" },
        { "SHORT_DESC.application-client.ejb-ref.remote",
          "The remote element contains the fully-qualified name of the enterprise bean's remote interface. Example: <remote>com.wombat.empl.EmployeeService</remote>" },
        { "SHORT_DESC.application-client.ejb-ref.ejb-link",
          "The ejb-linkType is used by ejb-link elements in the ejb-ref or ejb-local-ref elements to specify that an EJB reference is linked to enterprise bean. The value of the ejb-link element must be the ejb-name of an enterprise bean in the same ejb-jar file or in another ejb-jar file in the same Java EE application unit. Alternatively, the name in the ejb-link element may be composed of a path name specifying the ejb-jar containing the referenced enterprise bean with the ejb-name of the target bean appended and separated from the path name by \"#\". The path name is relative to the Deployment File containing Deployment Component that is referencing the enterprise bean. This allows multiple enterprise beans with the same ejb-name to be uniquely identified. Examples: <ejb-link>EmployeeRecord</ejb-link> <ejb-link>../products/product.jar#ProductEJB</ejb-link>" },
        { "SHORT_DESC.application-client.service-ref",
          "The service-ref element declares a reference to a Web service. It contains optional description, display name and icons, a declaration of the required Service interface, an optional WSDL document location, an optional set of JAX-RPC mappings, an optional QName for the service element, an optional set of Service Endpoint Interfaces to be resolved by the container to a WSDL port, and an optional set of handlers." },
        { "SHORT_DESC.application-client.service-ref.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.service-ref.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.service-ref.display-name",
          "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.service-ref.display-name.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.service-ref.icon",
          "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.service-ref.icon.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.service-ref.icon.small-icon",
          "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" },
        { "SHORT_DESC.application-client.service-ref.icon.large-icon",
          "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" },
        { "SHORT_DESC.application-client.service-ref.service-ref-name",
          "The service-ref-name element declares logical name that the components in the module use to look up the Web service. It is recommended that all service reference names start with \"service/\"." },
        { "SHORT_DESC.application-client.service-ref.service-interface",
          "The service-interface element declares the fully qualified class name of the JAX-RPC Service interface the client depends on. In most cases the value will be javax.xml.rpc.Service. A JAX-RPC generated Service Interface class may also be specified." },
        { "SHORT_DESC.application-client.service-ref.wsdl-file",
          "The wsdl-file element contains the URI location of a WSDL file. The location is relative to the root of the module." },
        { "SHORT_DESC.application-client.service-ref.jaxrpc-mapping-file",
          "The jaxrpc-mapping-file element contains the name of a file that describes the JAX-RPC mapping between the Java interaces used by the application and the WSDL description in the wsdl-file. The file name is a relative path within the module file." },
        { "SHORT_DESC.application-client.service-ref.service-qname",
          "The service-qname element declares the specific WSDL service element that is being referred to. It is not specified if no wsdl-file is declared." },
        { "SHORT_DESC.application-client.service-ref.port-component-ref",
          "The port-component-ref element declares a client dependency on the container for resolving a Service Endpoint Interface to a WSDL port. It optionally associates the Service Endpoint Interface with a particular port-component. This is only used by the container for a Service.getPort(Class) method call." },
        { "SHORT_DESC.application-client.service-ref.port-component-ref.service-endpoint-interface",
          "The service-endpoint-interface element defines a fully qualified Java class that represents the Service Endpoint Interface of a WSDL port." },
        { "SHORT_DESC.application-client.service-ref.port-component-ref.port-component-link",
          "The port-component-link element links a port-component-ref to a specific port-component required to be made available by a service reference. The value of a port-component-link must be the port-component-name of a port-component in the same module or another module in the same application unit. The syntax for specification follows the syntax defined for ejb-link in the EJB 2.0 specification." },
        { "SHORT_DESC.application-client.service-ref.handler",
          "Declares the handler for a port-component. Handlers can access the init-param name/value pairs using the HandlerInfo interface. If port-name is not specified, the handler is assumed to be associated with all ports of the service." },
        { "SHORT_DESC.application-client.service-ref.handler.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.service-ref.handler.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.service-ref.handler.display-name",
          "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.service-ref.handler.display-name.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.service-ref.handler.icon",
          "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.service-ref.handler.icon.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.service-ref.handler.icon.small-icon",
          "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" },
        { "SHORT_DESC.application-client.service-ref.handler.icon.large-icon",
          "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" },
        { "SHORT_DESC.application-client.service-ref.handler.handler-name",
          "Defines the name of the handler. The name must be unique within the module." },
        { "SHORT_DESC.application-client.service-ref.handler.handler-class",
          "Defines a fully qualified class name for the handler implementation." },
        { "SHORT_DESC.application-client.service-ref.handler.init-param",
          "This type is a general type that can be used to declare parameter/value lists." },
        { "SHORT_DESC.application-client.service-ref.handler.init-param.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.service-ref.handler.init-param.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.service-ref.handler.init-param.param-name",
          "The param-name element contains the name of a parameter." },
        { "SHORT_DESC.application-client.service-ref.handler.init-param.param-value",
          "The param-value element contains the value of a parameter." },
        { "SHORT_DESC.application-client.service-ref.handler.soap-header",
          "Defines the QName of a SOAP header that will be processed by the handler." },
        { "SHORT_DESC.application-client.service-ref.handler.soap-role",
          "The soap-role element contains a SOAP actor definition that the Handler will play as a role." },
        { "SHORT_DESC.application-client.service-ref.handler.port-name",
          "The port-name element defines the WSDL port-name that a handler should be associated with." },
        { "SHORT_DESC.application-client.resource-ref",
          "The resource-refType contains a declaration of a Deployment Component's reference to an external resource. It consists of an optional description, the resource manager connection factory reference name, the indication of the resource manager connection factory type expected by the Deployment Component code, the type of authentication (Application or Container), and an optional specification of the shareability of connections obtained from the resource (Shareable or Unshareable). Example: <resource-ref> <res-ref-name>jdbc/EmployeeAppDB</res-ref-name> <res-type>javax.sql.DataSource</res-type> <res-auth>Container</res-auth> <res-sharing-scope>Shareable</res-sharing-scope> </resource-ref>" },
        { "SHORT_DESC.application-client.resource-ref.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.resource-ref.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.resource-ref.res-ref-name",
          "The res-ref-name element specifies the name of a resource manager connection factory reference. The name is a JNDI name relative to the java:comp/env context. The name must be unique within a Deployment File." },
        { "SHORT_DESC.application-client.resource-ref.res-type",
          "The res-type element specifies the type of the data source. The type is specified by the fully qualified Java language class or interface expected to be implemented by the data source." },
        { "SHORT_DESC.application-client.resource-ref.res-auth",
          "The res-authType specifies whether the Deployment Component code signs on programmatically to the resource manager, or whether the Container will sign on to the resource manager on behalf of the Deployment Component. In the latter case, the Container uses information that is supplied by the Deployer. The value must be one of the two following: Application Container" },
        { "SHORT_DESC.application-client.resource-ref.res-sharing-scope",
          "The res-sharing-scope type specifies whether connections obtained through the given resource manager connection factory reference can be shared. The value, if specified, must be one of the two following: Shareable Unshareable The default value is Shareable." },
        { "SHORT_DESC.application-client.resource-env-ref",
          "The resource-env-refType is used to define resource-env-type elements. It contains a declaration of a Deployment Component's reference to an administered object associated with a resource in the Deployment Component's environment. It consists of an optional description, the resource environment reference name, and an indication of the resource environment reference type expected by the Deployment Component code. Example: <resource-env-ref> <resource-env-ref-name>jms/StockQueue </resource-env-ref-name> <resource-env-ref-type>javax.jms.Queue </resource-env-ref-type> </resource-env-ref>" },
        { "SHORT_DESC.application-client.resource-env-ref.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.resource-env-ref.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.resource-env-ref.resource-env-ref-name",
          "The resource-env-ref-name element specifies the name of a resource environment reference; its value is the environment entry name used in the Deployment Component code. The name is a JNDI name relative to the java:comp/env context and must be unique within a Deployment Component." },
        { "SHORT_DESC.application-client.resource-env-ref.resource-env-ref-type",
          "The resource-env-ref-type element specifies the type of a resource environment reference. It is the fully qualified name of a Java language class or interface." },
        { "SHORT_DESC.application-client.message-destination-ref",
          "The message-destination-ref element contains a declaration of Deployment Component's reference to a message destination associated with a resource in Deployment Component's environment. It consists of: - an optional description - the message destination reference name - the message destination type - a specification as to whether the destination is used for consuming or producing messages, or both - a link to the message destination Examples: <message-destination-ref> <message-destination-ref-name>jms/StockQueue </message-destination-ref-name> <message-destination-type>javax.jms.Queue </message-destination-type> <message-destination-usage>Consumes </message-destination-usage> <message-destination-link>CorporateStocks </message-destination-link> </message-destination-ref>" },
        { "SHORT_DESC.application-client.message-destination-ref.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.message-destination-ref.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.message-destination-ref.message-destination-ref-name",
          "The message-destination-ref-name element specifies the name of a message destination reference; its value is the environment entry name used in Deployment Component code. The name is a JNDI name relative to the java:comp/env context and must be unique within an ejb-jar (for enterprise beans) or a Deployment File (for others)." },
        { "SHORT_DESC.application-client.message-destination-ref.message-destination-type",
          "The message-destination-typeType specifies the type of the destination. The type is specified by the Java interface expected to be implemented by the destination. Example: <message-destination-type>javax.jms.Queue </message-destination-type>" },
        { "SHORT_DESC.application-client.message-destination-ref.message-destination-usage",
          "The message-destination-usageType specifies the use of the message destination indicated by the reference. The value indicates whether messages are consumed from the message destination, produced for the destination, or both. The Assembler makes use of this information in linking producers of a destination with its consumers. The value of the message-destination-usage element must be one of the following: Consumes Produces ConsumesProduces" },
        { "SHORT_DESC.application-client.message-destination-ref.message-destination-link",
          "The message-destination-linkType is used to link a message destination reference or message-driven bean to a message destination. The Assembler sets the value to reflect the flow of messages between producers and consumers in the application. The value must be the message-destination-name of a message destination in the same Deployment File or in another Deployment File in the same Java EE application unit. Alternatively, the value may be composed of a path name specifying a Deployment File containing the referenced message destination with the message-destination-name of the destination appended and separated from the path name by \"#\". The path name is relative to the Deployment File containing Deployment Component that is referencing the message destination. This allows multiple message destinations with the same name to be uniquely identified." },
        { "SHORT_DESC.application-client.callback-handler",
          "The callback-handler element names a class provided by the application. The class must have a no args constructor and must implement the javax.security.auth.callback.CallbackHandler interface. The class will be instantiated by the application client container and used by the container to collect authentication information from the user." },
        { "SHORT_DESC.application-client.message-destination",
          "The message-destinationType specifies a message destination. The logical destination described by this element is mapped to a physical destination by the Deployer. The message destination element contains: - an optional description - an optional display-name - an optional icon - a message destination name which must be unique among message destination names within the same Deployment File. Example: <message-destination> <message-destination-name>CorporateStocks </message-destination-name> </message-destination>" },
        { "SHORT_DESC.application-client.message-destination.description",
          "The description type is used by a description element to provide text describing the parent element. The elements that use this type should include any information that the Deployment Component's Deployment File file producer wants to provide to the consumer of the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used by such a Deployment File consumer will display the description when processing the parent element that contains the description. The lang attribute defines the language that the description is provided in. The default value is \"en\" (English)." },
        { "SHORT_DESC.application-client.message-destination.description.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.message-destination.display-name",
          "The display-name type contains a short name that is intended to be displayed by tools. It is used by display-name elements. The display name need not be unique. Example: ... <display-name xml:lang=\"en\">Employee Self Service</display-name> The value of the xml:lang attribute is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.message-destination.display-name.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.message-destination.icon",
          "The icon type contains small-icon and large-icon elements that specify the file names for small and large GIF or JPEG icon images used to represent the parent element in a GUI tool. The xml:lang attribute defines the language that the icon file names are provided in. Its value is \"en\" (English) by default." },
        { "SHORT_DESC.application-client.message-destination.icon.ATTR.lang",
          "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ." },
        { "SHORT_DESC.application-client.message-destination.icon.small-icon",
          "The small-icon element contains the name of a file containing a small (16 x 16) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <small-icon>employee-service-icon16x16.jpg</small-icon>" },
        { "SHORT_DESC.application-client.message-destination.icon.large-icon",
          "The large-icon element contains the name of a file containing a large (32 x 32) icon image. The file name is a relative path within the Deployment Component's Deployment File. The image may be either in the JPEG or GIF format. The icon can be used by tools. Example: <large-icon>employee-service-icon32x32.jpg</large-icon>" },
        { "SHORT_DESC.application-client.message-destination.message-destination-name",
          "The message-destination-name element specifies a name for a message destination. This name must be unique among the names of message destinations within the Deployment File." },
    };

    /**
     * Key for the root element's own text. Each constant name is its key upper-cased, with dots
     * and hyphens turned into underscores, so "SHORT_DESC.application-client" becomes
     * SHORT_DESC_APPLICATION_CLIENT. Passing the constant to get, res or format works. Passing its
     * Java name as a literal string does not, because table keys keep dots and hyphens after the
     * SHORT_DESC prefix.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT = 
        "SHORT_DESC.application-client";
    /**
     * The ATTR segment marks an attribute rather than a child element. This key covers the root's
     * version attribute, whose table text states the value required for it.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ATTR_VERSION = 
        "SHORT_DESC.application-client.ATTR.version";
    /**
     * This key and the next cover the root's description element and its lang attribute. The same
     * description/lang pair recurs under env-entry, ejb-ref, service-ref, handler, init-param,
     * resource-ref, resource-env-ref, message-destination-ref and message-destination, each time
     * with its own pair of keys.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_DESCRIPTION = 
        "SHORT_DESC.application-client.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.description.ATTR.lang";
    /**
     * Root display-name and, in the next key, its lang attribute. Display-name appears again only
     * under service-ref, handler and message-destination.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_DISPLAY_NAME = 
        "SHORT_DESC.application-client.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_DISPLAY_NAME_ATTR_LANG = 
        "SHORT_DESC.application-client.display-name.ATTR.lang";
    /**
     * Root icon and its lang attribute, followed by its small-icon and large-icon children. This
     * four-key group repeats with the same suffixes under service-ref, handler and
     * message-destination.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON = 
        "SHORT_DESC.application-client.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON_ATTR_LANG = 
        "SHORT_DESC.application-client.icon.ATTR.lang";
    /**
     * small-icon and large-icon are children of icon, so their keys add a third segment after
     * application-client. Their table texts give 16 x 16 and 32 x 32 as the respective image
     * sizes.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON_SMALL_ICON = 
        "SHORT_DESC.application-client.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ICON_LARGE_ICON = 
        "SHORT_DESC.application-client.icon.large-icon";
    /**
     * Starts the env-entry block of six keys: the element, its description and lang, and the
     * env-entry-name, env-entry-type and env-entry-value children.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY = 
        "SHORT_DESC.application-client.env-entry";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_DESCRIPTION = 
        "SHORT_DESC.application-client.env-entry.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.env-entry.description.ATTR.lang";
    /**
     * Starts the three value-carrying children of env-entry. The table text for env-entry-type
     * lists the accepted types, running from java.lang.Boolean to java.lang.Double, and the text
     * for env-entry-value explains how its string must fit the chosen type.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_ENV_ENTRY_NAME = 
        "SHORT_DESC.application-client.env-entry.env-entry-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_ENV_ENTRY_TYPE = 
        "SHORT_DESC.application-client.env-entry.env-entry-type";
    public static final String SHORT_DESC_APPLICATION_CLIENT_ENV_ENTRY_ENV_ENTRY_VALUE = 
        "SHORT_DESC.application-client.env-entry.env-entry-value";
    /**
     * Starts the ejb-ref block of eight keys, which ends with ejb-link. Unlike env-entry, this
     * block also has home and remote children.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF = 
        "SHORT_DESC.application-client.ejb-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_DESCRIPTION = 
        "SHORT_DESC.application-client.ejb-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.ejb-ref.description.ATTR.lang";
    /**
     * Covers ejb-ref-name and, in the next key, ejb-ref-type. The table text for ejb-ref-type
     * names Entity and Session as its permitted values.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_EJB_REF_NAME = 
        "SHORT_DESC.application-client.ejb-ref.ejb-ref-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_EJB_REF_TYPE = 
        "SHORT_DESC.application-client.ejb-ref.ejb-ref-type";
    /**
     * Covers home and, in the next key, remote, which hold the interface names of the referenced
     * bean. Their keys sit directly under ejb-ref, two segments below the SHORT_DESC prefix.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_HOME = 
        "SHORT_DESC.application-client.ejb-ref.home";
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_REMOTE = 
        "SHORT_DESC.application-client.ejb-ref.remote";
    /**
     * ejb-link closes the ejb-ref block. Its table text describes a path-plus-"#" form for naming
     * a bean in another ejb-jar.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_EJB_REF_EJB_LINK = 
        "SHORT_DESC.application-client.ejb-ref.ejb-link";
    /**
     * Starts the service-ref block, the largest in the table. Its 36 keys run from here through
     * the handler port-name and cover the element's description, display-name and icon groups, its
     * direct children, port-component-ref and the nested handler tree.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF = 
        "SHORT_DESC.application-client.service-ref";
    /**
     * service-ref repeats the root's description, display-name and icon groups in the same order,
     * with service-ref inserted into each path. That gives eight keys, from this one through
     * large-icon.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DESCRIPTION = 
        "SHORT_DESC.application-client.service-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.service-ref.description.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DISPLAY_NAME = 
        "SHORT_DESC.application-client.service-ref.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_DISPLAY_NAME_ATTR_LANG = 
        "SHORT_DESC.application-client.service-ref.display-name.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON = 
        "SHORT_DESC.application-client.service-ref.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON_ATTR_LANG = 
        "SHORT_DESC.application-client.service-ref.icon.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON_SMALL_ICON = 
        "SHORT_DESC.application-client.service-ref.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_ICON_LARGE_ICON = 
        "SHORT_DESC.application-client.service-ref.icon.large-icon";
    /**
     * service-ref-name is the logical lookup name. Its table text recommends a "service/" prefix.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_SERVICE_REF_NAME = 
        "SHORT_DESC.application-client.service-ref.service-ref-name";
    /**
     * service-interface is followed by wsdl-file. The service-interface text gives
     * javax.xml.rpc.Service as the usual value.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_SERVICE_INTERFACE = 
        "SHORT_DESC.application-client.service-ref.service-interface";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_WSDL_FILE = 
        "SHORT_DESC.application-client.service-ref.wsdl-file";
    /**
     * jaxrpc-mapping-file names the JAX-RPC mapping file. It follows wsdl-file in both the table
     * and this list.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_JAXRPC_MAPPING_FILE = 
        "SHORT_DESC.application-client.service-ref.jaxrpc-mapping-file";
    /**
     * service-qname's table text ties it to wsdl-file, stating that it is not specified when no
     * wsdl-file is declared.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_SERVICE_QNAME = 
        "SHORT_DESC.application-client.service-ref.service-qname";
    /**
     * Covers port-component-ref and, in the next two keys, its service-endpoint-interface and
     * port-component-link children, three element levels below the root.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_PORT_COMPONENT_REF = 
        "SHORT_DESC.application-client.service-ref.port-component-ref";
    /**
     * One of the longest keys, with four element segments after SHORT_DESC. It follows the same
     * naming rule, so the constant name ends in SERVICE_ENDPOINT_INTERFACE.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_PORT_COMPONENT_REF_SERVICE_ENDPOINT_INTERFACE = 
        "SHORT_DESC.application-client.service-ref.port-component-ref.service-endpoint-interface";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_PORT_COMPONENT_REF_PORT_COMPONENT_LINK = 
        "SHORT_DESC.application-client.service-ref.port-component-ref.port-component-link";
    /**
     * Starts the handler subtree of service-ref, 19 keys in all. It repeats the description,
     * display-name and icon groups before listing its own children.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER = 
        "SHORT_DESC.application-client.service-ref.handler";
    /**
     * The handler's description, display-name and icon groups, eight keys in all, differ from the
     * root's only by the service-ref.handler segments in each path.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DESCRIPTION = 
        "SHORT_DESC.application-client.service-ref.handler.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.service-ref.handler.description.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DISPLAY_NAME = 
        "SHORT_DESC.application-client.service-ref.handler.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_DISPLAY_NAME_ATTR_LANG = 
        "SHORT_DESC.application-client.service-ref.handler.display-name.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON = 
        "SHORT_DESC.application-client.service-ref.handler.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON_ATTR_LANG = 
        "SHORT_DESC.application-client.service-ref.handler.icon.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON_SMALL_ICON = 
        "SHORT_DESC.application-client.service-ref.handler.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_ICON_LARGE_ICON = 
        "SHORT_DESC.application-client.service-ref.handler.icon.large-icon";
    /**
     * Covers handler-name and, in the next key, handler-class. The handler-name text requires the
     * name to be unique within the module.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_HANDLER_NAME = 
        "SHORT_DESC.application-client.service-ref.handler.handler-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_HANDLER_CLASS = 
        "SHORT_DESC.application-client.service-ref.handler.handler-class";
    /**
     * init-param is the deepest branch. Its description lang key has five element segments after
     * SHORT_DESC (application-client, service-ref, handler, init-param, description) before
     * ATTR.lang.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM = 
        "SHORT_DESC.application-client.service-ref.handler.init-param";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION = 
        "SHORT_DESC.application-client.service-ref.handler.init-param.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.service-ref.handler.init-param.description.ATTR.lang";
    /**
     * Covers param-name and, in the next key, param-value, the name/value pair inside each
     * init-param.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_NAME = 
        "SHORT_DESC.application-client.service-ref.handler.init-param.param-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_VALUE = 
        "SHORT_DESC.application-client.service-ref.handler.init-param.param-value";
    /**
     * Covers soap-header and, in the next key, soap-role. These are further handler children that
     * sit beside init-param rather than inside it.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_SOAP_HEADER = 
        "SHORT_DESC.application-client.service-ref.handler.soap-header";
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_SOAP_ROLE = 
        "SHORT_DESC.application-client.service-ref.handler.soap-role";
    /**
     * port-name ends both the handler subtree and the whole service-ref block. The key after it
     * returns to a direct child of the root.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_SERVICE_REF_HANDLER_PORT_NAME = 
        "SHORT_DESC.application-client.service-ref.handler.port-name";
    /**
     * Starts the resource-ref block of seven keys: the element, its description and lang, and four
     * children.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF = 
        "SHORT_DESC.application-client.resource-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_DESCRIPTION = 
        "SHORT_DESC.application-client.resource-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.resource-ref.description.ATTR.lang";
    /**
     * Covers res-ref-name and, in the next key, res-type. The res-ref-name text describes a JNDI
     * name relative to java:comp/env.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_REF_NAME = 
        "SHORT_DESC.application-client.resource-ref.res-ref-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_TYPE = 
        "SHORT_DESC.application-client.resource-ref.res-type";
    /**
     * Covers res-auth and, in the next key, res-sharing-scope. Their table texts name Application
     * or Container, and Shareable or Unshareable, as the allowed values; Shareable is the stated
     * default.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_AUTH = 
        "SHORT_DESC.application-client.resource-ref.res-auth";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_REF_RES_SHARING_SCOPE = 
        "SHORT_DESC.application-client.resource-ref.res-sharing-scope";
    /**
     * Starts the resource-env-ref block of five keys, whose name and type children follow its
     * description pair.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF = 
        "SHORT_DESC.application-client.resource-env-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_DESCRIPTION = 
        "SHORT_DESC.application-client.resource-env-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.resource-env-ref.description.ATTR.lang";
    /**
     * resource-env-ref-name and resource-env-ref-type repeat the element name inside their own
     * segment, so each of these paths reads resource-env-ref twice.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_RESOURCE_ENV_REF_NAME = 
        "SHORT_DESC.application-client.resource-env-ref.resource-env-ref-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_RESOURCE_ENV_REF_RESOURCE_ENV_REF_TYPE = 
        "SHORT_DESC.application-client.resource-env-ref.resource-env-ref-type";
    /**
     * Starts the message-destination-ref block of seven keys. Its four children come after the
     * description pair.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF = 
        "SHORT_DESC.application-client.message-destination-ref";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_DESCRIPTION = 
        "SHORT_DESC.application-client.message-destination-ref.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.message-destination-ref.description.ATTR.lang";
    /**
     * Covers message-destination-ref-name and, in the next key, message-destination-type. As with
     * resource-env-ref, the child names repeat the parent's words inside the path.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_REF_NAME = 
        "SHORT_DESC.application-client.message-destination-ref.message-destination-ref-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_TYPE = 
        "SHORT_DESC.application-client.message-destination-ref.message-destination-type";
    /**
     * The message-destination-usage text lists Consumes, Produces and ConsumesProduces as the
     * allowed values.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_USAGE = 
        "SHORT_DESC.application-client.message-destination-ref.message-destination-usage";
    /**
     * The message-destination-link text describes the same path-plus-"#" form as ejb-link, applied
     * here to message destinations.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_LINK = 
        "SHORT_DESC.application-client.message-destination-ref.message-destination-link";
    /**
     * callback-handler is a single key with no children or attributes. It sits directly under the
     * root, between the two message-destination blocks.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_CALLBACK_HANDLER = 
        "SHORT_DESC.application-client.callback-handler";
    /**
     * Starts the final block, message-destination, with ten keys. It repeats the root's
     * description, display-name and icon groups under this element before its own name key.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION = 
        "SHORT_DESC.application-client.message-destination";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DESCRIPTION = 
        "SHORT_DESC.application-client.message-destination.description";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DESCRIPTION_ATTR_LANG = 
        "SHORT_DESC.application-client.message-destination.description.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DISPLAY_NAME = 
        "SHORT_DESC.application-client.message-destination.display-name";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_DISPLAY_NAME_ATTR_LANG = 
        "SHORT_DESC.application-client.message-destination.display-name.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON = 
        "SHORT_DESC.application-client.message-destination.icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON_ATTR_LANG = 
        "SHORT_DESC.application-client.message-destination.icon.ATTR.lang";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON_SMALL_ICON = 
        "SHORT_DESC.application-client.message-destination.icon.small-icon";
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_ICON_LARGE_ICON = 
        "SHORT_DESC.application-client.message-destination.icon.large-icon";
    /**
     * The last key, message-destination-name, matches the last pair in the table. Nothing in this
     * class ties the constants to the table, so a new key needs both a pair in the table and, for
     * callers using constants, a constant here with the identical string.
     */
    public static final String SHORT_DESC_APPLICATION_CLIENT_MESSAGE_DESTINATION_MESSAGE_DESTINATION_NAME = 
        "SHORT_DESC.application-client.message-destination.message-destination-name";

}
