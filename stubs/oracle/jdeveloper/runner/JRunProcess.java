// Stand-in for the host IDE class oracle.jdeveloper.runner.JRunProcess: a Java run of a node of the
// context's project; this stand-in runs in plain run mode only (no debug or profile).
package oracle.jdeveloper.runner;

import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.runner.RunProcess;
import oracle.jdeveloper.model.PathsConfiguration;

public class JRunProcess extends RunProcess
{
  public JRunProcess(Context context, Node target)
  {
    super(context, target);
  }

  public Workspace getWorkspace()
  {
    return getContext().getWorkspace();
  }

  public Project getProject()
  {
    return getContext().getProject();
  }

  public Project getJProject()
  {
    return getProject();
  }

  public boolean isPlainRun()
  {
    return true;
  }

  /** Whether other runs in the same mode (run, debug, profile) as this one. */
  public boolean isSameType(JRunProcess other)
  {
    return other != null && other.isPlainRun() == isPlainRun();
  }

  /** The run's "ClassPath" of the "Java" task: the project's run class path; else defaultValue. */
  public Object getValue(String taskName, Object defaultValue, String key)
  {
    if (!"Java".equals(taskName) || !"ClassPath".equals(key) || getJProject() == null)
    {
      return defaultValue;
    }
    StringBuilder path = new StringBuilder();
    for (URL entry : PathsConfiguration.getInstance(getJProject()).getRunClassPath().getEntries())
    {
      if (path.length() > 0)
      {
        path.append(File.pathSeparatorChar);
      }
      path.append(URLFileSystem.getPlatformPathName(entry));
    }
    return path.toString();
  }
}
