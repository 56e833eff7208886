// Stand-in for the WebLogic JMX client of the t3 protocol, which JMXConnectorFactory finds under the
// provider package weblogic.management.remote. It reaches the stand-in domain whose deployer URI
// names the same address (deployer:WebLogic:<host>:<port>); no network is used. The service named
// by the URL's path (/jndi/weblogic.management.mbeanservers.<kind>) is the domain's service bean,
// and the connection serves beans by reflection: attribute X of a bean is its getX(), an operation
// its public method of that name and signature, and a bean that comes back is handed out under an
// object name of its own.
package weblogic.management.remote.t3;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;

public class ClientProvider implements JMXConnectorProvider
{
  /**
   * The environment map, including any credentials, is never read, unlike the WebLogic client,
   * which authenticates with them.
   */
  public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> environment)
    throws IOException
  {
    String path = url.getURLPath();
    String prefix = "/jndi/weblogic.management.mbeanservers.";
    if (!"t3".equals(url.getProtocol()) || !path.startsWith(prefix))
    {
      throw new MalformedURLException("Not a WebLogic management server: " + url);
    }
    String kind = path.substring(prefix.length());
    String service = Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "Service";
    DomainMBean domain = DomainMBean.forURI("deployer:WebLogic:" + url.getHost() + ":" + url.getPort());
    try
    {
      return new Connector(url.toString(), new ObjectName("com.bea:Name=" + service
                           + ",Type=weblogic.management.mbeanservers." + kind + "." + service + "MBean"),
                           new DomainRuntimeServiceMBean(domain));
    }
    catch (MalformedObjectNameException e)
    {
      throw new MalformedURLException(e.getMessage());
    }
  }

  /** A connection to one service of a domain, open from the start. */
  private static class Connector implements JMXConnector
  {
    private final String m_id;
    private final Map<ObjectName, Object> m_beans = new HashMap<ObjectName, Object>();
    private final MBeanServerConnection m_connection;

    Connector(String id, ObjectName serviceName, Object service)
    {
      m_id = id;
      m_beans.put(serviceName, service);
      m_connection = (MBeanServerConnection) Proxy.newProxyInstance(
        MBeanServerConnection.class.getClassLoader(), new Class<?>[] { MBeanServerConnection.class },
        (proxy, method, args) ->
        {
          switch (method.getName())
          {
            case "getAttribute":
              return call((ObjectName) args[0], "get" + args[1], new Object[0], new String[0], true);
            case "invoke":
              return call((ObjectName) args[0], (String) args[1],
                          args[2] == null ? new Object[0] : (Object[]) args[2],
                          args[3] == null ? new String[0] : (String[]) args[3], false);
            // Every other MBeanServerConnection method throws UnsupportedOperationException here,
            // unlike a real connection, which also serves queries, setAttribute and notifications.
            default:
              throw new UnsupportedOperationException(method.getName());
          }
        });
    }

    private synchronized Object call(ObjectName name, String method, Object[] params, String[] signature,
                                     boolean attribute)
      throws Exception
    {
      Object bean = m_beans.get(name);
      if (bean == null)
      {
        throw new InstanceNotFoundException(String.valueOf(name));
      }
      Object result;
      try
      {
        Class<?>[] types = new Class<?>[signature.length];
        for (int i = 0; i < types.length; i++)
        {
          types[i] = Class.forName(signature[i]);
        }
        result = bean.getClass().getMethod(method, types).invoke(bean, params);
      }
      catch (NoSuchMethodException e)
      {
        if (attribute)
        {
          throw new AttributeNotFoundException(method.substring(3) + " of " + name);
        }
        throw new ReflectionException(e, method + " of " + name);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause() instanceof Exception ? new MBeanException((Exception) e.getCause()) : e;
      }
      if (result == null || result instanceof String || result instanceof Boolean || result instanceof Number)
      {
        return result;
      }
      for (Map.Entry<ObjectName, Object> entry : m_beans.entrySet())
      {
        if (entry.getValue() == result)
        {
          return entry.getKey();
        }
      }
      ObjectName resultName =
        new ObjectName("com.bea:Type=" + result.getClass().getSimpleName() + ",Id=" + m_beans.size());
      m_beans.put(resultName, result);
      return resultName;
    }

    /**
     * connect and close do nothing in this stub, so the connection stays usable after close,
     * unlike a real JMXConnector, which then fails its calls.
     */
    public void connect()
    {
    }

    public void connect(Map<String, ?> environment)
    {
    }

    public MBeanServerConnection getMBeanServerConnection()
    {
      return m_connection;
    }

    public MBeanServerConnection getMBeanServerConnection(Subject delegationSubject)
    {
      return m_connection;
    }

    public void close()
    {
    }

    /**
     * Listeners are dropped, so no connection notifications are ever sent, unlike a real
     * JMXConnector.
     */
    public void addConnectionNotificationListener(NotificationListener listener, NotificationFilter filter,
                                                  Object handback)
    {
    }

    public void removeConnectionNotificationListener(NotificationListener listener)
    {
    }

    public void removeConnectionNotificationListener(NotificationListener l, NotificationFilter f, Object handback)
    {
    }

    public String getConnectionId()
    {
      return m_id;
    }
  }
}
