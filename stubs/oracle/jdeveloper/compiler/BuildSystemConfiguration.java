// Stand-in for the host IDE class oracle.jdeveloper.compiler.BuildSystemConfiguration: the compiler
// settings of a project; this stand-in compiles for the running Java version in the platform's
// default encoding.
package oracle.jdeveloper.compiler;

import java.nio.charset.Charset;

import oracle.ide.model.Project;

public class BuildSystemConfiguration
{
  private BuildSystemConfiguration()
  {
  }

  public static BuildSystemConfiguration getInstance(Project project)
  {
    return new BuildSystemConfiguration();
  }

  public String getSource()
  {
    return System.getProperty("java.specification.version");
  }

  public String getTarget()
  {
    return getSource();
  }

  public String getCurrentEncoding()
  {
    return Charset.defaultCharset().name();
  }
}
