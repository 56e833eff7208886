package oracle.jdeveloper.xml.wl.webservices;

/**
 * Proxy for webservice-security; its only child is mbean-name.
 */
public interface WebserviceSecurity
{
  /**
       * Get the value of mbean-name.
       */
  public String getMbeanName();
  
  /**
       * Set the value of mbean-name.
       */
  public void setMbeanName( String value );
}
