package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.ElementList;

/** The <code>primkey-mapping</code> element of orion-ejb-jar.xml. */
public interface PrimkeyMapping {
  public CmpFieldMapping getCmpFieldMapping();
  public void setCmpFieldMapping(CmpFieldMapping value);
  public CmpFieldMapping createCmpFieldMapping();
  public CmpFieldMapping getOrCreateCmpFieldMapping();
  /** The single cmp-field-mapping as a list, for the panel that lists it. */
  public ElementList getCmpFieldMappings();
}
