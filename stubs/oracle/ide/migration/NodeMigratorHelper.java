// Stand-in for the host IDE class oracle.ide.migration.NodeMigratorHelper: one step that a
// NodeMigrator runs on the nodes (workspaces, projects) it migrates.
package oracle.ide.migration;

import oracle.ide.panels.TraversableContext;

public abstract class NodeMigratorHelper
{
  public abstract void migrate(MigrationInfo[] infos, TraversableContext context);

  /** The version of the helper's data that migrate brings a node to. */
  public String getNodeMigratorHelperVersion()
  {
    return "1.0";
  }

  /** The key a node records this helper's version under. */
  public String getNodeMigratorHelperKey()
  {
    return getClass().getName();
  }
}
