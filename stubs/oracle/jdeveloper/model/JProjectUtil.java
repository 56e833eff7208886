// Stand-in for the host IDE class oracle.jdeveloper.model.JProjectUtil: helpers on a Java project.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public final class JProjectUtil
{
  private JProjectUtil()
  {
  }

  /** The folder of the project file. */
  public static URL getProjectBasePath(Project project)
  {
    return URLFileSystem.getParent(project.getURL());
  }

  public static void addLibraries(Project project, String[] libraries)
  {
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    for (String library : libraries)
    {
      libs.addLibrary(library);
    }
  }

  public static void removeLibraries(Project project, String[] libraries)
  {
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    for (String library : libraries)
    {
      libs.removeLibrary(library);
    }
  }
}
