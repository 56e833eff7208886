package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The web-resource-collection element of web.xml.
 */
public interface WebResourceCollection
{
  String getWebResourceName();
  void setWebResourceName(String webResourceName);
  String getDescription();
  void setDescription(String description);
  ElementList getUrlPatterns();
  ElementList getHttpMethods();
}
