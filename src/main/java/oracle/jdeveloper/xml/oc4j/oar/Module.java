package oracle.jdeveloper.xml.oc4j.oar;

/**
 * An interface representing an module element in an Oracle Archive descriptor.
 * An instance of this class can be obtained by calling
 * modules.createModule(),
 * where 'modules' is an instance of the <CODE>Modules</CODE> class.
 */
public interface Module extends Id
{
  /**
   * Return the value of the &lt;type&gt; attribute value
   */
  public java.lang.String getType();
  
  /**
   * Return the value of the &lt;path&gt; attribute value
   */
  public java.lang.String getPath();
  
  /**
   * Sets the value of the &lt;type&gt; attribute.
   */
  public void setType(java.lang.String value);
  
  /**
   * Sets the value of the &lt;path&gt; attribute.
   */
  public void setPath(java.lang.String value);
  
  /**
   * This redeclares getId and setId from Id with identical signatures, so implementers see no
   * difference.
   */
  public java.lang.String getId();
  
  public void setId(java.lang.String value);
}
