package oracle.jdeveloper.xml.oc4j.oar;

/**
 * These are the shared accessors for the id attribute, used by MinVersion, MaxVersion and Module.
 */
public interface Id
{
  /**
   * Returns the value of the id attribute 
   */
  public java.lang.String getId();
  
  /**
   * Sets the value of the id attribute to the 
   * specified string
   */
  public void setId(java.lang.String value);
}
