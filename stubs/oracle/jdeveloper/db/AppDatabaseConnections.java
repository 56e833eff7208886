// Stand-in for the host IDE class oracle.jdeveloper.db.AppDatabaseConnections: the database
// connections of one application (workspace): those saved with the application, and those added
// in the session.
package oracle.jdeveloper.db;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.javatools.jndi.Names;
import oracle.jdeveloper.db.adapter.DatabaseProvider;

public class AppDatabaseConnections extends DatabaseConnections
{
  private static final Map<Workspace, AppDatabaseConnections> s_byWorkspace =
    new HashMap<Workspace, AppDatabaseConnections>();

  private AppDatabaseConnections()
  {
  }

  /**
   * The connections of the context's workspace (one store for all when it has none), starting
   * from those saved with the application, in <workspace folder>/.adf/META-INF/connections.xml.
   */
  public static synchronized AppDatabaseConnections getAppDatabaseConnections(Context context)
  {
    Workspace workspace = context == null ? null : context.getWorkspace();
    AppDatabaseConnections connections = s_byWorkspace.get(workspace);
    if (connections == null)
    {
      connections = new AppDatabaseConnections();
      if (workspace != null && workspace.getURL() != null)
      {
        File saved = new File(workspace.getBaseDirectory(), ".adf/META-INF/connections.xml");
        Names.readReferences(saved, DatabaseProvider.class.getName())
          .forEach(connections::addConnection);
      }
      s_byWorkspace.put(workspace, connections);
    }
    return connections;
  }
}
