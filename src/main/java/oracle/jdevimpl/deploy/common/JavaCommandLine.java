package oracle.jdevimpl.deploy.common;

import java.io.PrintWriter;
import java.net.URL;
import java.util.Map;

import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdevimpl.deploy.res.ToolsArb;

/**
 * A CommandLine subclass that automatically defines the
 * 'java' macro for subclasses.
 */
public class JavaCommandLine
  extends CommandLine
{
  private final String _java;

  private int _maxHeapSize;

  /**
   * Create an instance and identify the Jdk to use for running java commands.
   * @param container the container whose JDK is used
   * @param log associate this log with this Command Line
   */
  public JavaCommandLine(DataContainer container, PrintWriter log)
  {
    super(log);

    String java = null;

    // A failure to find the JDK is only printed; _java stays null, and checkJava reports it when a
    // command needs it.
    try
    {
      java = JProjectLibraries.getInstance(container).getJDK().getJavaExecutableNoConsole();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      java = null;
    }

    _java = java;
  }

  public void setMaxHeapSize(int maxHeapSize)
  {
    _maxHeapSize = maxHeapSize;
  }

  public void deployEar(URL earURL, String j2eeAppName, String connectionName)
    throws DeployException
  {
  }

  /**
   * Add the 'java' and 'jvm.max.heap.size' macros.
   */
  protected void addToMacros(Map macros)
  {
    // The macro maps to null when no Java executable was found.
    macros.put("java", _java);
    // A size of 512 gives "-Xmx512m"; zero (the default) or a negative size gives "", so no heap
    // option is added.
    macros.put("jvm.max.heap.size", _maxHeapSize > 0 ? "-Xmx" + _maxHeapSize + "m" : "");
  }

     /**
     * Check whether the path to the java executable was found, for when
     * running a relative command.
     * If it was not found, logs an error and throws an exception.
     */
    protected void checkJava() throws DeployException
    {
      if (_java == null)
      {
        logln(ToolsArb.getString(8));
        logln(ToolsArb.getString(9));
        throw new DeployException();
      }
    }

}
