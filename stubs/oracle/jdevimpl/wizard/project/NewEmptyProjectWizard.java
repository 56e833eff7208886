// Stand-in for the host IDE class oracle.jdevimpl.wizard.project.NewEmptyProjectWizard: asks for
// the name of a new project and adds it, in a folder of that name, to the workspace of the context
// (or the active one).
package oracle.jdevimpl.wizard.project;

import java.net.URL;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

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
    String name = JOptionPane.showInputDialog(Ide.getMainWindow(), "Project name:", "Project1");
    if (name == null || name.trim().isEmpty())
    {
      return false;
    }
    URL dir = URLFactory.newDirURL(URLFileSystem.getParent(workspace.getURL()), name.trim());
    URLFileSystem.mkdirs(dir);
    Project project = new Project(URLFactory.newURL(dir, name.trim() + ".jpr"));
    workspace.add(project);
    context.setProject(project);
    return true;
  }
}
