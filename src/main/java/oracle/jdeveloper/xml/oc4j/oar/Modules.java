package oracle.jdeveloper.xml.oc4j.oar;

import oracle.javatools.xml.bind.ElementList;

/**
 * A class representing the &lt;modules&gt; element in an Oracle Archive 
 * descriptor.
 * <br>
 * Changes to any element in this class, or in any other class contained herein
 * directly or indirectly, must be made permanent by calling {@link
 * OracleArchiveIO#save}.
 */
public interface Modules
{
  /**
   * Gets a string representing true or false.
   * 
   * @return containsJ2eeModules.
   */
  public String getContainsJ2eeModules();
  
  /**
   * Sets containsJ2eeModules value to the given boolean string. 
   * 
   * @param value the given value.
   */
  public void setContainsJ2eeModules(String value);
  
  /**
   * Gets the module element list.
   * 
   * @return the module element list
   */
  public ElementList getModule();
  
  /**
   * Creates a new <CODE>Module</CODE> instance.
   *
   * @return the new <CODE>Module</CODE>
   */
  public Module createModule();
}
