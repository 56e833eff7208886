// Stand-in for the host IDE class oracle.jdeveloper.jps.JpsSystemProperty: sets the system property
// naming the JPS configuration file (oracle.security.jps.config) the IDE's own security uses, to
// jps-config.xml in the IDE's system folder, unless it is set already.
package oracle.jdeveloper.jps;

import java.io.File;

import oracle.ide.Ide;

public final class JpsSystemProperty
{
  private static final String JPS_CONFIG_PROPERTY = "oracle.security.jps.config";

  private JpsSystemProperty()
  {
  }

  public static void initializeJpsConfigProperty()
  {
    if (System.getProperty(JPS_CONFIG_PROPERTY) == null)
    {
      System.setProperty(JPS_CONFIG_PROPERTY, new File(Ide.getSystemDirectory(), "jps-config.xml").getPath());
    }
  }
}
