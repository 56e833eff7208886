// Stand-in for the host IDE class oracle.jdeveloper.runner.JStarter: starts a Java process,
// "<java> <vm option> <first options> <java options> <last options> <target> <program arguments>",
// where the java options come from the project's run configuration and the last options are the
// class path.
package oracle.jdeveloper.runner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ide.runner.Starter;
import oracle.ide.util.ModelUtil;

public abstract class JStarter extends Starter
{
  protected final JRunProcess jrunProcess;
  protected String[] target;
  protected RunConfiguration runConfiguration;

  public JStarter(JRunProcess jrunProcess, String[] target)
  {
    super(jrunProcess);
    this.jrunProcess = jrunProcess;
    this.target = target;
    runConfiguration = new RunConfiguration(jrunProcess.getJProject());
  }

  public String[] getStartCommand()
  {
    List list = new ArrayList();
    if (!addJavaExecutableName(list) || !addJavaVmOption(list))
    {
      return null;
    }
    addFirstJavaCommandOptions(list);
    addJavaOptions(list);
    addLastJavaCommandOptions(list);
    for (String s : target)
    {
      list.add(s);
    }
    addProgramArguments(list);
    return (String[]) list.toArray(new String[list.size()]);
  }

  protected boolean addJavaExecutableName(List list)
  {
    list.add(new File(new File(System.getProperty("java.home"), "bin"), "java").getPath());
    return true;
  }

  /** Adds "-<vm name>" when a VM is chosen; none is here. */
  protected boolean addJavaVmOption(List list)
  {
    String vm = getVMName();
    if (ModelUtil.hasLength(vm))
    {
      list.add("-" + vm);
    }
    return true;
  }

  protected String getVMName()
  {
    return null;
  }

  protected void addFirstJavaCommandOptions(List list)
  {
  }

  protected void addJavaOptions(List list)
  {
    addTokens(runConfiguration.getJavaOptions(), list);
  }

  protected void addLastJavaCommandOptions(List list)
  {
    String bootClassPath = getBootClassPath();
    if (ModelUtil.hasLength(bootClassPath))
    {
      list.add("-Xbootclasspath/a:" + bootClassPath);
    }
    list.add("-classpath");
    list.add(getClassPath());
  }

  protected String getClassPath()
  {
    return (String) jrunProcess.getValue("Java", "", "ClassPath");
  }

  protected String getBootClassPath()
  {
    return null;
  }

  protected void addProgramArguments(List list)
  {
    addTokens(runConfiguration.getProgramArguments(), list);
  }

  private static void addTokens(String s, List list)
  {
    if (s != null)
    {
      for (StringTokenizer st = new StringTokenizer(s); st.hasMoreTokens(); )
      {
        list.add(st.nextToken());
      }
    }
  }
}
