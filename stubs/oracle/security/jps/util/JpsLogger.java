// Stand-in for the outside library class oracle.security.jps.util.JpsLogger: the java.util.logging
// logger of a part of JPS.
package oracle.security.jps.util;

import java.util.logging.Logger;

public final class JpsLogger
{
  private JpsLogger()
  {
  }

  public static Logger getLogger(JpsModuleType module, JpsBundleType bundle)
  {
    return Logger.getLogger("oracle.security.jps." + module.name().toLowerCase());
  }
}
