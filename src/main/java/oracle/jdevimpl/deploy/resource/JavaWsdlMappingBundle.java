package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Short descriptions for the elements and attributes of the java-wsdl-mapping deployment
 * descriptor, served as a ListResourceBundle. Each key is "SHORT_DESC." followed by the element
 * path from the root, joined with dots. An attribute puts ".ATTR." before its name, as in
 * "SHORT_DESC.java-wsdl-mapping.ATTR.version". Callers read it through the static helpers below
 * rather than creating instances.
 */
public class JavaWsdlMappingBundle extends ListResourceBundle {

    /**
     * Holds the bundle from the first getBundle call for the life of the class. Its locale is the
     * default locale at that first call, so later changes to Locale.getDefault() are not picked
     * up.
     */
    private static ResourceBundle instance = null;

    
    /**
     * @return the lazily loaded bundle instance
     */
    public final static ResourceBundle getBundle() {
        if(instance == null) {
            // The base name must stay equal to this class's fully qualified name, because
            // ResourceBundle.getBundle resolves it to this class or a locale-suffixed sibling of
            // it. If the class is moved or renamed without updating the string, the call throws
            // MissingResourceException, and every helper below passes that on.
            instance = 
                ResourceBundle.getBundle("oracle.jdevimpl.deploy.resource.JavaWsdlMappingBundle");
        }
        return instance;
    }

    
    /**
     *  Returns the string stored in the bundle for a key.
     *  @param aParameter Resource key
     */
    public static String get(String aParameter)
    {
        // Every value in contents is a String, so getString does not throw ClassCastException for
        // these keys. A key not in the bundle throws MissingResourceException, and a null key
        // throws NullPointerException. The SHORT_DESC_* constants keep the key spelled exactly as
        // in contents.
        return getBundle().getString(aParameter);
    }
    
    /**
     * Same lookup as get under a shorter name, with the same exceptions.
     */
    public static String res(String aKey) {
        return get(aKey);
    }
    
    /**
     * The stored text is used as a MessageFormat pattern, so braces and single quotes in it are
     * syntax, not literal characters. The port-mapping texts contain "get{java-name}" and
     * "get{java-port-name}". Since "java-name" is not an argument index, passing those keys here
     * throws IllegalArgumentException. An apostrophe opens a quoted section and is itself dropped,
     * so "the method's return value" comes out as "the methods return value". Read such entries
     * with get or res instead. With no params the varargs array is empty and only the pattern is
     * parsed.
     */
    public static String format(String aKey, Object...params) {
        return MessageFormat.format(get(aKey), params);
    }
    

