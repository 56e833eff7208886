package oracle.jdeveloper.xml.j2ee.war;

/**
 * The filter-mapping element of web.xml.
 */
public interface FilterMapping
{
  String getUrlPattern();
  void setUrlPattern(String urlPattern);
  String getServletName();
  void setServletName(String servletName);
}
