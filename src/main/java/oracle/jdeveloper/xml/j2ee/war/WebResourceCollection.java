package oracle.jdeveloper.xml.j2ee.war;

/**
 * The web-resource-collection element of web.xml.
 */
public interface WebResourceCollection
{
  String getDescription();
  void setDescription(String description);
}
