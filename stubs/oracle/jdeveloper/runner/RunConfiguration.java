// Stand-in for the host IDE class oracle.jdeveloper.runner.RunConfiguration: a project's run
// settings, the JVM options and program arguments of its runs (project properties
// "run.java.options" and "run.program.arguments").
package oracle.jdeveloper.runner;

import oracle.ide.model.Project;

public class RunConfiguration
{
  private final Project m_project;

  public RunConfiguration(Project project)
  {
    m_project = project;
  }

  public String getJavaOptions()
  {
    return m_project == null ? null : m_project.getProperty("run.java.options");
  }

  public String getProgramArguments()
  {
    return m_project == null ? null : m_project.getProperty("run.program.arguments");
  }
}
