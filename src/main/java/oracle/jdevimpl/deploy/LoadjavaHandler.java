/*
 * Refreshes the loadjava deploy menu entries. A ConnectionUpdater is built over the most-recent
 * item, the deploy-to submenu and the new-connection item, then given two labels: one formatted
 * with the profile's default connection name, and one plain. A second helper opens the database
 * connection editor and returns its result.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

import oracle.jdeveloper.db.AppDatabaseConnectionEditor;
import oracle.jdeveloper.deploy.common.ConnectionDefault;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdevimpl.deploy.res.SpArb;

final class LoadjavaHandler
{
  public static void updateMostRecent(ConnectionDefault profile,
                                      DeployMenuItem mostRecent,
                                      JMenu deployToMenu,
                                      DeployMenuItem newConnection,
                                      ActionListener deployAction)
  {
    ConnectionUpdater cu = new ConnectionUpdater(mostRecent, deployToMenu, newConnection,
                                                 true, true);
    // A null profile gives a null connection name, which is still passed into the label format and
    // on to updateUI.
    String defaultConnection =
      (profile != null)?
      ConnectionUpdater.getConnectionName(profile.getDefaultConnection()) :
      null;
    String mostRecentItem =
      SpArb.format(34, defaultConnection);

    String mostRecentItemDefault =
      SpArb.getString(35);

    cu.updateUI(profile, deployAction, mostRecentItem, mostRecentItemDefault);
  }

  public static String doDefineNewLoadjavaConnection()
  {
    return AppDatabaseConnectionEditor.editConnection(null);
  }
}