    /**
     * ListResourceBundle calls this on its first lookup and copies the pairs into its own map, so
     * later edits to contents are not seen by that bundle. A null key or value in the array makes
     * that first lookup throw NullPointerException. If a key appears twice, the later pair wins.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Pairs of {key, text}. Keys carry the whole element path, not just the element name, so the
     * same element under different parents gets its own entry. For example, wsdl-message appears
     * under exception-mapping, wsdl-message-mapping and wsdl-return-value-mapping. Each key here
     * has a constant below with the same string. Keep the two in step when adding an element,
     * since a constant with no entry fails at lookup with MissingResourceException.
     */
    static final Object[][] contents = {
        {"SHORT_DESC.java-wsdl-mapping", "This is the root of the java-wsdl-mapping deployment descriptor."}, 
        {"SHORT_DESC.java-wsdl-mapping.ATTR.version", "The required value for the version is 1.1."}, 
        {"SHORT_DESC.java-wsdl-mapping.package-mapping", "The package-mapping indicates the mapping between java-package-name and XML namespace in the WSDL document. Used in: java-wsdl-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.package-mapping.package-type", "The package-type indicates the Java package name. It must be a fully qualified package name, even though the XML schema type is fully-qualified-classType."}, 
        {"SHORT_DESC.java-wsdl-mapping.package-mapping.namespaceURI", "The namespaceURI element indicates a URI."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping", "The java-xml-type-mapping element contains a java-type that is the fully qualified name of the Java class, primitive type, or array type, QName of the XML root type or anonymous type, the WSDL type scope the QName applies to and the set of variable mappings for each public variable within the Java class. Used in: java-wsdl-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.java-type", "The java-type element is the fully qualified class name of a Java class, primitive, or array type."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.root-type-qname", "The root-type-qname identifies the WSDL QName of an XML type."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.anonymous-type-qname", "The anonymous-type-qname identifies the WSDL QName of an anonymous XML type."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.qname-scope", "The qname-scope elements scopes the reference of a QName to the WSDL element type it applies to. The value of qname-scope may be simpleType, complexType, or element. Used in: java-xml-type-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping", "The variable-mapping element defines the correlation between a Java class data member or JavaBeans property to an XML element or attribute name of an XML root type. If the data-member element is present, the Java variable name is a public data member. If data-member is not present, the Java variable name is a JavaBeans property. Used in: java-xml-type-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.java-variable-name", "The java-variable-name defines the name of a public data member or JavaBeans property within a Java class."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.data-member", "The data-member element is a boolean indicator that a Java variable is a public data member and not a JavaBeans property."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-attribute-name", "The xml-attribute-name element defines name attribute value of a WSDL attribute element within a root type. The value of an xml-attribute-name element must match the value of the ref attribute if mapping an attribute reference."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-element-name", "The xml-element-name element defines name attribute value of a WSDL element within a root type. The value of an xml-element-name element must match the value of the ref attribute if mapping an element reference."}, 
        {"SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-wildcard", "The xml-wildcard element associates the variable-mapping with an xsd:any element within a root type."}, 
        {"SHORT_DESC.java-wsdl-mapping.exception-mapping", "The exception-mapping element defines the mapping between the service specific exception types and wsdl faults and SOAP headerfaults. This element should be interpreted with respect to the mapping between a method and an operation which provides the mapping context. Used in: service-endpoint-method-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.exception-mapping.exception-type", "The exception-type element defines Java type of the exception. It may be a service specific exception. It must be a fully qualified class name."}, 
        {"SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message", "The wsdl-message element defines a WSDL message by a QNAME. Used in: wsdl-message-mapping, wsdl-return-value-mapping, exception-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message-part-name", "The wsdl-message-part-name element is required only when the message referenced by the wsdl-message element has more than one part. This only occurs when multiple headerfaults use the same message."}, 
        {"SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order", "The constructor-parameter-order element defines the order that complexType element values are applied to a Java exception constructor. Element names are specified for each parameter of the constructor, including element names of inherited types if necessary. Used in: exception-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order.element-name", "The element-name element defines the name of a complexType element name attribute value."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-interface-mapping", "The service-interface-mapping element defines how a Java type for the service interface maps to a WSDL service. Used in: java-wsdl-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-interface-mapping.service-interface", "The service-interface element defines the Java type for the service. For static services, it is javax.xml.rpc.Service interface. For generated service, it would be the generated interface name. The name must be a fully qualified class name."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-interface-mapping.wsdl-service-name", "The wsdl-service-name element defines the wsdl service name by a QNAME which uniquely identifies the service."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping", "The port-mapping defines the mapping of the WSDL port name attribute to the Java name used to generate the Generated Service Interface method get{java-name}. Used in: service-interface-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.port-name", "The port-mapping defines the mapping of the WSDL port name attribute to the Java name used to generate the Generated Service Interface method get{java-name}."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.java-port-name", "The java-port-name element is the string to use as the port name in Java. It is used in generating the Generated Service Interface method get{java-port-name}."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping", "The service-endpoint-interface-mapping defines a tuple to specify Service Endpoint Interfaces to WSDL port types and WSDL bindings. An interface may be mapped to a port-type and binding multiple times. This happens rarely. Used in: java-wsdl-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-interface", "The service-endpoint-interface element defines the Java type for the endpoint interface. The name must be a fully qualified class name."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-port-type", "The wsdl-port-type element defines the wsdl port type by a QNAME which uniquely identifies the port type."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-binding", "The wsdl-binding element defines the wsdl binding by a QNAME which uniquely identifies the binding."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping", "The service-endpoint-method-mapping element defines the mapping of Java methods to operations (which are not uniquely qualified by qnames). The wsdl-operation should be interpreted with respect to the portType and binding in which this definition is embedded within. See the definitions for service-endpoint-interface-mapping and service-interface-mapping to acquire the proper context. The wrapped-element indicator should only be specified when a WSDL message wraps an element type. The wsdl-return-value-mapping is not specified for one-way operations. Used in: service-endpoint-interface-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.java-method-name", "The java-method-name element defines the name of a Java method within an interface."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-operation", "The wsdl-operation element defines an operation within a WSDL document. It must be interpreted with respect to a port type."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wrapped-element", "The wrapped-element element is defined when a WSDL message with a single part is used to wrap an element type and the element's name matches the operation name."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping", "The method-param-parts-mapping element defines the mapping between a Java method parameters and a wsdl-message. Used in: service-endpoint-method-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-position", "The param-position element defines the position of a parameter within a Java method. It must be an integer starting from 0."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-type", "The param-type element defines the fully qualified class name of a Java class, primitive, or array type."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping", "The wsdl-message-mapping element defines the mapping to a specific message and its part. Together they define uniquely the mapping for a specific parameter. Parts within a message context are uniquely identified with their names. The parameter-mode is defined by the mapping to indicate whether the mapping will be IN, OUT, or INOUT.. The presence of the soap-header element indicates that the parameter is mapped to a soap header only. When absent, it means that the wsdl-message is mapped to a Java parameter. The soap headers are interpreted in the order they are provided in the mapping. Used in: method-param-parts-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message", "The wsdl-message element defines a WSDL message by a QNAME. Used in: wsdl-message-mapping, wsdl-return-value-mapping, exception-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message-part-name", "Interpretation of the wsdl-message-part-name element depends on whether or not wrapped-element has been defined in the service-endpoint-method-mapping. If wrapped-element is not specified, wsdl-message-part-name defines a WSDL message part. It should always be interpreted with respect to a wsdl-message element. If wrapped-element is specified, wsdl-message-part-name refers to an element name of the element type. Used in: wsdl-message-mapping, wsdl-return-value-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.parameter-mode", "The parameter-mode element defines the mode of the parameter. It can have only three values, IN, OUT, INOUT. Used in: java-xml-type-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.soap-header", "The soap-header element is a boolean element indicating that a parameter is mapped to a SOAP header."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping", "The wsdl-return-value-mapping element defines the mapping for the method's return value. It defines the mapping to a specific message and its part. Together they define uniquely the mapping for a specific parameter. Parts within a message context are uniquely identified with their names. The wsdl-message-part-name is not specified if there is no return value or OUT parameters. Used in: service-endpoint-method-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.method-return-value", "The method-return-value element defines a fully qualified class name or void type for the method's return value type."}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message", "The wsdl-message element defines a WSDL message by a QNAME. Used in: wsdl-message-mapping, wsdl-return-value-mapping, exception-mapping"}, 
        {"SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message-part-name", "Interpretation of the wsdl-message-part-name element depends on whether or not wrapped-element has been defined in the service-endpoint-method-mapping. If wrapped-element is not specified, wsdl-message-part-name defines a WSDL message part. It should always be interpreted with respect to a wsdl-message element. If wrapped-element is specified, wsdl-message-part-name refers to an element name of the element type. Used in: wsdl-message-mapping, wsdl-return-value-mapping"}, 
    };

    /**
     * Constants naming the keys above, so callers use a compile-time name instead of a string
     * literal. The name is the key upper-cased, with dots and hyphens replaced by underscores. For
     * example, "SHORT_DESC.java-wsdl-mapping.package-mapping.namespaceURI" becomes
     * SHORT_DESC_JAVA_WSDL_MAPPING_PACKAGE_MAPPING_NAMESPACEURI. The trailing comment on each
     * constant repeats the English text only for reading. The text returned at run time comes from
     * contents, so editing a trailing comment changes nothing.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING =
        "SHORT_DESC.java-wsdl-mapping"; // This is the root of the java-wsdl-mapping deployment descriptor.
    
    /**
     * The ".ATTR." segment marks version as an attribute of the root element rather than a child
     * element. It is the only attribute key in the bundle.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_ATTR_VERSION =
        "SHORT_DESC.java-wsdl-mapping.ATTR.version"; // The required value for the version is 1.1.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_PACKAGE_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.package-mapping"; // The package-mapping indicates the mapping between java-package-name and XML namespace in the WSDL document. Used in: java-wsdl-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_PACKAGE_MAPPING_PACKAGE_TYPE =
        "SHORT_DESC.java-wsdl-mapping.package-mapping.package-type"; // The package-type indicates the Java package name. It must be a fully qualified package name, even though the XML schema type is fully-qualified-classType.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_PACKAGE_MAPPING_NAMESPACEURI =
        "SHORT_DESC.java-wsdl-mapping.package-mapping.namespaceURI"; // The namespaceURI element indicates a URI.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping"; // The java-xml-type-mapping element contains a java-type that is the fully qualified name of the Java class, primitive type, or array type, QName of the XML root type or anonymous type, the WSDL type scope the QName applies to and the set of variable mappings for each public variable within the Java class. Used in: java-wsdl-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_JAVA_TYPE =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.java-type"; // The java-type element is the fully qualified class name of a Java class, primitive, or array type.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_ROOT_TYPE_QNAME =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.root-type-qname"; // The root-type-qname identifies the WSDL QName of an XML type.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_ANONYMOUS_TYPE_QNAME =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.anonymous-type-qname"; // The anonymous-type-qname identifies the WSDL QName of an anonymous XML type.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_QNAME_SCOPE =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.qname-scope"; // The qname-scope elements scopes the reference of a QName to the WSDL element type it applies to. The value of qname-scope may be simpleType, complexType, or element. Used in: java-xml-type-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping"; // The variable-mapping element defines the correlation between a Java class data member or JavaBeans property to an XML element or attribute name of an XML root type. If the data-member element is present, the Java variable name is a public data member. If data-member is not present, the Java variable name is a JavaBeans property. Used in: java-xml-type-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_JAVA_VARIABLE_NAME =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.java-variable-name"; // The java-variable-name defines the name of a public data member or JavaBeans property within a Java class.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_DATA_MEMBER =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.data-member"; // The data-member element is a boolean indicator that a Java variable is a public data member and not a JavaBeans property.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_XML_ATTRIBUTE_NAME =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-attribute-name"; // The xml-attribute-name element defines name attribute value of a WSDL attribute element within a root type. The value of an xml-attribute-name element must match the value of the ref attribute if mapping an attribute reference.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_XML_ELEMENT_NAME =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-element-name"; // The xml-element-name element defines name attribute value of a WSDL element within a root type. The value of an xml-element-name element must match the value of the ref attribute if mapping an element reference.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_JAVA_XML_TYPE_MAPPING_VARIABLE_MAPPING_XML_WILDCARD =
        "SHORT_DESC.java-wsdl-mapping.java-xml-type-mapping.variable-mapping.xml-wildcard"; // The xml-wildcard element associates the variable-mapping with an xsd:any element within a root type.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.exception-mapping"; // The exception-mapping element defines the mapping between the service specific exception types and wsdl faults and SOAP headerfaults. This element should be interpreted with respect to the mapping between a method and an operation which provides the mapping context. Used in: service-endpoint-method-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_EXCEPTION_TYPE =
        "SHORT_DESC.java-wsdl-mapping.exception-mapping.exception-type"; // The exception-type element defines Java type of the exception. It may be a service specific exception. It must be a fully qualified class name.
    
    /**
     * Same text as the two other wsdl-message keys, but a separate entry, so changing the text of
     * one does not change the others.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_WSDL_MESSAGE =
        "SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message"; // The wsdl-message element defines a WSDL message by a QNAME. Used in: wsdl-message-mapping, wsdl-return-value-mapping, exception-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_WSDL_MESSAGE_PART_NAME =
        "SHORT_DESC.java-wsdl-mapping.exception-mapping.wsdl-message-part-name"; // The wsdl-message-part-name element is required only when the message referenced by the wsdl-message element has more than one part. This only occurs when multiple headerfaults use the same message.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_CONSTRUCTOR_PARAMETER_ORDER =
        "SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order"; // The constructor-parameter-order element defines the order that complexType element values are applied to a Java exception constructor. Element names are specified for each parameter of the constructor, including element names of inherited types if necessary. Used in: exception-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_EXCEPTION_MAPPING_CONSTRUCTOR_PARAMETER_ORDER_ELEMENT_NAME =
        "SHORT_DESC.java-wsdl-mapping.exception-mapping.constructor-parameter-order.element-name"; // The element-name element defines the name of a complexType element name attribute value.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.service-interface-mapping"; // The service-interface-mapping element defines how a Java type for the service interface maps to a WSDL service. Used in: java-wsdl-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_SERVICE_INTERFACE =
        "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.service-interface"; // The service-interface element defines the Java type for the service. For static services, it is javax.xml.rpc.Service interface. For generated service, it would be the generated interface name. The name must be a fully qualified class name.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_WSDL_SERVICE_NAME =
        "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.wsdl-service-name"; // The wsdl-service-name element defines the wsdl service name by a QNAME which uniquely identifies the service.
    
    /**
     * The text for this key holds "get{java-name}", so it can be read with get or res but makes
     * format throw.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_PORT_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping"; // The port-mapping defines the mapping of the WSDL port name attribute to the Java name used to generate the Generated Service Interface method get{java-name}. Used in: service-interface-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_PORT_MAPPING_PORT_NAME =
        "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.port-name"; // The port-mapping defines the mapping of the WSDL port name attribute to the Java name used to generate the Generated Service Interface method get{java-name}.
    
    /**
     * The text for this key holds "get{java-port-name}", which format cannot parse as an argument,
     * so read it with get or res.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_INTERFACE_MAPPING_PORT_MAPPING_JAVA_PORT_NAME =
        "SHORT_DESC.java-wsdl-mapping.service-interface-mapping.port-mapping.java-port-name"; // The java-port-name element is the string to use as the port name in Java. It is used in generating the Generated Service Interface method get{java-port-name}.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping"; // The service-endpoint-interface-mapping defines a tuple to specify Service Endpoint Interfaces to WSDL port types and WSDL bindings. An interface may be mapped to a port-type and binding multiple times. This happens rarely. Used in: java-wsdl-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_INTERFACE =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-interface"; // The service-endpoint-interface element defines the Java type for the endpoint interface. The name must be a fully qualified class name.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_WSDL_PORT_TYPE =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-port-type"; // The wsdl-port-type element defines the wsdl port type by a QNAME which uniquely identifies the port type.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_WSDL_BINDING =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.wsdl-binding"; // The wsdl-binding element defines the wsdl binding by a QNAME which uniquely identifies the binding.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping"; // The service-endpoint-method-mapping element defines the mapping of Java methods to operations (which are not uniquely qualified by qnames). The wsdl-operation should be interpreted with respect to the portType and binding in which this definition is embedded within. See the definitions for service-endpoint-interface-mapping and service-interface-mapping to acquire the proper context. The wrapped-element indicator should only be specified when a WSDL message wraps an element type. The wsdl-return-value-mapping is not specified for one-way operations. Used in: service-endpoint-interface-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_JAVA_METHOD_NAME =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.java-method-name"; // The java-method-name element defines the name of a Java method within an interface.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_OPERATION =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-operation"; // The wsdl-operation element defines an operation within a WSDL document. It must be interpreted with respect to a port type.
    
    /**
     * The text for this key contains "element's", whose apostrophe format would swallow as a
     * quote. Read it with get or res to keep the text intact.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WRAPPED_ELEMENT =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wrapped-element"; // The wrapped-element element is defined when a WSDL message with a single part is used to wrap an element type and the element's name matches the operation name.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping"; // The method-param-parts-mapping element defines the mapping between a Java method parameters and a wsdl-message. Used in: service-endpoint-method-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_PARAM_POSITION =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-position"; // The param-position element defines the position of a parameter within a Java method. It must be an integer starting from 0.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_PARAM_TYPE =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.param-type"; // The param-type element defines the fully qualified class name of a Java class, primitive, or array type.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping"; // The wsdl-message-mapping element defines the mapping to a specific message and its part. Together they define uniquely the mapping for a specific parameter. Parts within a message context are uniquely identified with their names. The parameter-mode is defined by the mapping to indicate whether the mapping will be IN, OUT, or INOUT.. The presence of the soap-header element indicates that the parameter is mapped to a soap header only. When absent, it means that the wsdl-message is mapped to a Java parameter. The soap headers are interpreted in the order they are provided in the mapping. Used in: method-param-parts-mapping
    
    /**
     * Key for the wsdl-message child of wsdl-message-mapping. It is distinct from the
     * exception-mapping and wsdl-return-value-mapping keys even though the text is the same.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_WSDL_MESSAGE =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message"; // The wsdl-message element defines a WSDL message by a QNAME. Used in: wsdl-message-mapping, wsdl-return-value-mapping, exception-mapping
    
    /**
     * Same text as the wsdl-return-value-mapping part-name entry, kept under its own path-based
     * key.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_WSDL_MESSAGE_PART_NAME =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.wsdl-message-part-name"; // Interpretation of the wsdl-message-part-name element depends on whether or not wrapped-element has been defined in the service-endpoint-method-mapping. If wrapped-element is not specified, wsdl-message-part-name defines a WSDL message part. It should always be interpreted with respect to a wsdl-message element. If wrapped-element is specified, wsdl-message-part-name refers to an element name of the element type. Used in: wsdl-message-mapping, wsdl-return-value-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_PARAMETER_MODE =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.parameter-mode"; // The parameter-mode element defines the mode of the parameter. It can have only three values, IN, OUT, INOUT. Used in: java-xml-type-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_METHOD_PARAM_PARTS_MAPPING_WSDL_MESSAGE_MAPPING_SOAP_HEADER =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.method-param-parts-mapping.wsdl-message-mapping.soap-header"; // The soap-header element is a boolean element indicating that a parameter is mapped to a SOAP header.
    
    /**
     * The text for this key contains "method's". Passed through format, the apostrophe is dropped
     * and the rest of the sentence is taken as quoted literal text.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping"; // The wsdl-return-value-mapping element defines the mapping for the method's return value. It defines the mapping to a specific message and its part. Together they define uniquely the mapping for a specific parameter. Parts within a message context are uniquely identified with their names. The wsdl-message-part-name is not specified if there is no return value or OUT parameters. Used in: service-endpoint-method-mapping
    
    /**
     * The text for this key contains "method's", so format would alter it. Read it with get or
     * res.
     */
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING_METHOD_RETURN_VALUE =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.method-return-value"; // The method-return-value element defines a fully qualified class name or void type for the method's return value type.
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING_WSDL_MESSAGE =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message"; // The wsdl-message element defines a WSDL message by a QNAME. Used in: wsdl-message-mapping, wsdl-return-value-mapping, exception-mapping
    
    public static final String SHORT_DESC_JAVA_WSDL_MAPPING_SERVICE_ENDPOINT_INTERFACE_MAPPING_SERVICE_ENDPOINT_METHOD_MAPPING_WSDL_RETURN_VALUE_MAPPING_WSDL_MESSAGE_PART_NAME =
        "SHORT_DESC.java-wsdl-mapping.service-endpoint-interface-mapping.service-endpoint-method-mapping.wsdl-return-value-mapping.wsdl-message-part-name"; // Interpretation of the wsdl-message-part-name element depends on whether or not wrapped-element has been defined in the service-endpoint-method-mapping. If wrapped-element is not specified, wsdl-message-part-name defines a WSDL message part. It should always be interpreted with respect to a wsdl-message element. If wrapped-element is specified, wsdl-message-part-name refers to an element name of the element type. Used in: wsdl-message-mapping, wsdl-return-value-mapping

}
