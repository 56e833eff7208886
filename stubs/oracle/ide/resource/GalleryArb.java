// Stand-in for the host IDE class oracle.ide.resource.GalleryArb: the host's texts for gallery
// items. The host's texts are not part of this repository, so every entry reads as "".
package oracle.ide.resource;

public final class GalleryArb
{
  private GalleryArb()
  {
  }

  public static String getString(int key)
  {
    return "";
  }
}
