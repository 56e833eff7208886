/*
 * Maps each getter, setter, create and list method of the data-sources proxy interfaces to an XML
 * binding rule, answering the XMLBinding framework's lookups one call at a time. getBindingInfo is
 * keyed by parentIntf and the method name. It returns an attribute rule for scalar properties, or
 * an element rule for child nodes and lists. elem2intImpl gives each known child element's local
 * name an int under its parent interface. The _is10_1 flag is fixed at construction and decides
 * whether every element rule is built in the URI10_1 namespace or with no namespace; attribute
 * rules are the same in both modes.
 */
package oracle.jdeveloper.xml.oc4j.ds;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

/**
 * The only per-instance state is the final _is10_1 flag, so the results of both lookup methods
 * depend only on their arguments and that flag.
 */
final class DataSourcesBinding extends XMLBinding {
    /**
     * True builds element rules qualified by URI10_1, false builds unqualified element names;
     * attribute rules never read it.
     */
    private final  boolean _is10_1;
    /**
     * Namespace for element rules in 10.1 mode; DataSourcesIO also compares the root element's
     * namespace against it to choose the mode, and publishes it as TARGET_NAMESPACE_10_1.
     */
    static final String URI10_1 = "http://xmlns.oracle.com/oracleas/schema";
    /**
     * Prefix passed to the namespaced setter, create, list and get-or-create helpers in 10.1 mode;
     * the namespaced getter and list-item helpers take only the URI.
     */
    private final static String PFX10_1 = "";

    /**
     * The public no-arg form defaults to namespaced mode, the same as forOC4J_10_1().
     */
    public DataSourcesBinding() {
        this(true);
    }
    /**
     * Private, so the mode can only be set from this class (the factories and the public
     * constructor) and cannot change after construction.
     */
    private DataSourcesBinding(boolean is10_1) {
        super();
        _is10_1 = is10_1;
    }
    /**
     * Unqualified mode, chosen by DataSourcesIO when the document has a root element that is not
     * in URI10_1.
     */
    static DataSourcesBinding forOC4J() {
        return new DataSourcesBinding(false);
    }
    /**
     * Namespaced mode, chosen by DataSourcesIO when the document has no root yet or its root is in
     * URI10_1.
     */
    static DataSourcesBinding forOC4J_10_1() {
        return new DataSourcesBinding(true);
    }

    /**
     * DataSources is the root interface; its getDataSources list is where navigation into the
     * nested interfaces begins.
     */
    @SuppressWarnings("unchecked")
    protected Class getRootInterface() {
        return DataSources.class;
    }

