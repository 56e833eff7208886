// Stand-in for the host IDE class oracle.ide.IdeArgs: how the IDE was started. A user interface
// is created unless the JVM runs headless.
package oracle.ide;

import java.awt.GraphicsEnvironment;

public class IdeArgs
{
  public boolean getCreateUI()
  {
    return !GraphicsEnvironment.isHeadless();
  }
}
