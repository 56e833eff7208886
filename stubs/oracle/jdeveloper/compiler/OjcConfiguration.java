// Stand-in for the host IDE class oracle.jdeveloper.compiler.OjcConfiguration: the compiler options
// of a project; this stand-in always compiles with debug information.
package oracle.jdeveloper.compiler;

import oracle.ide.model.Project;

public class OjcConfiguration
{
  private OjcConfiguration()
  {
  }

  public static OjcConfiguration getInstance(Project project)
  {
    return new OjcConfiguration();
  }

  public boolean isDebugInformation()
  {
    return true;
  }
}
