/*
 * Typed access to a filter element of web.xml: its display name, description and init-param list.
 */
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The filter element of web.xml.
 */
public interface Filter
{
  String getDisplayName();
  void setDisplayName(String displayName);
  String getDescription();
  void setDescription(String description);
  ElementList getInitParams();
}
