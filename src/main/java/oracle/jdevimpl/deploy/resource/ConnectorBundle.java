/*
 * Serves short English descriptions of the elements and attributes of a resource adapter
 * deployment descriptor as a Java resource bundle, keyed by each element's path in the descriptor
 * tree. The static contents table pairs each key with its text, and the String constants at the
 * end name the same keys so callers need not spell them out. getBundle loads the bundle once
 * through ResourceBundle.getBundle, using this class's name as the base name, and keeps it in a
 * static field. get, res and format all read through that cached bundle, while the library calls
 * getContents to build its lookup map.
 */
package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * As a ListResourceBundle subclass, ResourceBundle.getBundle finds this class by its fully
 * qualified name and creates it reflectively. That needs the implicit public no-argument
 * constructor, so adding a constructor with parameters and no public no-argument one would make
 * loading fail. Key lookups run through handleGetObject in the superclass, which reads the map
 * built from getContents.
 */
public class ConnectorBundle extends ListResourceBundle
{
    /**
     * Holds the bundle from the first getBundle call. It starts as null and nothing shown resets
     * it, so the locale resolved on that first call stays in use even if the default locale
     * changes afterwards.
     */
    private static ResourceBundle instance;

    /**
     * Returns the cached bundle, loading it on first use. With this class's fully qualified name
     * as the base name, ResourceBundle.getBundle looks for variants for the default locale, such
     * as a class or properties file whose name adds a language suffix, and uses this class as the
     * root fallback. If no variant exists, the result is an instance of this class serving the
     * contents table below.
     */
    public static final ResourceBundle getBundle()
    {
        // This null check is the only guard, so once the field is set every later call returns the
        // same object without consulting ResourceBundle again.
        if (instance == null)
        {
            // The object stored here may be a locale-specific bundle rather than an instance of
            // this class. Keys it lacks are then looked up along its parent chain, which ends at
            // this class's table.
            instance =
                    ResourceBundle.getBundle(ConnectorBundle.class.getName());
        }
        // Every caller gets the one shared instance, so get, res and format all resolve keys
        // against the same bundle.
        return instance;
    }

    /**
     * Returns the text for a key. For example, get(SHORT_DESC_CONNECTOR_VENDOR_NAME) yields the
     * sentence stored under SHORT_DESC.connector.vendor-name, starting with The element
     * vendor-name specifies. ResourceBundle.getString throws MissingResourceException when no
     * bundle in the chain has the key and NullPointerException for a null key. It throws
     * ClassCastException for a non-String value, but every value in contents is a String.
     */
    public static String get(String key)
    {
        // The key must match a row exactly, including case, hyphens and the SHORT_DESC. prefix.
        // SHORT_DESC.connector.vendor_name, with an underscore, is not found and throws.
        return getBundle().getString(key);
    }

    /**
     * Gives exactly what get gives, with the same exceptions, by delegating straight to it, so
     * callers may use either name.
     */
    public static String res(String key)
    {
        return get(key);
    }

    /**
     * Fetches the text for a key and fills its numbered placeholders with MessageFormat. For a
     * pattern such as Missing {0} with the argument vendor-name, the result is Missing
     * vendor-name. With no arguments, or fewer than the pattern uses, MessageFormat writes the
     * unmatched placeholder, here {0}, into the output unchanged. Extra arguments are ignored. A
     * missing key fails in get before any formatting starts.
     */
    public static String format(String key, Object... arguments)
    {
        // MessageFormat treats a single quote as a quoting character, so text with apostrophes
        // changes here. The description rows contain Component's twice: the two quotes pair up and
        // are dropped, and the words between them are copied literally. No value in contents
        // contains a brace, so format adds nothing for these rows except that change, while get
        // returns them as stored. Numbers and dates among the arguments are formatted for the
        // default locale.
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * ListResourceBundle calls this the first time the bundle is queried and copies the pairs into
     * its lookup map. Each row must be a two-element array whose first element is a String key and
     * whose second is the value; a row with a null key or value makes loading fail with an
     * exception.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance of this class
        // serves the same rows.
        return contents;
    }

