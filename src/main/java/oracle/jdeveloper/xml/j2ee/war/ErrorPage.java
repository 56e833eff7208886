package oracle.jdeveloper.xml.j2ee.war;

/**
 * The error-page element of web.xml.
 */
public interface ErrorPage
{
  String getLocation();
  void setLocation(String location);
}
