package oracle.jdeveloper.xml.wl.webservices;

/**
 * Proxy for one webservice-description element. It holds a single port-component, which is set or
 * created here.
 */
public interface WebserviceDescription
{
  /**
       * Get the value of webservice-description-name.
       */
  public String getWebserviceDescriptionName();
  
  /**
       * Set the value of webservice-description-name.
       */
  public void setWebserviceDescriptionName( String value );
  
  /**
       * Get the value of webservice-type.
       */
  public String getWebserviceType();
  
  /**
       * Set the value of webservice-type.
       */
  public void setWebserviceType( String value );

  /**
   * Known values for webservice-type, which is read and written as a plain String.
   */
  public final static String TYPE_JAXRPC = "JAXRPC";
  public final static String TYPE_JAXWS  = "JAXWS";
  
  /**
       * Get the value of wsdl-publish-file.
       */
  public String getWsdlPublishFile();
  
  /**
       * Set the value of wsdl-publish-file.
       */
  public void setWsdlPublishFile( String value );
  
  /**
       * Get the value of port-component.
       */
  public PortComponent getPortComponent();
  
  /**
       * Set the value of port-component.
       */
  public void setPortComponent( PortComponent value );
  
  /**
       * Create a new port-component.
       */
  public PortComponent createPortComponent();
}
