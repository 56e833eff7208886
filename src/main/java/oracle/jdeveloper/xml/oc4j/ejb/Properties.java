/*
 * Binds properties: a list of nested cmp-field-mapping children and a method that makes a new one.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>properties</code> element of orion-ejb-jar.xml. */
public interface Properties {
  public ElementList getCmpFieldMappings();
  public CmpFieldMapping createCmpFieldMapping();
}
