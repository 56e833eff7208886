package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>fields</code> element of orion-ejb-jar.xml. */
public interface Fields {
  public ElementList getCmpFieldMappings();
  public CmpFieldMapping createCmpFieldMapping();
}
