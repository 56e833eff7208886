/*
 * On initialization, adds a JpsDataMigrator helper to the project node migrator when that migrator
 * is registered, and otherwise does nothing.
 */
package oracle.jdevimpl.deploy.jps;

import oracle.ide.Addin;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.ProjectMigrator;

public class JpsAddin implements Addin
{
  public JpsAddin()
  {
  }

  public void initialize()
  {
    NodeMigrator migrator = NodeMigrator.getNodeMigrator( 
                            ProjectMigrator.MIGRATOR_NAME);
    if (migrator != null)
      migrator.addHelper(new JpsDataMigrator());
  }
}
