package oracle.jdeveloper.xml.j2ee;

/**
 * An icon element: the paths of a small and a large icon image.
 */
public interface Icon
{
  String getSmallIcon();
  void setSmallIcon(String smallIcon);
  String getLargeIcon();
  void setLargeIcon(String largeIcon);
}
