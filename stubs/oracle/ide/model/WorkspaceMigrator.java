// Stand-in for the host IDE class oracle.ide.model.WorkspaceMigrator: names the NodeMigrator that
// migrates workspaces.
package oracle.ide.model;

public final class WorkspaceMigrator
{
  public static final String MIGRATOR_NAME = "oracle.ide.model.WorkspaceMigrator";

  private WorkspaceMigrator()
  {
  }
}
