/*
 * Copies a database connection's settings into a WebLogic JDBC data source descriptor and
 * registers that descriptor as a JDBC module of an application descriptor. SyncJdbcConnection
 * writes the name, URL, driver class, user and role properties, JNDI name, scope and test table.
 * It then hands the URL to setCustomProperties, which parses it into driver-specific properties.
 * setOrCreateProperty is the shared update-or-append helper for both steps. Each public method
 * catches every Exception and only prints its stack trace, so a failure partway leaves earlier
 * writes in place and gives the caller no signal.
 */
package oracle.jdeveloper.xml.wl.jdbc;

import java.util.Iterator;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.xml.wl.ear.Module;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplication;

public final class WeblogicJdbcUtil
{

    public WeblogicJdbcUtil()
    {
    }

    /**
     * Loads the node's descriptor, which may throw IOException, and delegates; any failure is
     * printed rather than rethrown.
     */
    public static void SyncJdbcConnection(DatabaseProvider dbProvider, WeblogicJdbcNode node, String connName)
    {
        try
        {
            WeblogicJdbc weblogicJdbc = node.getWeblogicJdbc();
            SyncJdbcConnection(dbProvider, weblogicJdbc, connName);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public static void SyncJdbcConnection(DatabaseProvider dbProvider, WeblogicJdbc weblogicJdbc, String connName)
    {
        try
        {
            // Steps run in order with no rollback, so if a later step throws, the name and any
            // parameters already set stay changed.
            weblogicJdbc.setName(connName);
            JdbcDriverParams driverParams = weblogicJdbc.getOrCreateJdbcDriverParams();
            String url = dbProvider.getConnectionURL();
            driverParams.setUrl(url);
            String driverName = dbProvider.getDriverClassName();
            driverParams.setDriverName(driverName);
            Properties properties = driverParams.getOrCreateProperties();
            // A null user or role is skipped, leaving any existing property of that name
            // untouched.
            String username = dbProvider.getProperty("user");
            if(username != null)
                setOrCreateProperty(properties, "user", username);
            String rolename = dbProvider.getProperty("role");
            // The role is stored under the property name "internal_logon", not "role".
            if(rolename != null)
                setOrCreateProperty(properties, "internal_logon", rolename);
            // Set on every sync; no password value is written by this method.
            driverParams.setUsePasswordIndirection(true);
            JdbcDataSourceParams dataSourceParams = weblogicJdbc.getOrCreateJdbcDataSourceParams();
            // A connection named "hr" gets the JNDI name "jdbc/hrDS".
            dataSourceParams.setJndiName("jdbc/" + connName + "DS");
            dataSourceParams.setScope("Application");
            JdbcConnectionPoolParams poolParams = weblogicJdbc.getOrCreateJdbcConnectionPoolParams();
            poolParams.setTestTableName(getTestTable(dbProvider.getDriverClassName()));
            // URL-derived values go into the same properties element as user and role. A null
            // username is harmless here because setOrCreateProperty ignores null values.
            setCustomProperties(driverName, url, properties, username);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Matches the driver class by exact string equality. Any other class, including null or
     * ORACLE_DRIVER_MYSQL, gets the generic "SQL SELECT 1".
     */
    private static String getTestTable(String driver)
    {
        String testTable = "SQL SELECT 1";
        if("oracle.jdbc.OracleDriver".equals(driver) || "oracle.lite.poljdbc.POLJDBCDriver".equals(driver))
            testTable = "SQL SELECT 1 FROM DUAL";
        else
        if("com.ibm.db2.jcc.DB2Driver".equals(driver))
            testTable = "SQL SELECT COUNT(*) FROM SYSIBM.SYSTABLES";
        else
        if("com.informix.jdbc.IfxDriver".equals(driver))
            testTable = "SQL SELECT COUNT(*) FROM SYSTABLES";
        else
        if("oracle.bi.jdbc.AnaJdbcDriver".equals(driver))
            testTable = "SQL {call NQSGetSQLCustomTables('%',,,)}";
        return testTable;
    }

    /**
     * Does nothing if any argument is null. Otherwise it updates the first property whose name
     * matches, or appends a new one, so a name listed twice has only its first entry changed.
     */
    private static void setOrCreateProperty(Properties properties, String name, String value)
    {
        if(properties == null || name == null || value == null)
            return;
        ElementList elementList = properties.getProperty();
        Iterator iterator = elementList.iterator();
        boolean found = false;
        // Stops at the first match or when the list is exhausted.
        do
        {
            if(!iterator.hasNext() || found)
                break;
            Property property = (Property)iterator.next();
            if(property.getName().equals(name))
            {
                property.setValue(value);
                found = true;
            }
        } while(true);
        if(!found)
        {
            Property newProperty = properties.createProperty();
            newProperty.setName(name);
            newProperty.setValue(value);
            properties.getProperty().add(newProperty);
        }
    }

    // Extracts driver specific connection properties from the connection URL
    private static void setCustomProperties(String driver, String url, Properties properties, String user)
    {
        if("com.ibm.db2.jcc.DB2Driver".equals(driver))
        {
            String urlParts[] = url.split("//");
            if(urlParts.length > 1)
            {
                String hostPortData[] = urlParts[1].split(":");
                if(hostPortData.length > 0)
                {
                    setOrCreateProperty(properties, "serverName", hostPortData[0]);
                    if(hostPortData.length > 1)
                    {
                        String portData[] = hostPortData[1].split("/");
                        if(portData.length > 0)
                            setOrCreateProperty(properties, "portNumber", portData[0]);
                        if(portData.length > 1)
                            setOrCreateProperty(properties, "databaseName", portData[1]);
                    }
                }
            }
        } else
        if("com.informix.jdbc.IfxDriver".equals(driver))
        {
            setOrCreateProperty(properties, "url", url);
            String urlParts[] = url.split("//");
            if(urlParts.length > 1)
            {
                String parts[] = urlParts[1].split("/");
                if(parts.length > 0)
                {
                    String hostPort[] = parts[0].split(":");
                    if(hostPort.length > 0)
                        setOrCreateProperty(properties, "ifxIFXHOST", hostPort[0]);
                    if(hostPort.length > 1)
                        setOrCreateProperty(properties, "portNumber", hostPort[1]);
                }
                if(parts.length > 1)
                {
                    String dataServer[] = parts[1].split(":");
                    if(dataServer.length > 0)
                        setOrCreateProperty(properties, "databaseName", dataServer[0]);
                    if(dataServer.length > 1)
                    {
                        // Lowercased before matching, so the stored server name is lowercase as
                        // well.
                        String data = dataServer[1];
                        data = data.toLowerCase();
                        // Skip the "informixserver" key and its separator to get the server name
                        if(data.length() > "informixserver".length() + 1 && data.startsWith("informixserver"))
                        {
                            data = data.substring("informixserver".length() + 1);
                            setOrCreateProperty(properties, "serverName", data);
                        }
                    }
                }
            }
        } else
        if("com.sybase.jdbc3.jdbc.SybDriver".equals(driver))
        {
            setOrCreateProperty(properties, "url", url);
            setOrCreateProperty(properties, "userName", user);
            setOrCreateProperty(properties, "networkProtocol", "Tds");
            String urlParts[] = url.split("/");
            if(urlParts.length > 0)
            {
                String hostPortData[] = urlParts[0].split(":");
                if(hostPortData.length > 3)
                    setOrCreateProperty(properties, "serverName", hostPortData[3]);
                if(hostPortData.length > 4)
                    setOrCreateProperty(properties, "portNumber", hostPortData[4]);
            }
            if(urlParts.length > 1)
                setOrCreateProperty(properties, "databaseName", urlParts[1]);
        } else
        if("com.microsoft.sqlserver.jdbc.SQLServerDriver".equals(driver))
        {
            String urlParts[] = url.split(";");
            for(int i = 1; i < urlParts.length; i++)
                if(urlParts[i].contains("databaseName"))
                {
                    int index = urlParts[i].indexOf("databaseName");
                    index += "databaseName".length() + 1;
                    if(urlParts[i].length() > index)
                    {
                        setOrCreateProperty(properties, "databaseName", urlParts[i].substring(index));
                        return;
                    }
                }

        }
    }

    /**
     * Does nothing when the application has no module list. A null connName throws on the first
     * comparison, and that exception is caught and printed.
     */
    public static void SyncApplicationJdbcModule(WeblogicApplication application, String connName)
    {
        try
        {
            ElementList modules = application.getModules();
            if(modules != null)
            {
                boolean found = false;
                Module module = null;
                Iterator iterator = modules.iterator();
                // Stops at the first module whose name equals connName, leaving it in module;
                // without a match a new module is created instead.
                do
                {
                    if(!iterator.hasNext() || found)
                        break;
                    module = (Module)iterator.next();
                    if(connName.equals(module.getName()))
                        found = true;
                } while(true);
                if(!found)
                    module = application.createModule();
                module.setName(connName);
                // Connection "hr" gets path "META-INF/hr-jdbc.xml", the same path WeblogicJdbcNode
                // builds from the descriptor name "hr-jdbc.xml".
                module.setPath("META-INF/" + connName + "-jdbc" + ".xml");
                module.setType("JDBC");
                modules.add(module);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * The methods compare against inline literals equal to these constants rather than the
     * constants themselves. Drivers with no branch, such as ORACLE_DRIVER_POSTGRE, get the generic
     * test table and no URL-derived properties.
     */
    public static final String ORACLE_DRIVER_ORACLEDB = "oracle.jdbc.OracleDriver";
    public static final String ORACLE_DRIVER_DB2 = "com.ibm.db2.jcc.DB2Driver";
    public static final String ORACLE_DRIVER_INFORMIX = "com.informix.jdbc.IfxDriver";
    public static final String ORACLE_DRIVER_SYBASE = "com.sybase.jdbc3.jdbc.SybDriver";
    public static final String ORACLE_DRIVER_SQLSERVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
    public static final String ORACLE_DRIVER_MYSQL = "com.mysql.jdbc.Driver";
    public static final String ORACLE_DRIVER_POSTGRE = "org.postgresql.Driver";
    public static final String ORACLE_DRIVER_TIMESTEN = "com.timesten.jdbc.TimesTenDriver";
    public static final String ORACLE_DRIVER_ORACLELITE = "oracle.lite.poljdbc.POLJDBCDriver";
    public static final String ORACLE_DRIVER_ODBCBRIDGE = "sun.jdbc.odbc.JdbcOdbcDriver";
    public static final String ORACLE_DRIVER_ORACLEBI = "oracle.bi.jdbc.AnaJdbcDriver";
    public static final String ORACLE_DRIVER_FIREBIRD = "org.firebirdsql.jdbc.FBDriver";
    /**
     * Apart from JNDI_CORE_SUFFIX and GLOBAL_PROTOCOL, these values match literals written inline
     * in the methods above, so an edit must be made in both places.
     */
    public static final String JNDI_PREFIX = "jdbc/";
    public static final String JNDI_SUFFIX = "DS";
    public static final String JNDI_CORE_SUFFIX = "CoreDS";
    public static final String SCOPE_APPLICATION = "Application";
    public static final String GLOBAL_PROTOCOL = "None";
    public static final String XML_ATTR_USER = "user";
    public static final String XML_ATTR_PORT = "portNumber";
    public static final String XML_ATTR_DATABASE = "databaseName";
    public static final String XML_ATTR_SERVER = "serverName";
    public static final String XML_ATTR_URL = "url";
    public static final String XML_ATTR_IFX = "ifxIFXHOST";
    public static final String XML_ATTR_NETWORK = "networkProtocol";
    public static final String XML_ATTR_TDS = "Tds";
    public static final String XML_ATTR_USERNAME = "userName";
    public static final String XML_ATTR_ROLENAME = "internal_logon";
    public static final String XML_ATTR_JDBC = "JDBC";
    public static final String XML_ATTR_INFORMIX = "informixserver";
    /**
     * getTestTable uses literals with these exact values rather than reading these fields.
     */
    private static final String TEST_TABLE_ORACLE = "SQL SELECT 1 FROM DUAL";
    private static final String TEST_TABLE_DB2 = "SQL SELECT COUNT(*) FROM SYSIBM.SYSTABLES";
    private static final String TEST_TABLE_INFORMIX = "SQL SELECT COUNT(*) FROM SYSTABLES";
    private static final String TEST_TABLE_GENERIC = "SQL SELECT 1";
    private static final String TEST_TABLE_BI_SERVER = "SQL {call NQSGetSQLCustomTables('%',,,)}";
}
