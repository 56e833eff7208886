// Stand-in for the host IDE class oracle.jdeveloper.db.AppDatabaseConnections: the database
// connections of one application (workspace), kept for the session.
package oracle.jdeveloper.db;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Workspace;

public class AppDatabaseConnections extends DatabaseConnections
{
  private static final Map<Workspace, AppDatabaseConnections> s_byWorkspace =
    new HashMap<Workspace, AppDatabaseConnections>();

  private AppDatabaseConnections()
  {
  }

  /** The connections of the context's workspace (one store for all when it has none). */
  public static synchronized AppDatabaseConnections getAppDatabaseConnections(Context context)
  {
    Workspace workspace = context == null ? null : context.getWorkspace();
    return s_byWorkspace.computeIfAbsent(workspace, w -> new AppDatabaseConnections());
  }
}
