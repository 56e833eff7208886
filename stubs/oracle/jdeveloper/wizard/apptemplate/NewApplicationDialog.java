// Stand-in for the host IDE class oracle.jdeveloper.wizard.apptemplate.NewApplicationDialog: asks for
// the name of a new application (workspace) and opens it, in a folder of that name beside the
// active workspace (or in the user's home folder).
package oracle.jdeveloper.wizard.apptemplate;

import java.io.File;
import java.net.URL;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public final class NewApplicationDialog
{
  private NewApplicationDialog()
  {
  }

  /** The new workspace, which becomes the active one; null when the user cancels. */
  public static Workspace showDialog(Context context)
  {
    String name = JOptionPane.showInputDialog(Ide.getMainWindow(), "Application name:", "Application1");
    if (name == null || name.trim().isEmpty())
    {
      return null;
    }
    Workspace active = Ide.getActiveWorkspace();
    URL base = active != null && active.getURL() != null
      ? URLFileSystem.getParent(URLFileSystem.getParent(active.getURL()))
      : URLFactory.newDirURL(System.getProperty("user.home"));
    URL dir = URLFactory.newDirURL(base, name.trim());
    URLFileSystem.mkdirs(dir);
    Workspace workspace = new Workspace(URLFactory.newURL(dir, name.trim() + ".jws"));
    Ide.setActiveWorkspace(workspace);
    return workspace;
  }
}
