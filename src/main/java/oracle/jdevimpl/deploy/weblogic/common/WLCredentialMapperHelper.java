package oracle.jdevimpl.deploy.weblogic.common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Helper class for interacting with Weblogic's Credential Mapper
 * MBean.  This class provides support for adding, removing, and listing
 * credential mapping entries, as provided by the credential mapper.
 */
public class WLCredentialMapperHelper {
  private MBeanServerConnection connection;
  private JMXConnector connector;
  /**
   * Fixed name of the runtime service MBean, where the constructor's lookup chain starts.
   */
  private ObjectName onService =
    new ObjectName("com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean");
  private ObjectName onCredentialMapper;
  private String resourceId;

  public WLCredentialMapperHelper(String host,
                                  int port,
                                  String user,
                                  String password,
                                  String applicationName,
                                  String moduleName,
                                  String poolName) throws MalformedObjectNameException,
                                                          IOException,
                                                          AttributeNotFoundException,
                                                          InstanceNotFoundException,
                                                          MBeanException,
                                                          ReflectionException {
    /*
     *  Connect to the server
     */
    String protocol = "t3";
    String jndiroot = "/jndi/";
    String mserver = "weblogic.management.mbeanservers.runtime";
    JMXServiceURL serviceURL =
      new JMXServiceURL(protocol, host, port, jndiroot + mserver);

    Hashtable h = new Hashtable();
    h.put("java.naming.security.principal", user);
    h.put("java.naming.security.credentials", password);
    // Lets JMXConnectorFactory find a client for the t3 protocol; without a provider, connect
    // fails with MalformedURLException.
    h.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
    // The connector stays open until close(), and every call below goes through it; a failed
    // lookup closes it before the exception leaves the constructor.
    connector = JMXConnectorFactory.connect(serviceURL, h);
    try {
      connection = connector.getMBeanServerConnection();

      /*
       *  Find the Credential Mapper
       */
      ObjectName onDomainConfig =
        (ObjectName)connection.getAttribute(onService, "DomainConfiguration");
      // Walks domain, then security configuration, then default realm, then the mapper named
      // DefaultCredentialMapper. A missing link throws out of the constructor.
      ObjectName onSecConfig =
        (ObjectName)connection.getAttribute(onDomainConfig, "SecurityConfiguration");
      ObjectName onDefaultRealm =
        (ObjectName)connection.getAttribute(onSecConfig, "DefaultRealm");
      onCredentialMapper =
          (ObjectName)connection.invoke(onDefaultRealm, "lookupCredentialMapper",
                                        new Object[] { "DefaultCredentialMapper" },
                                        new String[] { "java.lang.String" });
    } catch (Exception e) {
      connector.close();
      throw e;
    }

    /*  Get the weblogic resource id.  This is used to identify the DS */
    resourceId =
        getJDBCResourceId(applicationName, moduleName, poolName);
  }

  /**
   * Closes the JMX connector; the helper is not usable afterwards.
   */
  public void close() throws IOException {
    connector.close();
  }

  /**
   * Get the mapping keys of this resource.
   * @return the WLS user names mapped for this resource
   * @throws InstanceNotFoundException
   * @throws MBeanException
   * @throws ReflectionException
   * @throws IOException
   */
  public String[] getMappingKeys() throws InstanceNotFoundException,
                                          MBeanException,
                                          ReflectionException,
                                          IOException {
    // Collects the WLS user names, which are the keys getUserName expects.
    ArrayList list = new ArrayList();
    // listMappings returns a server-side cursor. It is passed back to haveCurrent, advance and
    // close with a String signature.
    Object cursor =
        connection.invoke(onCredentialMapper, "listMappings",
                          new Object[] { resourceId },
                          new String[] { "java.lang.String" });
    boolean haveCurrent =
      (Boolean)connection.invoke(onCredentialMapper, "haveCurrent",
                                 new Object[] { cursor },
                                 new String[] { "java.lang.String" });

    // Cursor protocol: read the current entry, advance, then ask haveCurrent again. No mappings
    // means the loop body never runs.
    while (haveCurrent) {
      String wlsUserName =
        (String)connection.invoke(onCredentialMapper,
                                  "getCurrentMappingWLSUserName",
                                  new Object[] { cursor },
                                  new String[] { "java.lang.String" });
      list.add(wlsUserName);
      connection.invoke(onCredentialMapper, "advance",
                        new Object[] { cursor },
                        new String[] { "java.lang.String" });
      haveCurrent =
          (Boolean)connection.invoke(onCredentialMapper, "haveCurrent",
                                     new Object[] { cursor },
                                     new String[] { "java.lang.String" });

    }

    // Closes the cursor once iteration ends.
    connection.invoke(onCredentialMapper, "close", new Object[] { cursor },
                      new String[] { "java.lang.String" });

    // return keys
    return (String[])list.toArray(new String[list.size()]);
  }

