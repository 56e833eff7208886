package oracle.jdeveloper.xml.oc4j.oar;

/**
 * An interface describing the basic operations for the name attribute 
 * of various elements in an Oracle Archive descriptor.
 *
 */

public interface Name
{
  /**
   * Returns the name attribute string
   */
  public java.lang.String getName();
  
  /**
   * Sets the name attribute to the specified string
   */
  public void setName(String value);
}
