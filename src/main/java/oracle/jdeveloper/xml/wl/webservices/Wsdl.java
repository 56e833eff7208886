package oracle.jdeveloper.xml.wl.webservices;

/**
 * Proxy for the wsdl element of a port-component. exposed is a Boolean, so it can be null.
 */
public interface Wsdl
{

  /**
   * Return the <code>exposed</code> attribute value.
   */
  public Boolean getExposed();

  /**
   * Set the specified <code>exposed</code> attribute to the specified value.
   */
  public Boolean setExposed(Boolean value);
}