  /**
   * Remote user the key maps to for this resource, or null when the key is unmapped; removeMapping
   * relies on that null.
   */
  public String getUserName(String key) throws InstanceNotFoundException,
                                               MBeanException,
                                               ReflectionException,
                                               IOException {
    // DS
    return (String)connection.invoke(onCredentialMapper,
                                     "getRemoteUserName",
                                     new Object[] { resourceId, key },
                                     new String[] { "java.lang.String",
                                                    "java.lang.String" });
  }

  /**
   * Takes the remote user name from getUserName, not the mapping key.
   */
  public String getPassword(String userName) throws InstanceNotFoundException,
                                              MBeanException,
                                              ReflectionException,
                                              IOException {
    // DS User
    return (String)connection.invoke(onCredentialMapper,
                                         "getRemotePassword",
                                         new Object[] { resourceId, userName },
                                         new String[] { "java.lang.String",
                                                        "java.lang.String" });
   }
  
  /**
   * Add or update a mapping.  
   * 
   * @param key  the mapping key
   * @param userName
   * @param password
   * @throws InstanceNotFoundException
   * @throws MBeanException
   * @throws ReflectionException
   * @throws IOException
   */
  public void addMapping(String key, String userName,
                         String password) throws InstanceNotFoundException,
                                                  MBeanException,
                                                  ReflectionException,
                                                  IOException {
    // first step is to set the password credential for the DS:userName pair
    connection.invoke(onCredentialMapper, "setUserPasswordCredential",
                      new Object[] { resourceId, userName, password },
                      new String[] { "java.lang.String", "java.lang.String", "java.lang.String" });
    // second step is to map the key to the DS:userName pair
    connection.invoke(onCredentialMapper,
                      "setUserPasswordCredentialMapping",
                      new Object[] { resourceId, key, userName },
                      new String[] { "java.lang.String", "java.lang.String", "java.lang.String" });
  }

  /**
   * Remove any mapping of a key.
   * 
   * @param key the mapping key
   * @throws InstanceNotFoundException
   * @throws MBeanException
   * @throws ReflectionException
   * @throws IOException
   */
  public void removeMapping(String key) throws InstanceNotFoundException,
                                               MBeanException,
                                               ReflectionException,
                                               IOException {
    // get the DS:userName mapping
    String userName = getUserName(key);
    // A null user means there is nothing to remove, and no server call is made.
    if (userName == null) {
      // no mapping.
      return;
    }

    // remove the mapping
    connection.invoke(onCredentialMapper, "removeUserPasswordCredentialMapping",
                      new Object[] { resourceId, key },
                      new String[] { "java.lang.String", "java.lang.String" });

    // then remove the credential part of the mapping
    connection.invoke(onCredentialMapper, "removeUserPasswordCredential",
                      new Object[] { resourceId, userName },
                      new String[] { "java.lang.String", "java.lang.String" });
  }

 
  /**
   * Null or empty parts leave the label with a blank value. For example, (null, null, "indirect1")
   * gives "type=<jdbc>, application=, module=, resourceType=ConnectionPool, resource=indirect1,
   * action=reserve".
   */
  private String getJDBCResourceId(String applicationName, String moduleName,
                                   String poolName) {
    // application, module, resource 'poolName' retrieval
    StringBuffer sb = new StringBuffer();

    // resource type is <jdbc>
    sb.append("type=<jdbc>, application=");
    if (applicationName != null && applicationName.length() > 0) {
      sb.append(applicationName);
    }

    // module=Application module in which the dataSource is defined.
    sb.append(", module=");
    if (moduleName != null && moduleName.length() > 0) {
      sb.append(moduleName);
    }

    // resourceType=ConnectionPool and resource=dataSource
    sb.append(", resourceType=ConnectionPool, resource=");
    if (poolName != null && poolName.length() > 0) {
      sb.append(poolName);
    }

    // Every method uses this same id, so mappings are read and written only for this pool's
    // reserve action.
    sb.append(", action=reserve");
    return sb.toString();
  }

  /**
   * Manual run: adds two mappings, lists the keys, prints each key's user and password, removes
   * both, then lists again.
   */
  public static void main(String[] args) throws Exception, IOException {
    WLCredentialMapperHelper helper =
        new WLCredentialMapperHelper("localhost", 7001, "system", "<password>", null, null,"indirect1");
    helper.addMapping("foo", "bar", "baz");
    helper.addMapping("indirect1", "user1", "password1");
    System.out.println(Arrays.toString(helper.getMappingKeys()));
    String[] keys = helper.getMappingKeys();
    for (int i = 0; i < keys.length; i++) {
      String user = helper.getUserName(keys[i]);
      String password = helper.getPassword(user);
      System.out.println(keys[i] + "->" + user + "/" + password);
    }
    helper.removeMapping("foo");
    helper.removeMapping("indirect1");
    System.out.println(Arrays.toString(helper.getMappingKeys()));
    helper.close();
  }

}
