// Stand-in for the host IDE class oracle.jdeveloper.dialogs.ClassPackageBrowserV2: asks for a class
// or package name (a plain input box here, with no browsing); with no screen nothing is picked.
package oracle.jdeveloper.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import oracle.ide.model.Project;

public final class ClassPackageBrowserV2
{
  private ClassPackageBrowserV2()
  {
  }

  /** The name entered, or null. */
  public static String browseClassOrPackage(Component parent, Project project, int mode)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return null;
    }
    String name = JOptionPane.showInputDialog(parent, "Class or package name:");
    return name == null || name.trim().isEmpty() ? null : name.trim();
  }

  /** The names entered (one here, with current as the initial value), or null. */
  public static String[] browseClassOrPackage(Component parent, Project project, int mode,
                                              boolean multiSelection, Object filter, String current)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return null;
    }
    String name = JOptionPane.showInputDialog(parent, "Class or package name:", current);
    return name == null || name.trim().isEmpty() ? null : new String[] { name.trim() };
  }
}
