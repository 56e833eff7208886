// Stand-in for the host IDE class oracle.jdeveloper.util.Helpers: helpers over a project's files.
package oracle.jdeveloper.util;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public final class Helpers
{
  private Helpers()
  {
  }

  /**
   * Deletes the compiled classes of the source file at sourceURL (its class and the nested ones)
   * from the project's output directory.
   */
  public static void removeClasses(Project project, URL sourceURL)
  {
    String relative = PathsConfiguration.getInstance(project).getProjectSourcePath().toRelativePath(sourceURL);
    URL output = JavaProject.getInstance(project).getOutputDirectory();
    if (relative == null || output == null || !relative.endsWith(".java"))
    {
      return;
    }
    String base = relative.substring(0, relative.length() - ".java".length());
    URL dir = URLFileSystem.getParent(URLFactory.newURL(output, base + ".class"));
    String name = base.substring(base.lastIndexOf('/') + 1);
    URL[] files = dir == null ? null : URLFileSystem.list(dir);
    if (files != null)
    {
      for (URL file : files)
      {
        String fileName = URLFileSystem.getFileName(file);
        if (fileName.equals(name + ".class") || (fileName.startsWith(name + "$") && fileName.endsWith(".class")))
        {
          URLFileSystem.delete(file);
        }
      }
    }
  }
}
