// Stand-in for the host IDE class oracle.ide.util.GraphicsUtils: the image files the IDE shows.
package oracle.ide.util;

public final class GraphicsUtils
{
  private GraphicsUtils()
  {
  }

  public static String[] getImageExtensions()
  {
    return new String[] { ".gif", ".jpg", ".jpeg", ".png" };
  }
}
