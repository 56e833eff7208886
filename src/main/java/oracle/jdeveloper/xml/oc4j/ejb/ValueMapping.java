/*
 * value-mapping holds a nested CMP field mapping, a type, and an immutable flag kept as a string.
 */
package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>value-mapping</code> element of orion-ejb-jar.xml. */
public interface ValueMapping {
  public CmpFieldMapping getCmpFieldMapping();
  public void setCmpFieldMapping(CmpFieldMapping value);
  public CmpFieldMapping createCmpFieldMapping();
  public CmpFieldMapping getOrCreateCmpFieldMapping();
  public String getImmutable();
  public void setImmutable(String value);
  public String getType();
  public void setType(String value);
  /**
   * OrionEjbJarUtil.isImmutable is true only for the exact string "true", so null or "TRUE" reads
   * as false.
   */
  public boolean isImmutable();
  public void setImmutableAsBoolean(boolean immutable);
}
