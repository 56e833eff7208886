package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The exclude-list element of ejb-jar.xml.
 */
public interface ExcludeList
{
  ElementList getMethods();
  Method createMethod();
}
