package oracle.jdeveloper.xml.j2ee.war;

/**
 * The jsp-property-group element of web.xml.
 */
public interface JspPropertyGroup
{
  String getDescription();
  void setDescription(String description);
  String getDisplayName();
  void setDisplayName(String displayName);
}
