package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The method-params element of ejb-jar.xml.
 */
public interface MethodParams
{
  ElementList getMethodParams();
}
