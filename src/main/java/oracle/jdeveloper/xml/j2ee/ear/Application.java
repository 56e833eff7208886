/*
 * Root element interface of application.xml: the description group plus the element list of module
 * elements.
 */
package oracle.jdeveloper.xml.j2ee.ear;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;

/**
 * The application element of application.xml.
 */
public interface Application extends DescriptionGroup
{
  ElementList getModules();
}
