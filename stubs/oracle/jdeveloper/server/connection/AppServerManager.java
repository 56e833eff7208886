// Stand-in for the host IDE class oracle.jdeveloper.server.connection.AppServerManager: the IDE's
// named store of application-server connections: those saved in the IDE's system directory and
// those added in the session; store listeners hear of each one added. There is no wizard for a
// new connection here: it answers as cancelled.
package oracle.jdeveloper.server.connection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.ide.Ide;
import oracle.javatools.jndi.Names;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.rc.asadapter.connection.AppServerConnection;
import oracle.rc.asadapter.connection.AsAdapterEvent;
import oracle.rc.asadapter.connection.ConnectionException;
import oracle.rc.asadapter.connection.StoreListener;

public class AppServerManager
{
  private static final AppServerManager s_instance = new AppServerManager();

  private final Map<String, AppServer> m_servers = new LinkedHashMap<String, AppServer>();
  private final List<StoreListener> m_listeners = new ArrayList<StoreListener>();

  /**
   * Starts from the connections saved in the IDE's system directory, connections.xml: each
   * reference of class AppServer, its addresses the description, its platform given by the
   * addresses platformType (a PlatformType name) and platformVersion.
   */
  private AppServerManager()
  {
    File saved = new File(Ide.getSystemDirectory(), "connections.xml");
    for (Map.Entry<String, Properties> entry
         : Names.readReferences(saved, AppServer.class.getName()).entrySet())
    {
      Properties description = entry.getValue();
      Platform platform = new Platform(PlatformType.valueOf(description.getProperty("platformType")),
                                       new PlatformVersion(description.getProperty("platformVersion")));
      m_servers.put(entry.getKey(),
                    new AppServer(platform, new AppServerConnection(entry.getKey(), description)));
    }
  }

  public static AppServerManager getInstance()
  {
    return s_instance;
  }

  /** Adds (or replaces) the connection name of the platform with its description. */
  public AppServer addAppServer(String name, Platform platform, Properties description)
  {
    AppServer server = new AppServer(platform, new AppServerConnection(name, description));
    List<StoreListener> listeners;
    synchronized (this)
    {
      m_servers.put(name, server);
      listeners = new ArrayList<StoreListener>(m_listeners);
    }
    AsAdapterEvent event = new AsAdapterEvent(this);
    for (StoreListener listener : listeners)
    {
      listener.storeEvent(event);
    }
    return server;
  }

  public synchronized List<String> list()
  {
    return new ArrayList<String>(m_servers.keySet());
  }

  /** The names of the servers whose platform is one of platforms. */
  public synchronized List<String> list(Platform[] platforms)
  {
    List<Platform> wanted = Arrays.asList(platforms);
    List<String> names = new ArrayList<String>();
    for (AppServer server : m_servers.values())
    {
      if (wanted.contains(server.getPlatform()))
      {
        names.add(server.getName());
      }
    }
    return names;
  }

  public synchronized AppServer getAppServer(String name) throws ConnectionException
  {
    AppServer server = m_servers.get(name);
    if (server == null)
    {
      throw new ConnectionException("No application server connection " + name);
    }
    return server;
  }

  public synchronized void addStoreListener(StoreListener listener)
  {
    m_listeners.add(listener);
  }

  public synchronized void removeStoreListener(StoreListener listener)
  {
    m_listeners.remove(listener);
  }

  /** The host's wizard for a new connection; not in this stand-in, so nothing is created. */
  public AppServer runNewAppServerWizardDialog()
  {
    return null;
  }

  public AppServer runNewAppServerWizardDialog(Platform[] platforms)
  {
    return null;
  }
}
