// Stand-in for the host IDE class oracle.jdeveloper.cm.ConnectionManager: the names of the IDE's
// connections; those of a type ("Database" or an application server platform type) or all of them.
package oracle.jdeveloper.cm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.server.connection.AppServerManager;

public class ConnectionManager
{
  private static final ConnectionManager INSTANCE = new ConnectionManager();

  public static ConnectionManager getInstance()
  {
    return INSTANCE;
  }

  /**
   * The names of the connections of type (all, when it is null); oracleOnly keeps only the
   * Oracle database connections.
   */
  public String[] getConnectionNames(String type, boolean oracleOnly)
    throws IOException
  {
    List<String> names = new ArrayList<String>();
    if (type == null || "Database".equals(type))
    {
      names.addAll(DatabaseConnections.getInstance().listConnections(oracleOnly));
    }
    if (type == null || !"Database".equals(type))
    {
      AppServerManager mgr = AppServerManager.getInstance();
      for (String name : mgr.list())
      {
        try
        {
          if (type == null || mgr.getAppServer(name).getPlatform().getType().name().equalsIgnoreCase(type))
          {
            names.add(name);
          }
        }
        catch (Exception e)
        {
          throw new IOException(e);
        }
      }
    }
    return names.toArray(new String[names.size()]);
  }
}
