package oracle.jdeveloper.xml.oc4j.oar;

/**
 * A class representing a mas-configuration element in an Oracle Application
 * Server Oracle Archive file.
 */
public interface MasConfiguration
{
  
  /**
   * This is a boxed Boolean, so it can hold null as well as true or false.
   */
  public Boolean getMasManaged();
  
  public void setMasManaged(Boolean value);
}
