package oracle.jdeveloper.xml.j2ee;

import oracle.javatools.xml.bind.ElementList;

/**
 * The description, display-name and icon children that most J2EE descriptor elements share.
 * Before J2EE 1.4 the icons are small-icon and large-icon children; from 1.4 they sit in icon
 * elements.
 */
public interface DescriptionGroup
{
  String getDescription();
  void setDescription(String description);
  String getDisplayName();
  void setDisplayName(String displayName);
  ElementList getIcons();
  String getSmallIcon();
  void setSmallIcon(String smallIcon);
  String getLargeIcon();
  void setLargeIcon(String largeIcon);
}
