// Stand-in for the host IDE class oracle.jdevimpl.wizard.project.NewEmptyProjectWizard: asks for
// the name of a new project (offering the first free "ProjectN", which is taken as is without a
// screen) and adds it, in a folder of that name, to the workspace of the context (or the active one):
// the project initializers set it up, the workspace lists it under "projects", and both are left
// to be saved.
package oracle.jdevimpl.wizard.project;

import java.awt.GraphicsEnvironment;
import java.net.URL;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.cmd.NewEmptyProjectCommand;

public class NewEmptyProjectWizard
{
  /** False when the user cancels or there is no workspace. */
  public boolean invoke(Context context)
  {
    Workspace workspace = context.getWorkspace() != null ? context.getWorkspace() : Ide.getActiveWorkspace();
    if (workspace == null || workspace.getURL() == null)
    {
      return false;
    }
    URL parent = URLFileSystem.getParent(workspace.getURL());
    String name = "Project1";
    for (int i = 2; URLFileSystem.exists(URLFactory.newDirURL(parent, name)); i++)
    {
      name = "Project" + i;
    }
    if (!GraphicsEnvironment.isHeadless())
    {
      name = JOptionPane.showInputDialog(Ide.getMainWindow(), "Project name:", name);
    }
    if (name == null || name.trim().isEmpty())
    {
      return false;
    }
    URL dir = URLFactory.newDirURL(parent, name.trim());
    URLFileSystem.mkdirs(dir);
    Project project = NodeFactory.findOrCreateOrFail(Project.class, URLFactory.newURL(dir, name.trim() + ".jpr"));
    project.ensureOpen();
    workspace.add(project);
    workspace.getProperties().getOrCreateListStructure("projects").add(project.getURL());
    NewEmptyProjectCommand.initializeProject(project, workspace);
    project.markDirty(true);
    workspace.markDirty(true);
    context.setProject(project);
    return true;
  }
}
