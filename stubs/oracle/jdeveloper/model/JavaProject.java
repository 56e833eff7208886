// Stand-in for the host IDE class oracle.jdeveloper.model.JavaProject: the Java settings of a
// project, in its properties "outputDirectory" (default: classes/ beside the project file) and
// "defaultPackage" (default: none).
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

public class JavaProject
{
  private final Project m_project;

  private JavaProject(Project project)
  {
    m_project = project;
  }

  public static JavaProject getInstance(Project project)
  {
    return new JavaProject(project);
  }

  public URL getOutputDirectory()
  {
    String value = m_project.getProperty("outputDirectory");
    return value != null ? URLFactory.newURL(value)
      : URLFactory.newDirURL(JProjectUtil.getProjectBasePath(m_project), "classes");
  }

  public String getDefaultPackage()
  {
    return m_project.getProperty("defaultPackage", "");
  }
}
