// Stand-in for the outside library class
// oracle.rc.asadapter.weblogic.connection.WeblogicPresentationType: the WebLogic presentations of a
// connection: JSR88 (as for any server), JSR160_DOMAINRUNTIME (an MBean server of the connection's
// own, holding the MDS runtime of the connection's stand-in domain: its repositories and their
// partitions; and its domain runtime service, whose domain configuration looks up the domain's
// JDBC system resources by name, each answering the servers and clusters it is targeted to) and
// SERVER_MBEAN_MODEL (the domain's MBean model).
package oracle.rc.asadapter.weblogic.connection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.ConnectionException;
import oracle.rc.asadapter.connection.PresentationType;
import oracle.rc.asadapter.weblogic.mbean.WeblogicServerMBeanModel;

import weblogic.management.configuration.DomainMBean;

public class WeblogicPresentationType<T> extends PresentationType<T>
{
  public static final PresentationType<MBeanServerConnection> JSR160_DOMAINRUNTIME =
    new WeblogicPresentationType<MBeanServerConnection>("JSR160_DOMAINRUNTIME",
                                                        WeblogicPresentationType::openDomainRuntime);
  public static final PresentationType<WeblogicServerMBeanModel> SERVER_MBEAN_MODEL =
    new WeblogicPresentationType<WeblogicServerMBeanModel>("SERVER_MBEAN_MODEL",
                                                           WeblogicServerMBeanModel::new);

  private WeblogicPresentationType(String name, Function<AppServerConnection, T> opener)
  {
    super(name, opener);
  }

  /** The MDS runtime of a domain, as its MBean answers. */
  public interface MDSDomainRuntimeMBean
  {
    /** Name, Type, and Jndi (a DB repository) or Path (a File one) of each repository. */
    CompositeData[] listRepositoryDetails() throws OpenDataException;

    /** The partitions of the repository, or null when the domain has no such repository. */
    String[] listPartitions(String repository);
  }

  /** The domain runtime service, as its MBean answers. */
  public interface DomainRuntimeServiceMBean
  {
    /** The object name of the domain's configuration. */
    ObjectName getDomainConfiguration();
  }

  /** The configuration of a domain, as its MBean answers. */
  public interface DomainConfigurationMBean
  {
    /** The object name of the domain's JDBC system resource of the name, or null when it has none. */
    ObjectName lookupJDBCSystemResource(String name);
  }

  /** A JDBC system resource of a domain, as its MBean answers. */
  public interface JDBCSystemResourceMBean
  {
    /** The object names (Name and Type, Server or Cluster) of what it is targeted to. */
    ObjectName[] getTargets() throws MalformedObjectNameException;
  }

  private static MBeanServerConnection openDomainRuntime(AppServerConnection connection)
  {
    DomainMBean domain = DomainMBean.forURI(connection.getProperties().getProperty("uri"));
    MDSDomainRuntimeMBean mds = new MDSDomainRuntimeMBean()
    {
      public CompositeData[] listRepositoryDetails() throws OpenDataException
      {
        String[] items = { "Name", "Type", "Jndi", "Path" };
        CompositeType type = new CompositeType("MDSRepository", "An MDS repository", items, items,
                                               new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING,
                                                                   SimpleType.STRING, SimpleType.STRING });
        List<String[]> repositories = domain.getMdsRepositories();
        CompositeData[] details = new CompositeData[repositories.size()];
        for (int i = 0; i < details.length; i++)
        {
          String[] r = repositories.get(i);
          boolean db = "DB".equals(r[1]);
          details[i] = new CompositeDataSupport(type, items,
                                                new Object[] { r[0], r[1], db ? r[2] : null, db ? null : r[2] });
        }
        return details;
      }

      public String[] listPartitions(String repository)
      {
        for (String[] r : domain.getMdsRepositories())
        {
          if (r[0].equals(repository))
          {
            return r[3].isEmpty() ? new String[0] : r[3].split(",");
          }
        }
        return null;
      }
    };
    MBeanServer server = MBeanServerFactory.newMBeanServer();
    try
    {
      server.registerMBean(new StandardMBean(mds, MDSDomainRuntimeMBean.class),
                           new ObjectName("oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime"));
      ObjectName configuration = new ObjectName("com.bea:Type=Domain");
      Map<String, ObjectName> resources = new HashMap<String, ObjectName>();
      for (String[] r : domain.getJdbcSystemResources())
      {
        ObjectName name = new ObjectName("com.bea:Name=" + r[0] + ",Type=JDBCSystemResource");
        resources.put(r[0], name);
        JDBCSystemResourceMBean resource = () ->
        {
          String[] targets = r[1].isEmpty() ? new String[0] : r[1].split(",");
          ObjectName[] names = new ObjectName[targets.length];
          for (int i = 0; i < names.length; i++)
          {
            String t = targets[i];
            boolean cluster = Arrays.stream(domain.getClusters()).anyMatch(c -> c.getName().equals(t));
            names[i] = new ObjectName("com.bea:Name=" + t + ",Type=" + (cluster ? "Cluster" : "Server"));
          }
          return names;
        };
        server.registerMBean(new StandardMBean(resource, JDBCSystemResourceMBean.class), name);
      }
      server.registerMBean(new StandardMBean((DomainConfigurationMBean) resources::get,
                                             DomainConfigurationMBean.class), configuration);
      server.registerMBean(new StandardMBean((DomainRuntimeServiceMBean) () -> configuration,
                                             DomainRuntimeServiceMBean.class),
                           new ObjectName("com.bea:Name=DomainRuntimeService,Type=weblogic.management."
                                          + "mbeanservers.domainruntime.DomainRuntimeServiceMBean"));
    }
    catch (JMException e)
    {
      throw new ConnectionException(connection.getName() + ": " + e.getMessage(), e);
    }
    return server;
  }
}
