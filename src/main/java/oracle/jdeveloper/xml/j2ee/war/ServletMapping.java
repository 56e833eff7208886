package oracle.jdeveloper.xml.j2ee.war;

/**
 * The servlet-mapping element of web.xml.
 */
public interface ServletMapping
{
  String getServletName();
  void setServletName(String servletName);
  String getUrlPattern();
  void setUrlPattern(String urlPattern);
}
