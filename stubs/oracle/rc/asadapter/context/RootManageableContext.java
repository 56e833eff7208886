// Stand-in for the outside library class oracle.rc.asadapter.context.RootManageableContext: the
// root context of an application-server connection, named by the connection's id. For a WebLogic
// connection it binds "servers" and "clusters" (Server and Cluster objects of the stand-in domain
// of the connection's "uri") and the "deployments" context.
package oracle.rc.asadapter.context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.Binding;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.rc.asadapter.context.spi.DefaultMutableAppServerContext;
import oracle.rc.asadapter.weblogic.context.Deployments;
import oracle.rc.asadapter.weblogic.mgmt.Cluster;
import oracle.rc.asadapter.weblogic.mgmt.Server;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;

public class RootManageableContext extends DefaultMutableAppServerContext
{
  public RootManageableContext(String connectionId)
  {
    super(connectionId, connectionId, null);
  }

  /** The stand-in domain of the connection. */
  public DomainMBean getDomain()
  {
    return DomainMBean.forURI(AppServerManager.getInstance().getAppServer(getConnectionId())
                              .getConnection().getProperties().getProperty("uri"));
  }

  public Object lookup(String name) throws NamingException
  {
    if ("deployments".equals(name))
    {
      return new Deployments(this);
    }
    throw new NameNotFoundException(name);
  }

  public NamingEnumeration<Binding> listBindings(String name) throws NamingException
  {
    List<Binding> bindings = new ArrayList<Binding>();
    if ("servers".equals(name))
    {
      for (ServerMBean server : getDomain().getServers())
      {
        bindings.add(new Binding(server.getName(), new Server(server)));
      }
    }
    else if ("clusters".equals(name))
    {
      for (ClusterMBean cluster : getDomain().getClusters())
      {
        bindings.add(new Binding(cluster.getName(), new Cluster(cluster)));
      }
    }
    else
    {
      throw new NameNotFoundException(name);
    }
    final Iterator<Binding> it = bindings.iterator();
    return new NamingEnumeration<Binding>()
    {
      public boolean hasMore()
      {
        return it.hasNext();
      }

      public Binding next()
      {
        return it.next();
      }

      public boolean hasMoreElements()
      {
        return it.hasNext();
      }

      public Binding nextElement()
      {
        return it.next();
      }

      public void close()
      {
      }
    };
  }
}
