/*
 * Resolves the methods of WeblogicJdbc and its child interfaces to elements of the
 * jdbc-data-source namespace, and gives each child element its rank in its parent's schema
 * sequence. getBindingInfo answers by interface and method name, choosing a setter, getter,
 * get-or-create, list or create binding. elem2intImpl supplies the ordering. A method with no
 * entry gets null.
 */
package oracle.jdeveloper.xml.wl.jdbc;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

/**
 * Maps WeblogicJdbc and its child interfaces to elements of the jdbc-data-source namespace.
 */
final class WeblogicJdbcBinding extends XMLBinding {

    /**
     * Same value as WeblogicJdbcIO.TARGET_NAMESPACE_10_3, so bound children sit in the namespace
     * of the root that the IO creates.
     */
    static final String URI = "http://www.bea.com/ns/weblogic/jdbc-data-source";
    static final String NS_PREFIX = "";

    /**
     * The proxy type for the jdbc-data-source root element.
     */
    protected Class getRootInterface() {
        return WeblogicJdbc.class;
    }

    protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                            String methodName,
                                            Object[] args) {
        // Dispatches first on the proxy interface and then on the method name, so each parent maps
        // a method only to its own child elements.
        if (parentIntf == WeblogicJdbc.class) {
            if (methodName == "setName")
                return setterElemNS(URI, NS_PREFIX, "name");
            else if (methodName == "getOrCreateJdbcDriverParams")
                return getOrCreateElemNS(URI, NS_PREFIX, "jdbc-driver-params");
            else if (methodName == "getOrCreateJdbcConnectionPoolParams")
                return getOrCreateElemNS(URI, NS_PREFIX, "jdbc-connection-pool-params");
            else if (methodName == "getOrCreateJdbcDataSourceParams")
                return getOrCreateElemNS(URI, NS_PREFIX, "jdbc-data-source-params");
        } else if (parentIntf == JdbcDriverParams.class) {
            if (methodName == "setUrl")
                return setterElemNS(URI, NS_PREFIX, "url");
            else if (methodName == "setDriverName")
                return setterElemNS(URI, NS_PREFIX, "driver-name");
            else if (methodName == "getOrCreateProperties")
                return getOrCreateElemNS(URI, NS_PREFIX, "properties");
            else if (methodName == "setPasswordEncrypted")
                return setterElemNS(URI, NS_PREFIX, "password-encrypted");
            else if (methodName == "setUsePasswordIndirection")
                return setterElemNS(URI, NS_PREFIX, "use-password-indirection");
        } else if (parentIntf == Properties.class) {
            // getProperty returns every property child wrapped as a Property proxy, and
            // createProperty binds to a new property element.
            if (methodName == "getProperty")
                return listElemsNS(URI, NS_PREFIX, "property", Property.class);
            else if (methodName == "createProperty")
                return createElemNS(URI, NS_PREFIX, "property");
        } else if (parentIntf == Property.class) {
            if (methodName == "getName")
                return getterElemNS(URI, "name");
            else if (methodName == "setName")
                return setterElemNS(URI, NS_PREFIX, "name");
            else if (methodName == "setValue")
                return setterElemNS(URI, NS_PREFIX, "value");
        } else if (parentIntf == JdbcDataSourceParams.class) {
            if (methodName == "setJndiName")
                return setterElemNS(URI, NS_PREFIX, "jndi-name");
            else if (methodName == "setScope")
                return setterElemNS(URI, NS_PREFIX, "scope");
        } else if (parentIntf == JdbcConnectionPoolParams.class) {
            if (methodName == "setTestTableName")
                return setterElemNS(URI, NS_PREFIX, "test-table-name");
        }
        return null;
    }

    /**
     * Each child's position in the schema's sequence of its parent.
     */
    protected int elem2intImpl(Class parentIntf, String nsURI,
                               String localName) {
        // Positions are 1-based. For JdbcDriverParams, password-encrypted is order[3] and returns
        // 4, which places it after properties (3) and before use-password-indirection (6).
        // use-xa-data-source-interface has no bound method but keeps its slot, so the later ranks
        // still follow the schema.
        String[] order = null;
        if (parentIntf == WeblogicJdbc.class)
            order = new String[] { "name", "jdbc-driver-params", "jdbc-connection-pool-params",
                                   "jdbc-data-source-params" };
        else if (parentIntf == JdbcDriverParams.class)
            order = new String[] { "url", "driver-name", "properties", "password-encrypted",
                                   "use-xa-data-source-interface", "use-password-indirection" };
        else if (parentIntf == Property.class)
            order = new String[] { "name", "value" };
        else if (parentIntf == JdbcDataSourceParams.class)
            order = new String[] { "jndi-name", "scope" };
        for (int i = 0; order != null && i < order.length; i++) {
            if (order[i].equals(localName))
                return i + 1;
        }
        // Returns 0 for a local name missing from the list, and for parents that have no list,
        // such as Properties and JdbcConnectionPoolParams.
        return 0;
    }
}
