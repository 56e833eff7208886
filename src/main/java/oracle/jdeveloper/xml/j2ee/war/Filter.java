package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.Icon;
import oracle.jdeveloper.xml.j2ee.Param;

/**
 * The filter element of web.xml.
 */
public interface Filter
{
  Icon getIcon();
  void setIcon(Icon icon);
  Icon createIcon();
  String getFilterName();
  void setFilterName(String filterName);
  String getDisplayName();
  void setDisplayName(String displayName);
  String getDescription();
  void setDescription(String description);
  String getFilterClass();
  void setFilterClass(String filterClass);
  ElementList getInitParams();
  Param createInitParam();
}
