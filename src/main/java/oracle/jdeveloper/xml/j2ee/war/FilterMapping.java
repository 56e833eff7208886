package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The filter-mapping element of web.xml.
 */
public interface FilterMapping
{
  String getFilterName();
  void setFilterName(String filterName);
  String getUrlPattern();
  void setUrlPattern(String urlPattern);
  String getServletName();
  void setServletName(String servletName);
  ElementList getDispatchers();
}
