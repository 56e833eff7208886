// Stand-in for the host IDE class oracle.jdeveloper.cmd.NewEmptyProjectCommand: the command that
// makes a new project; it keeps the initializers addins register and runs them on a new project.
package oracle.jdeveloper.cmd;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class NewEmptyProjectCommand
{
  private static final List<ProjectInitializer> s_initializers = new ArrayList<ProjectInitializer>();

  private NewEmptyProjectCommand()
  {
  }

  public interface ProjectInitializer
  {
    void initializeProject(Project newProject, Workspace workspace);
  }

  public static synchronized void registerProjectInitializer(ProjectInitializer initializer)
  {
    s_initializers.add(initializer);
  }

  /** Runs the registered initializers on a project just made in workspace. */
  public static synchronized void initializeProject(Project newProject, Workspace workspace)
  {
    for (ProjectInitializer initializer : s_initializers)
    {
      initializer.initializeProject(newProject, workspace);
    }
  }
}
