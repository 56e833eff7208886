/*
 * A container-transaction element: methods sharing one trans-attribute. EjbJarHelper groups
 * methods by that attribute and removes transactions once they have no methods left.
 */
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The container-transaction element of ejb-jar.xml.
 */
public interface ContainerTransaction
{
  String getDescription();
  void setDescription(String description);
  ElementList getMethods();
  Method createMethod();
  String getTransAttribute();
  void setTransAttribute(String transAttribute);
}
