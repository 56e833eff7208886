// Stand-in for the outside library class oracle.security.jps.util.JpsBundle: a message bundle of
// JPS.
package oracle.security.jps.util;

public final class JpsBundle
{
  private JpsBundle()
  {
  }

  public static JpsBundle getResourceBundle(JpsBundleType type)
  {
    return new JpsBundle();
  }
}
