// Stand-in for the host IDE class oracle.javatools.util.PlatformUtils: facts about the platform.
package oracle.javatools.util;

public final class PlatformUtils
{
  private PlatformUtils()
  {
  }

  public static boolean isWindows()
  {
    return System.getProperty("os.name", "").startsWith("Windows");
  }
}
