package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The relationships element of ejb-jar.xml.
 */
public interface Relationships
{
  ElementList getEjbRelations();
  EjbRelation createEjbRelation();
}
