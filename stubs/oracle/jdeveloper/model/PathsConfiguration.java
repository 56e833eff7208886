// Stand-in for the host IDE class oracle.jdeveloper.model.PathsConfiguration: the paths of a
// project: its source path (property "projectSourcePath", folder URLs one a line; default: src/
// beside the project file) and the class path it runs with (its output directory).
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;

public class PathsConfiguration
{
  /** The key of the project's content set of Java sources. */
  public static final String JAVA_CONTENT_SET_KEY = "javaContentSet";

  private static final String SOURCE_PATH = "projectSourcePath";

  private final Project m_project;

  private PathsConfiguration(Project project)
  {
    m_project = project;
  }

  public static PathsConfiguration getInstance(Project project)
  {
    return new PathsConfiguration(project);
  }

  public URLPath getProjectSourcePath()
  {
    String value = m_project.getProperty(SOURCE_PATH);
    if (value == null)
    {
      return new URLPath(URLFactory.newDirURL(JProjectUtil.getProjectBasePath(m_project), "src"));
    }
    URLPath path = new URLPath();
    for (String entry : value.split("\n"))
    {
      if (!entry.isEmpty())
      {
        path.add(URLFactory.newURL(entry));
      }
    }
    return path;
  }

  public void setProjectSourcePath(URLPath path)
  {
    StringBuilder value = new StringBuilder();
    for (URL entry : path.getEntries())
    {
      value.append(entry).append('\n');
    }
    m_project.setProperty(SOURCE_PATH, value.toString());
  }

  /** The source path: the project's own sources (libraries here carry none). */
  public URLPath getSourcePath()
  {
    return getProjectSourcePath();
  }

  public URLPath getRunClassPath()
  {
    return new URLPath(JavaProject.getInstance(m_project).getOutputDirectory());
  }
}