    /**
     * Each key is SHORT_DESC. followed by the dotted path of element names from the root connector
     * element down to the element described. ATTR plus the attribute name is appended for an
     * attribute, so connector.ATTR.version describes the version attribute of connector. Lookup is
     * by exact path, so an element that appears under several parents, such as description or
     * config-property, has its own row under each parent even when the text is the same. The
     * adjacent literals in a value are joined at compile time, so each piece must carry its own
     * separating space, as the continuations here do.
     */
    final static Object[][] contents = {
        {"SHORT_DESC.connector",
        "The connector element is the root element of the deployment descriptor for the resource adapter."+
        " This element includes general information - vendor name, resource adapter version,"+
        " icon - about the resource adapter module. It also includes information specific"+
        " to the implementation of the resource adapter library as specified through the"+
        " element resourceadapter."},
        {"SHORT_DESC.connector.ATTR.version",
        "The version specifies the version of the connector architecture specification"+
        " that is supported by this resource adapter. This information enables"+
        " deployer to configure the resource adapter to support deployment and runtime"+
        " requirements of the corresponding connector architecture specification."},
        {"SHORT_DESC.connector.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.connector.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.connector.display-name",
        "The display-name type contains a short name that is intended to be"+
        " displayed by tools. It is used by display-name elements. The display name need not be unique."+

        " Example:"+
        " ..."+
        " <display-name xml:lang=\"en\">Employee Self Service</display-name>"+

        " The value of the xml:lang attribute is \"en\" (English) by default."},
        {"SHORT_DESC.connector.display-name.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.connector.icon",
        "The icon type contains small-icon and large-icon elements that specify"+
        " the file names for small and large GIF or JPEG icon images used to"+
        " represent the parent element in a GUI tool."+

        " The xml:lang attribute defines the language that the"+
        " icon file names are provided in. Its value is \"en\" (English) by"+
        " default."},
        {"SHORT_DESC.connector.icon.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.connector.icon.small-icon",
        "The small-icon element contains the name of a file containing a"+
        " small (16 x 16) icon image. The file name is a relative path"+
        " within the Deployment Component's Deployment File. The"+
        " image may be either in the JPEG or GIF format. The icon can"+
        " be used by tools."+

        " Example:"+

        " <small-icon>employee-service-icon16x16.jpg</small-icon>"},
        {"SHORT_DESC.connector.icon.large-icon",
        "The large-icon element contains the name of a file containing a"+
        " large (32 x 32) icon image. The file name is a relative path"+
        " within the Deployment Component's Deployment File. The image"+
        " may be either in the JPEG or GIF format. The icon can be used"+
        " by tools."+

        " Example:"+

        " <large-icon>employee-service-icon32x32.jpg</large-icon>"},
        {"SHORT_DESC.connector.vendor-name",
        "The element vendor-name specifies the name of resource adapter "+
        "provider vendor."},
        {"SHORT_DESC.connector.eis-type",
        "The element eis-type contains information about the type of the "+
        "EIS. For example, the type of an EIS can be product name of EIS "+
        "independent of any version info. This helps in identifying EIS "+
        "instances that can be used with this resource adapter."},
        {"SHORT_DESC.connector.resourceadapter-version",
        "The element resourceadapter-version specifies a string-based version "+
        "of the resource adapter from the resource adapter provider."},
        {"SHORT_DESC.connector.license",
        "The licenseType specifies licensing requirements for the resource "+
        "adapter module. This type specifies whether a license is required to "+
        "deploy and use this resource adapter, and an optional description of "+
        "the licensing terms (examples: duration of license, number of "+
        "connection restrictions). It is used by the license element."},
        {"SHORT_DESC.connector.license.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.connector.license.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.connector.license.license-required",
        "The element license-required specifies whether a license is required to deploy "+
        "and use the resource adapter. This element must be one of the following, \"true\" "+
        "or \"false\"."},
        {"SHORT_DESC.connector.resourceadapter",
        "The resourceadapterType specifies information about the resource "+
        "adapter. The information includes fully qualified resource adapter "+
        "Java class name, configuration properties, information specific to "+
        "the implementation of the resource adapter library as specified through "+
        "the outbound-resourceadapter and inbound-resourceadapter elements, and "+
        "an optional set of administered objects."},
        {"SHORT_DESC.connector.resourceadapter.resourceadapter-class",
        "The element resourceadapter-class specifies the fully qualified name "+
        "of a Java class that implements the javax.resource.spi.ResourceAdapter "+
        "interface. This Java class is provided as part of resource adapter's "+
        "implementation of connector architecture specified contracts. The "+
        "implementation of this class is required to be a JavaBean."},
        {"SHORT_DESC.connector.resourceadapter.config-property",
        "The config-propertyType contains a declaration of a single configuration "+
        "property that may be used for providing configuration information. The "+
        "declaration consists of an optional description, name, type and an "+
        "optional value of the configuration property. If the resource adapter "+
        "provider does not specify a value than the deployer is responsible for "+
        "providing a valid value for a configuration property. Any bounds or "+
        "well-defined values of properties should be described in the "+
        "description element."},
        {"SHORT_DESC.connector.resourceadapter.config-property.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        {"SHORT_DESC.connector.resourceadapter.config-property.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        {"SHORT_DESC.connector.resourceadapter.config-property.config-property-name",
        "The config-property-nameType contains the name of a configuration property. "+
        "The connector architecture defines a set of well-defined properties all "+
        "of type java.lang.String. These are as follows. "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "A resource adapter provider can extend this property set to include properties "+
        "specific to the resource adapter and its underlying EIS. "+
        "Possible values include "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "Example: "+
        "<config-property-name>ServerName</config-property-name>"},
        {"SHORT_DESC.connector.resourceadapter.config-property.config-property-type",
        "The config-property-typeType contains the fully qualified Java type of a "+
        "configuration property. "+
        "The following are the legal values: "+
        "java.lang.Boolean, "+
        "java.lang.String, "+
        "java.lang.Integer, "+
        "java.lang.Double, "+
        "java.lang.Byte, "+
        "java.lang.Short, "+
        "java.lang.Long, "+
        "java.lang.Float, "+
        "java.lang.Character "+
        "Used in: config-property "+
        "Example: "+
        "<config-property-type>java.lang.String</config-property-type>"},
        {"SHORT_DESC.connector.resourceadapter.config-property.config-property-value",
        "The element config-property-value contains the value of a configuration "+
        "entry. Note, it is possible for a resource adapter deployer to override "+
        "this configuration information during deployment. "+
        "Example: "+
        "<config-property-value>WombatServer</config-property-value>"},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter",
        "The outbound-resourceadapterType specifies information about an outbound "+
        "resource adapter. The information includes fully qualified names of "+
        "classes/interfaces required as part of the connector architecture specified "+
        "contracts for connection management, level of transaction support "+
        "provided, one or more authentication mechanisms supported and additional "+
        "required security permissions. "+
        "If there is no authentication-mechanism specified as part of resource adapter "+
        "element then the resource adapter does not support any standard security "+
        "authentication mechanisms as part of security contract. The application server "+
        "ignores the security part of the system contracts in this case."},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition",
        "The connection-definitionType defines a set of connection interfaces and "+
        "classes pertaining to a particular connection type. This also includes "+
        "configurable properties for ManagedConnectionFactory instances that may be "+
        "produced out of this set."},
        {"SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.managedconnectionfactory-class",
        "The element managedconnectionfactory-class specifies the fully qualified name "+
        "of the Java class that implements the "+
        "javax.resource.spi.ManagedConnectionFactory interface. This Java class is "+
        "provided as part of resource adapter's implementation of connector "+
        "architecture specified contracts. The implementation of this class is "+
        "required to be a JavaBean. "+
        "Example: "+
        "<managedconnectionfactory-class> "+
        "com.wombat.ManagedConnectionFactoryImpl "+
        "</managedconnectionfactory-class>" },
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property",
        "The config-propertyType contains a declaration of a single configuration "+
        "property that may be used for providing configuration information. The "+
        "declaration consists of an optional description, name, type and an "+
        "optional value of the configuration property. If the resource adapter "+
        "provider does not specify a value than the deployer is responsible for "+
        "providing a valid value for a configuration property. Any bounds or "+
        "well-defined values of properties should be described in the "+
        "description element."},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-name",
        "The config-property-nameType contains the name of a configuration property. "+
        "The connector architecture defines a set of well-defined properties all "+
        "of type java.lang.String. These are as follows. "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "A resource adapter provider can extend this property set to include properties "+
        "specific to the resource adapter and its underlying EIS. "+
        "Possible values include "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "Example: "+
        "<config-property-name>ServerName</config-property-name>"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-type",
        "The config-property-typeType contains the fully qualified Java type of a "+
        "configuration property. "+
        "The following are the legal values: "+
        "java.lang.Boolean, "+
        "java.lang.String, "+
        "java.lang.Integer, "+
        "java.lang.Double, "+
        "java.lang.Byte, "+
        "java.lang.Short, "+
        "java.lang.Long, "+
        "java.lang.Float, "+
        "java.lang.Character "+
        "Used in: config-property "+
        "Example: "+
        "<config-property-type>java.lang.String</config-property-type>"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-value",
        "The element config-property-value contains the value of a configuration "+
        "entry. Note, it is possible for a resource adapter deployer to override "+
        "this configuration information during deployment. "+
        "Example: "+
        "<config-property-value>WombatServer</config-property-value>"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-interface",
        "The element connectionfactory-interface specifies the fully qualified "+
        "name of the ConnectionFactory interface supported by the resource "+
        "adapter. "+
        "Example: "+
        "<connectionfactory-interface>com.wombat.ConnectionFactory "+
        "</connectionfactory-interface> "+
        "OR "+
        "<connectionfactory-interface>javax.resource.cci.ConnectionFactory "+
        "</connectionfactory-interface>"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-impl-class",
        "The element connectionfactory-impl-class specifies the fully qualified "+
        "name of the ConnectionFactory class that implements resource adapter "+
        "specific ConnectionFactory interface. "+
        "Example: "+
        "<connectionfactory-impl-class>com.wombat.ConnectionFactoryImpl "+
        "</connectionfactory-impl-class>"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-interface",
        "The connection-interface element specifies the fully qualified name "+
        "of the Connection interface supported by the resource adapter. "+
        "Example: "+
        "<connection-interface>javax.resource.cci.Connection "+
        "</connection-interface>"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-impl-class",
        "The connection-impl-classType specifies the fully qualified name of the "+
        "Connection class that implements resource adapter specific Connection "+
        "interface. It is used by the connection-impl-class elements. "+
        "Example: "+
        "<connection-impl-class>com.wombat.ConnectionImpl "+
        "</connection-impl-class>"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.transaction-support",
        "The transaction-supportType specifies the level of transaction support "+
        "provided by the resource adapter. It is used by transaction-support "+
        "elements. The value must be one of the following: "+
        "NoTransaction "+
        "LocalTransaction "+
        "XATransaction"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism",
        "The authentication-mechanismType specifies an authentication mechanism "+
        "supported by the resource adapter. Note that this support is for the "+
        "resource adapter and not for the underlying EIS instance. The optional "+
        "description specifies any resource adapter specific requirement for "+
        "the support of security contract and authentication mechanism. Note "+
        "that BasicPassword mechanism type should support the javax.resource.spi."+
        "security.PasswordCredential interface. The Kerbv5 mechanism type should "+
        "support the org.ietf.jgss.GSSCredential interface or the deprecated "+
        "javax.resource.spi.security.GenericCredential interface."},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.authentication-mechanism-type",
        "The element authentication-mechanism-type specifies type of an "+
        "authentication mechanism. The example values are: "+
        "<authentication-mechanism-type>BasicPassword "+
        "</authentication-mechanism-type> "+
        "<authentication-mechanism-type>Kerbv5 "+
        "</authentication-mechanism-type> "+
        "Any additional security mechanisms are outside the scope of the "+
        "Connector architecture specification."},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.credential-interface",
        "The credential-interfaceType specifies the interface that the resource "+
        "adapter implementation supports for the representation of the "+
        "credentials. This element(s) that use this type, i.e. credential-interface, "+
        "should be used by application server to find out the Credential interface "+
        "it should use as part of the security contract. "+
        "The possible values are: "+
        "javax.resource.spi.security.PasswordCredential "+
        "org.ietf.jgss.GSSCredential "+
        "javax.resource.spi.security.GenericCredential"},
        { "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.reauthentication-support",
        "The element reauthentication-support specifies whether the resource "+
        "adapter implementation supports re-authentication of existing Managed- "+
        "Connection instance. Note that this information is for the "+
        "resource adapter implementation and not for the underlying EIS "+
        "instance. This element must have either a \"true\" or \"false\" "+
        "value."},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter",
        "The inbound-resourceadapterType specifies information about an inbound "+
        "resource adapter. This contains information specific to the "+
        "implementation of the resource adapter library as specified through "+
        "the messageadapter element."},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter",
        "The messageadapterType specifies information about the messaging "+
        "capabilities of the resource adapter. This contains information "+
        "specific to the implementation of the resource adapter library as "+
        "specified through the messagelistener element."},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener",
        "The messagelistenerType specifies information about a specific message "+
        "listener supported by the messaging resource adapter. It contains "+
        "information on the Java type of the message listener interface and "+
        "an activation specification."},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.messagelistener-type",
        "The element messagelistener-type specifies the fully qualified name "+
        "of the Java type of a message listener interface. "+
        "Example: "+
        "<messagelistener-type>javax.jms.MessageListener "+
        "</messagelistener-type>"},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec",
        "The activationspecType specifies an activation specification. The "+
        "information includes fully qualified Java class name of an activation "+
        "specification and a set of required configuration property names."},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.activationspec-class",
        "The element activationspec-class specifies the fully qualified Java "+
        "class name of the activation specification class. This class must "+
        "implement the javax.resource.spi.ActivationSpec interface. The "+
        "implementation of this class is required to be a JavaBean. "+
        "Example: "+
        "<activationspec-class>com.wombat.ActivationSpecImpl "+
        "</activationspec-class>"},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property",
        "The required-config-propertyType contains a declaration of a single "+
        "configuration property used for specifying a required configuration "+
        "property name. It is used by required-config-property elements. "+
        "Example: "+
        "<required-config-property>Destination</required-config-property>"},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        { "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.config-property-name",
        "The config-property-nameType contains the name of a configuration property. "+
        "The connector architecture defines a set of well-defined properties all "+
        "of type java.lang.String. These are as follows. "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "A resource adapter provider can extend this property set to include properties "+
        "specific to the resource adapter and its underlying EIS. "+
        "Possible values include "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "Example: "+
        "<config-property-name>ServerName</config-property-name>"},
        { "SHORT_DESC.connector.resourceadapter.adminobject",
        "The adminobjectType specifies information about an administered object. "+
        "Administered objects are specific to a messaging style or message "+
        "provider. This contains information on the Java type of the interface "+
        "implemented by an administered object, its Java class name and its "+
        "configuration properties."},
        { "SHORT_DESC.connector.resourceadapter.adminobject.adminobject-interface",
        "The element adminobject-interface specifies the fully qualified name "+
        "of the Java type of the interface implemented by an administered "+
        "object. "+
        "Example: "+
        "<adminobject-interface>javax.jms.Destination "+
        "</adminobject-interface>"},
        { "SHORT_DESC.connector.resourceadapter.adminobject.adminobject-class",
        "The element adminobject-class specifies the fully qualified Java "+
        "class name of an administered object. "+
        "Example: "+
        "<adminobject-class>com.wombat.DestinationImpl "+
        "</adminobject-class>"},
        { "SHORT_DESC.connector.resourceadapter.adminobject.config-property",
        "The config-propertyType contains a declaration of a single configuration "+
        "property that may be used for providing configuration information. The "+
        "declaration consists of an optional description, name, type and an "+
        "optional value of the configuration property. If the resource adapter "+
        "provider does not specify a value than the deployer is responsible for "+
        "providing a valid value for a configuration property. Any bounds or "+
        "well-defined values of properties should be described in the "+
        "description element."},
        { "SHORT_DESC.connector.resourceadapter.adminobject.config-property.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        { "SHORT_DESC.connector.resourceadapter.adminobject.config-property.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        { "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-name",
        "The config-property-nameType contains the name of a configuration property. "+
        "The connector architecture defines a set of well-defined properties all "+
        "of type java.lang.String. These are as follows. "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "A resource adapter provider can extend this property set to include properties "+
        "specific to the resource adapter and its underlying EIS. "+
        "Possible values include "+
        "ServerName "+
        "PortNumber "+
        "UserName "+
        "Password "+
        "ConnectionURL "+
        "Example: "+
        "<config-property-name>ServerName</config-property-name>"},
        { "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-type",
        "The config-property-typeType contains the fully qualified Java type of a "+
        "configuration property. "+
        "The following are the legal values: "+
        "java.lang.Boolean, "+
        "java.lang.String, "+
        "java.lang.Integer, "+
        "java.lang.Double, "+
        "java.lang.Byte, "+
        "java.lang.Short, "+
        "java.lang.Long, "+
        "java.lang.Float, "+
        "java.lang.Character "+
        "Used in: config-property "+
        "Example: "+
        "<config-property-type>java.lang.String</config-property-type>"},
        { "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-value",
        "The element config-property-value contains the value of a configuration "+
        "entry. Note, it is possible for a resource adapter deployer to override "+
        "this configuration information during deployment. "+
        "Example: "+
        "<config-property-value>WombatServer</config-property-value>"},
        { "SHORT_DESC.connector.resourceadapter.security-permission",
        "The security-permissionType specifies a security permission that is "+
        "required by the resource adapter code. The security permission listed "+
        "in the deployment descriptor are ones that are different from those "+
        "required by the default permission set as specified in the connector "+
        "specification. The optional description can mention specific reason "+
        "that resource adapter requires a given security permission."},
        { "SHORT_DESC.connector.resourceadapter.security-permission.description",
        "The description type is used by a description element to provide text describing the"+
        " parent element. The elements that use this type should include any information that"+
        " the Deployment Component's Deployment File file producer wants to provide to the consumer of"+
        " the Deployment Component's Deployment File (i.e., to the Deployer). Typically, the tools used"+
        " by such a Deployment File consumer will display the description when processing the"+
        " parent element that contains the description."+

        " The lang attribute defines the language that the"+
        " description is provided in. The default value is \"en\" (English)."},
        { "SHORT_DESC.connector.resourceadapter.security-permission.description.ATTR.lang",
        "In due course, we should install the relevant ISO 2- and 3-letter codes as the enumerated possible values . . ."},
        { "SHORT_DESC.connector.resourceadapter.security-permission.security-permission-spec",
        "The element security-permission-spec specifies a security permission based "+
        "on the Security policy file syntax. Refer to the following URL for "+
        "Sun's implementation of the security permission specification: "+
        "http://java.sun.com/products/jdk/1.4/docs/guide/security/PolicyFiles.html#FileSyntax"},
        };

    /**
     * Each constant holds one key from contents, named by uppercasing the key and turning dots and
     * hyphens into underscores. For example, SHORT_DESC.connector.icon.small-icon becomes
     * SHORT_DESC_CONNECTOR_ICON_SMALL_ICON. There is one constant per row, in the same order as
     * contents. As static final String fields set to literals, these are compile-time constants
     * copied into calling classes when those classes compile. A changed key string therefore
     * reaches callers only after they are recompiled.
     */
    public static final String SHORT_DESC_CONNECTOR =
        "SHORT_DESC.connector";
    /**
     * The ATTR segment marks an attribute rather than a child element, so this key describes the
     * version attribute of connector and sits one level below the root path.
     */
    public static final String SHORT_DESC_CONNECTOR_ATTR_VERSION =
        "SHORT_DESC.connector.ATTR.version";
    /**
     * This covers only the description directly under connector. Descriptions deeper in the tree,
     * under license, config-property, authentication-mechanism and security-permission, each have
     * their own longer key.
     */
    public static final String SHORT_DESC_CONNECTOR_DESCRIPTION =
        "SHORT_DESC.connector.description";
    /**
     * Each lang attribute key hangs off the path of the element it belongs to. The same pattern
     * recurs under display-name, icon and every nested description further down.
     */
    public static final String SHORT_DESC_CONNECTOR_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.description.ATTR.lang";
    /**
     * In the constant name the hyphen of display-name becomes an underscore, but the key string
     * keeps the hyphen, and that hyphen is what get has to match.
     */
    public static final String SHORT_DESC_CONNECTOR_DISPLAY_NAME =
        "SHORT_DESC.connector.display-name";
    public static final String SHORT_DESC_CONNECTOR_DISPLAY_NAME_ATTR_LANG =
        "SHORT_DESC.connector.display-name.ATTR.lang";
    /**
     * This key describes the icon container. Its lang attribute comes next, and its small-icon and
     * large-icon children follow as separate keys.
     */
    public static final String SHORT_DESC_CONNECTOR_ICON =
        "SHORT_DESC.connector.icon";
    public static final String SHORT_DESC_CONNECTOR_ICON_ATTR_LANG =
        "SHORT_DESC.connector.icon.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_ICON_SMALL_ICON =
        "SHORT_DESC.connector.icon.small-icon";
    /**
     * small-icon and large-icon differ only in their last path segment, and their texts give the
     * 16 x 16 and 32 x 32 sizes. Swapping the two constants would show each element the other's
     * size.
     */
    public static final String SHORT_DESC_CONNECTOR_ICON_LARGE_ICON =
        "SHORT_DESC.connector.icon.large-icon";
    /**
     * vendor-name, eis-type, resourceadapter-version and license are direct children of connector,
     * so their keys carry only connector and their own name after the prefix.
     */
    public static final String SHORT_DESC_CONNECTOR_VENDOR_NAME =
        "SHORT_DESC.connector.vendor-name";
    public static final String SHORT_DESC_CONNECTOR_EIS_TYPE =
        "SHORT_DESC.connector.eis-type";
    /**
     * resourceadapter-version is one hyphenated child of connector, not a version entry inside
     * resourceadapter. Because the naming rule maps both a hyphen and a dot to an underscore, a
     * key path connector.resourceadapter.version would produce this same constant name and could
     * not be added next to it without breaking the rule.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_VERSION =
        "SHORT_DESC.connector.resourceadapter-version";
    /**
     * license has its own description and lang keys in the next two constants, separate from the
     * root description keys, plus license-required after them.
     */
    public static final String SHORT_DESC_CONNECTOR_LICENSE =
        "SHORT_DESC.connector.license";
    public static final String SHORT_DESC_CONNECTOR_LICENSE_DESCRIPTION =
        "SHORT_DESC.connector.license.description";
    public static final String SHORT_DESC_CONNECTOR_LICENSE_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.license.description.ATTR.lang";
    /**
     * The text for license-required says the element takes true or false. The bundle only supplies
     * that sentence and does not look at the element's value.
     */
    public static final String SHORT_DESC_CONNECTOR_LICENSE_LICENSE_REQUIRED =
        "SHORT_DESC.connector.license.license-required";
    /**
     * From here on every key sits under connector.resourceadapter. That subtree splits into the
     * adapter class, its own config-property branch, the outbound and inbound adapter subtrees,
     * administered objects and security permissions.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER =
        "SHORT_DESC.connector.resourceadapter";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_RESOURCEADAPTER_CLASS =
        "SHORT_DESC.connector.resourceadapter.resourceadapter-class";
    /**
     * This config-property key is the one directly under resourceadapter. connection-definition
     * and adminobject each have their own config-property path later, so get needs the full path
     * of the element actually being described.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY =
        "SHORT_DESC.connector.resourceadapter.config-property";
    /**
     * The description and lang keys under this config-property repeat the wording of the root
     * description keys, but are separate rows that get finds only by this longer path.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_DESCRIPTION =
        "SHORT_DESC.connector.resourceadapter.config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.resourceadapter.config-property.description.ATTR.lang";
    /**
     * config-property-name, config-property-type and config-property-value each have their own
     * key. The same three appear again under connection-definition and adminobject.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME =
        "SHORT_DESC.connector.resourceadapter.config-property.config-property-name";
    /**
     * The text behind this key lists the nine java.lang types a configuration property may
     * declare, from Boolean through Character, including String.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_CONFIG_PROPERTY_TYPE =
        "SHORT_DESC.connector.resourceadapter.config-property.config-property-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_CONFIG_PROPERTY_CONFIG_PROPERTY_VALUE =
        "SHORT_DESC.connector.resourceadapter.config-property.config-property-value";
    /**
     * Keys under outbound-resourceadapter cover connection-definition and its children first, then
     * transaction-support, authentication-mechanism and reauthentication-support, all at the
     * outbound level.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter";
    /**
     * connection-definition holds the managed connection factory class, the connection factory and
     * connection interface and class keys, and a config-property branch whose keys mirror those
     * under resourceadapter.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition";
    /**
     * Constant names grow with the depth of the path and spell out every ancestor. The same leaf
     * name under two different parents therefore never shares a constant.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_MANAGEDCONNECTIONFACTORY_CLASS =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.managedconnectionfactory-class";
    /**
     * Although its text matches the resourceadapter-level config-property row word for word, this
     * is a distinct key, and removing either row would leave its own path without text.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_DESCRIPTION =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.description.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-name";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_CONFIG_PROPERTY_TYPE =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONFIG_PROPERTY_CONFIG_PROPERTY_VALUE =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.config-property.config-property-value";
    /**
     * The connection factory and connection entries come as two pairs, each interface key followed
     * by its implementation class key.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTIONFACTORY_INTERFACE =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-interface";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTIONFACTORY_IMPL_CLASS =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connectionfactory-impl-class";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTION_INTERFACE =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-interface";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_CONNECTION_DEFINITION_CONNECTION_IMPL_CLASS =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.connection-definition.connection-impl-class";
    /**
     * transaction-support is a direct child of outbound-resourceadapter, not of
     * connection-definition, so its key has no connection-definition segment.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_TRANSACTION_SUPPORT =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.transaction-support";
    /**
     * authentication-mechanism has a description with its lang attribute, a mechanism type and a
     * credential interface, each under its own key in the next four constants.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_DESCRIPTION =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.description.ATTR.lang";
    /**
     * The text for this key names BasicPassword and Kerbv5 as example mechanism types.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_AUTHENTICATION_MECHANISM_TYPE =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.authentication-mechanism-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_AUTHENTICATION_MECHANISM_CREDENTIAL_INTERFACE =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.authentication-mechanism.credential-interface";
    /**
     * reauthentication-support closes the outbound subtree, and the inbound keys start with the
     * next constant.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_OUTBOUND_RESOURCEADAPTER_REAUTHENTICATION_SUPPORT =
        "SHORT_DESC.connector.resourceadapter.outbound-resourceadapter.reauthentication-support";
    /**
     * The inbound keys nest through inbound-resourceadapter, messageadapter, messagelistener,
     * activationspec and required-config-property, with each level adding one segment to the path.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener";
    /**
     * messagelistener-type and activationspec are siblings under messagelistener, and
     * activationspec then holds activationspec-class and required-config-property.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_MESSAGELISTENER_TYPE =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.messagelistener-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_ACTIVATIONSPEC_CLASS =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.activationspec-class";
    /**
     * Unlike the other config-property branches, required-config-property has keys for
     * description, its lang attribute and config-property-name, but none for config-property-type
     * or config-property-value. get throws MissingResourceException for a path ending in either of
     * those under this branch.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY_DESCRIPTION =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.description.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_INBOUND_RESOURCEADAPTER_MESSAGEADAPTER_MESSAGELISTENER_ACTIVATIONSPEC_REQUIRED_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME =
        "SHORT_DESC.connector.resourceadapter.inbound-resourceadapter.messageadapter.messagelistener.activationspec.required-config-property.config-property-name";
    /**
     * adminobject has its interface and class keys followed by a config-property branch with
     * description, lang, name, type and value, matching the branch directly under resourceadapter.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT =
        "SHORT_DESC.connector.resourceadapter.adminobject";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_ADMINOBJECT_INTERFACE =
        "SHORT_DESC.connector.resourceadapter.adminobject.adminobject-interface";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_ADMINOBJECT_CLASS =
        "SHORT_DESC.connector.resourceadapter.adminobject.adminobject-class";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY =
        "SHORT_DESC.connector.resourceadapter.adminobject.config-property";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_DESCRIPTION =
        "SHORT_DESC.connector.resourceadapter.adminobject.config-property.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.resourceadapter.adminobject.config-property.description.ATTR.lang";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_CONFIG_PROPERTY_NAME =
        "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-name";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_CONFIG_PROPERTY_TYPE =
        "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-type";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_ADMINOBJECT_CONFIG_PROPERTY_CONFIG_PROPERTY_VALUE =
        "SHORT_DESC.connector.resourceadapter.adminobject.config-property.config-property-value";
    /**
     * security-permission has a description with its lang attribute and a security-permission-spec
     * child, and this group ends the resourceadapter subtree.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION =
        "SHORT_DESC.connector.resourceadapter.security-permission";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION_DESCRIPTION =
        "SHORT_DESC.connector.resourceadapter.security-permission.description";
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION_DESCRIPTION_ATTR_LANG =
        "SHORT_DESC.connector.resourceadapter.security-permission.description.ATTR.lang";
    /**
     * This is the last key. A row added to contents needs a constant built by the same naming rule
     * to be reachable by name, though get also accepts the literal key string.
     */
    public static final String SHORT_DESC_CONNECTOR_RESOURCEADAPTER_SECURITY_PERMISSION_SECURITY_PERMISSION_SPEC =
        "SHORT_DESC.connector.resourceadapter.security-permission.security-permission-spec";

}