    /**
     * Picks the rule by comparing parentIntf and methodName against fixed pairs; args is never
     * consulted. Scalar properties map to attributes through getterAttr/setterAttr, and child
     * nodes map to the mode-aware element wrappers below. Any unmatched pair yields null. For
     * example, ConnectionPool.getMaxConnections maps to getterAttr("max-connections"), the same in
     * both modes. DataSource.getDescription maps to _getterElem("description"), which in 10.1 mode
     * becomes getterElemNS(URI10_1, "description").
     */
    protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                            String methodName,
                                            Object[] args) {
        // This check stands on its own, before the else-if chain. A BaseDataSource method other
        // than getName/setName falls through, matches no later branch, and ends at the final null.
        if (parentIntf == BaseDataSource.class) {
            if (methodName == "getName")
                return getterAttr("name");
            if (methodName == "setName")
                return setterAttr("name");
        }
        if (parentIntf == ConnectionFactory.class) {
            // One combined list over three child element kinds, each bound to its own item
            // interface and tagged with a distinct power-of-two id (1, 2, 4), so every kind has
            // its own bit.
            if (methodName == "getProperties")
                return listElems(new XMLBindingInfo[] { _listItem("property",
                                                                  ConnectionFactoryProperty.class,
                                                                  1),
                                                        _listItem("proxy-interface",
                                                                  ProxyInterface.class,
                                                                  2),
                                                        _listItem("xa-recovery-config",
                                                                  XaRecoveryConfig.class,
                                                                  4) });
            // Each create method uses the same local name as one of the getProperties list items,
            // so a created element is of a kind that list recognises.
            if (methodName == "createConnectionFactoryProperty")
                return _createElem("property");
            if (methodName == "createProxyInterface")
                return _createElem("proxy-interface");
            if (methodName == "createXaRecoveryConfig")
                return _createElem("xa-recovery-config");
            // factory-class, user, password, login-timeout and url are plain attributes of this
            // element and are unaffected by the namespace mode.
            if (methodName == "getFactoryClass")
                return getterAttr("factory-class");
            if (methodName == "setFactoryClass")
                return setterAttr("factory-class");
            if (methodName == "getUser")
                return getterAttr("user");
            if (methodName == "setUser")
                return setterAttr("user");
            if (methodName == "getPassword")
                return getterAttr("password");
            if (methodName == "setPassword")
                return setterAttr("password");
            if (methodName == "getLoginTimeout")
                return getterAttr("login-timeout");
            if (methodName == "setLoginTimeout")
                return setterAttr("login-timeout");
            if (methodName == "getUrl")
                return getterAttr("url");
            if (methodName == "setUrl")
                return setterAttr("url");
        } else if (parentIntf == ConnectionPool.class) {
            // connection-factory is a single child element with get, set, create and get-or-create
            // forms; every other ConnectionPool member is an attribute.
            if (methodName == "getConnectionFactory")
                return _getterElem("connection-factory");
            if (methodName == "setConnectionFactory")
                return _setterElem("connection-factory");
            if (methodName == "createConnectionFactory")
                return _createElem("connection-factory");
            // The only get-or-create rule in this binding; it goes through _getOrCreateElem so it
            // follows the namespace mode.
            if (methodName == "getOrCreateConnectionFactory")
                return _getOrCreateElem("connection-factory");
            if (methodName == "getAbandonedConnectionTimeout")
                return getterAttr("abandoned-connection-timeout");
            if (methodName == "setAbandonedConnectionTimeout")
                return setterAttr("abandoned-connection-timeout");
            if (methodName == "getConnectionRetryInterval")
                return getterAttr("connection-retry-interval");
            if (methodName == "setConnectionRetryInterval")
                return setterAttr("connection-retry-interval");
            if (methodName == "getInactivityTimeout")
                return getterAttr("inactivity-timeout");
            if (methodName == "setInactivityTimeout")
                return setterAttr("inactivity-timeout");
            if (methodName == "getInitialLimit")
                return getterAttr("initial-limit");
            if (methodName == "setInitialLimit")
                return setterAttr("initial-limit");
            if (methodName == "getLoginTimeout")
                return getterAttr("login-timeout");
            if (methodName == "setLoginTimeout")
                return setterAttr("login-timeout");
            if (methodName == "getMaxConnectAttempts")
                return getterAttr("max-connect-attempts");
            if (methodName == "setMaxConnectAttempts")
                return setterAttr("max-connect-attempts");
            if (methodName == "getMaxConnections")
                return getterAttr("max-connections");
            if (methodName == "setMaxConnections")
                return setterAttr("max-connections");
            if (methodName == "getMinConnections")
                return getterAttr("min-connections");
            if (methodName == "setMinConnections")
                return setterAttr("min-connections");
            if (methodName == "getNumCachedStatements")
                return getterAttr("num-cached-statements");
            if (methodName == "setNumCachedStatements")
                return setterAttr("num-cached-statements");
            if (methodName == "getPropertyCheckInterval")
                return getterAttr("property-check-interval");
            if (methodName == "setPropertyCheckInterval")
                return setterAttr("property-check-interval");
            if (methodName == "getTimeToLiveTimeout")
                return getterAttr("time-to-live-timeout");
            if (methodName == "setTimeToLiveTimeout")
                return setterAttr("time-to-live-timeout");
            if (methodName == "getUsedConnectionWaitTimeout")
                return getterAttr("used-connection-wait-timeout");
            if (methodName == "setUsedConnectionWaitTimeout")
                return setterAttr("used-connection-wait-timeout");
            if (methodName == "getValidateConnection")
                return getterAttr("validate-connection");
            if (methodName == "setValidateConnection")
                return setterAttr("validate-connection");
            if (methodName == "getValidateConnectionStatement")
                return getterAttr("validate-connection-statement");
            if (methodName == "setValidateConnectionStatement")
                return setterAttr("validate-connection-statement");
            if (methodName == "getLightWeightSessions")
                return getterAttr("light-weight-sessions");
            if (methodName == "setLightWeightSessions")
                return setterAttr("light-weight-sessions");
        } else if (parentIntf == DataSource.class) {
            // description is a child element, while the other DataSource properties are
            // attributes; getClassName/setClassName map to the attribute named class.
            if (methodName == "getDescription")
                return _getterElem("description");
            if (methodName == "setDescription")
                return _setterElem("description");
            // A single-kind list of property children, each bound to Property; under DataSource,
            // elem2intImpl gives property 2, after description's 1.
            if (methodName == "getProperties")
                return _listElems("property", Property.class);
            if (methodName == "createProperty")
                return _createElem("property");
            if (methodName == "getClassName")
                return getterAttr("class");
            if (methodName == "setClassName")
                return setterAttr("class");
            if (methodName == "getConnectionDriver")
                return getterAttr("connection-driver");
            if (methodName == "setConnectionDriver")
                return setterAttr("connection-driver");
            if (methodName == "getConnectionRetryInterval")
                return getterAttr("connection-retry-interval");
            if (methodName == "setConnectionRetryInterval")
                return setterAttr("connection-retry-interval");
            if (methodName == "getEjbLocation")
                return getterAttr("ejb-location");
            if (methodName == "setEjbLocation")
                return setterAttr("ejb-location");
            if (methodName == "getInactivityTimeout")
                return getterAttr("inactivity-timeout");
            if (methodName == "setInactivityTimeout")
                return setterAttr("inactivity-timeout");
            if (methodName == "getLocation")
                return getterAttr("location");
            if (methodName == "setLocation")
                return setterAttr("location");
            if (methodName == "getMaxConnectAttempts")
                return getterAttr("max-connect-attempts");
            if (methodName == "setMaxConnectAttempts")
                return setterAttr("max-connect-attempts");
            if (methodName == "getMaxConnections")
                return getterAttr("max-connections");
            if (methodName == "setMaxConnections")
                return setterAttr("max-connections");
            if (methodName == "getMinConnections")
                return getterAttr("min-connections");
            if (methodName == "setMinConnections")
                return setterAttr("min-connections");
            if (methodName == "getPassword")
                return getterAttr("password");
            if (methodName == "setPassword")
                return setterAttr("password");
            if (methodName == "getPooledLocation")
                return getterAttr("pooled-location");
            if (methodName == "setPooledLocation")
                return setterAttr("pooled-location");
            if (methodName == "getSchema")
                return getterAttr("schema");
            if (methodName == "setSchema")
                return setterAttr("schema");
            if (methodName == "getSourceLocation")
                return getterAttr("source-location");
            if (methodName == "setSourceLocation")
                return setterAttr("source-location");
            if (methodName == "getUrl")
                return getterAttr("url");
            if (methodName == "setUrl")
                return setterAttr("url");
            if (methodName == "getUsername")
                return getterAttr("username");
            if (methodName == "setUsername")
                return setterAttr("username");
            if (methodName == "getWaitTimeout")
                return getterAttr("wait-timeout");
            if (methodName == "setWaitTimeout")
                return setterAttr("wait-timeout");
            if (methodName == "getXaLocation")
                return getterAttr("xa-location");
            if (methodName == "setXaLocation")
                return setterAttr("xa-location");
            if (methodName == "getXaSourceLocation")
                return getterAttr("xa-source-location");
            if (methodName == "setXaSourceLocation")
                return setterAttr("xa-source-location");
        } else if (parentIntf == DataSources.class) {
            // The root list mixes four element kinds with ids 1, 2, 4 and 8, one bit each, and the
            // four create methods below use the same local names. elem2intImpl returns 1 for every
            // one of them.
            if (methodName == "getDataSources")
                return listElems(new XMLBindingInfo[] { _listItem("data-source",
                                                                  DataSource.class,
                                                                  1),
                                                        _listItem("native-data-source",
                                                                  NativeDataSource.class,
                                                                  2),
                                                        _listItem("managed-data-source",
                                                                  ManagedDataSource.class,
                                                                  4),
                                                        _listItem("connection-pool",
                                                                  ConnectionPool.class,
                                                                  8) });
            if (methodName == "createDataSource")
                return _createElem("data-source");
            if (methodName == "createNativeDataSource")
                return _createElem("native-data-source");
            if (methodName == "createManagedDataSource")
                return _createElem("managed-data-source");
            if (methodName == "createConnectionPool")
                return _createElem("connection-pool");
        } else if (parentIntf == ManagedDataSource.class) {
            // ManagedDataSource has only attribute rules, and it has no branch in elem2intImpl.
            if (methodName == "getConnectionPoolName")
                return getterAttr("connection-pool-name");
            if (methodName == "setConnectionPoolName")
                return setterAttr("connection-pool-name");
            if (methodName == "getJndiName")
                return getterAttr("jndi-name");
            if (methodName == "setJndiName")
                return setterAttr("jndi-name");
            if (methodName == "getUser")
                return getterAttr("user");
            if (methodName == "setUser")
                return setterAttr("user");
            if (methodName == "getPassword")
                return getterAttr("password");
            if (methodName == "setPassword")
                return setterAttr("password");
            if (methodName == "getLoginTimeout")
                return getterAttr("login-timeout");
            if (methodName == "setLoginTimeout")
                return setterAttr("login-timeout");
            if (methodName == "getTxLevel")
                return getterAttr("tx-level");
            if (methodName == "setTxLevel")
                return setterAttr("tx-level");
        } else if (parentIntf == NativeDataSource.class) {
            // The same property list as DataSource, but NativeDataSource has no description
            // element, so elem2intImpl numbers property 1 here.
            if (methodName == "getProperties")
                return _listElems("property", Property.class);
            if (methodName == "createProperty")
                return _createElem("property");
            if (methodName == "getDataSourceClass")
                return getterAttr("data-source-class");
            if (methodName == "setDataSourceClass")
                return setterAttr("data-source-class");
            if (methodName == "getJndiName")
                return getterAttr("jndi-name");
            if (methodName == "setJndiName")
                return setterAttr("jndi-name");
            if (methodName == "getUser")
                return getterAttr("user");
            if (methodName == "setUser")
                return setterAttr("user");
            if (methodName == "getPassword")
                return getterAttr("password");
            if (methodName == "setPassword")
                return setterAttr("password");
            if (methodName == "getLoginTimeout")
                return getterAttr("login-timeout");
            if (methodName == "setLoginTimeout")
                return setterAttr("login-timeout");
            if (methodName == "getUrl")
                return getterAttr("url");
            if (methodName == "setUrl")
                return setterAttr("url");
        } else if (parentIntf == PasswordCredential.class) {
            // Here username and password are child elements, not attributes as in the data-source
            // interfaces; elem2intImpl numbers them 1 and 2.
            if (methodName == "getUsername")
                return _getterElem("username");
            if (methodName == "setUsername")
                return _setterElem("username");
            if (methodName == "getPassword")
                return _getterElem("password");
            if (methodName == "setPassword")
                return _setterElem("password");
        } else if (parentIntf == Property.class) {
            // Property is a name/value pair held in two attributes, used by both DataSource and
            // NativeDataSource lists.
            if (methodName == "getName")
                return getterAttr("name");
            if (methodName == "setName")
                return setterAttr("name");
            if (methodName == "getValue")
                return getterAttr("value");
            if (methodName == "setValue")
                return setterAttr("value");
        } else if (parentIntf == ProxyInterface.class) {
            // ProxyInterface carries only the sql-object and interface attributes.
            if (methodName == "getSqlObject")
                return getterAttr("sql-object");
            if (methodName == "setSqlObject")
                return setterAttr("sql-object");
            if (methodName == "getInterface")
                return getterAttr("interface");
            if (methodName == "setInterface")
                return setterAttr("interface");
        } else if (parentIntf == XaRecoveryConfig.class) {
            // XaRecoveryConfig holds one password-credential child element, whose contents are
            // bound through PasswordCredential.
            if (methodName == "getPasswordCredential")
                return _getterElem("password-credential");
            if (methodName == "setPasswordCredential")
                return _setterElem("password-credential");
        }
        // Reached for any parentIntf or method name not matched above, including BaseDataSource
        // calls other than getName/setName.
        return null;
    }

    /**
     * Numbers a child element's local name under its parent interface; nsURI is only passed on to
     * throwUnrecognizedElem. All members of the mixed ConnectionFactory and DataSources lists get
     * 1. DataSource gives description 1 and property 2, and PasswordCredential gives username 1
     * and password 2. An unknown name under a listed parent gets 0. A parent with no branch here,
     * such as BaseDataSource, ManagedDataSource, Property or ProxyInterface, goes to
     * throwUnrecognizedElem.
     */
    protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
        if (parentIntf == ConnectionFactory.class) {
            if (localName == "property")
                return 1;
            if (localName == "proxy-interface")
                return 1;
            if (localName == "xa-recovery-config")
                return 1;
        } else if (parentIntf == ConnectionPool.class) {
            if (localName == "connection-factory")
                return 1;
        } else if (parentIntf == DataSources.class) {
            if (localName == "data-source")
                return 1;
            if (localName == "native-data-source")
                return 1;
            if (localName == "managed-data-source")
                return 1;
            if (localName == "connection-pool")
                return 1;
        } else if (parentIntf == DataSource.class){
            if (localName == "description")
                return 1;
            if (localName == "property")
                return 2;
        } else if (parentIntf == NativeDataSource.class) {
            if (localName == "property")
                return 1;
        } else if (parentIntf == PasswordCredential.class) {
            if (localName == "username")
                return 1;
            if (localName == "password")
                return 2;
        } else if (parentIntf == XaRecoveryConfig.class) {
            if (localName == "password-credential")
                return 1;
        } else
            throwUnrecognizedElem(parentIntf, nsURI, localName);
        // Result for an unknown local name under a listed parent, and for the unlisted-parent
        // branch if throwUnrecognizedElem returns.
        return 0;
    }
    /**
     * These wrappers are the only readers of _is10_1. Each one calls the NS variant with URI10_1
     * (plus PFX10_1 where that variant takes a prefix) when the flag is set, and otherwise calls
     * the unqualified variant with the same remaining arguments.
     */
    private XMLBindingInfo _getterElem(String name) {
        return _is10_1 ? getterElemNS(URI10_1, name) : getterElem(name);
    }
    private XMLBindingInfo _setterElem(String name) {
        return _is10_1 ? setterElemNS(URI10_1, PFX10_1, name) : setterElem(name);
    }
    private XMLBindingInfo _createElem(String name) {
        return _is10_1 ? createElemNS(URI10_1, PFX10_1, name) : createElem(name);
    }
    private XMLBindingInfo _listElems(String name, Class type) {
        return _is10_1 ? listElemsNS(URI10_1, PFX10_1, name, type) : listElems(name, type);
    }
    /**
     * Passes the caller's id through unchanged, so the per-kind bit values are the same in both
     * modes.
     */
    private XMLBindingInfo _listItem(String localName, Class type, int id) {
        return _is10_1 ? listItemNS(URI10_1, localName, type, id) : listItem(localName, type, id);
    }
    private XMLBindingInfo _getOrCreateElem(String name) {
        return _is10_1 ? getOrCreateElemNS(URI10_1, PFX10_1, name) : getOrCreateElem(name);
    }
}
