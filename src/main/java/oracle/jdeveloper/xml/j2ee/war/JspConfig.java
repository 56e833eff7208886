package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The jsp-config element of web.xml.
 */
public interface JspConfig
{
  ElementList getTaglibs();
  Taglib createTaglib();
  ElementList getJspPropertyGroups();
  JspPropertyGroup createJspPropertyGroup();
}
