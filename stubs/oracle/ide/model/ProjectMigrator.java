// Stand-in for the host IDE class oracle.ide.model.ProjectMigrator: names the NodeMigrator that
// migrates projects.
package oracle.ide.model;

public final class ProjectMigrator
{
  public static final String MIGRATOR_NAME = "oracle.ide.model.ProjectMigrator";

  private ProjectMigrator()
  {
  }
}
