/*
 * Binds each accessor method on the descriptor's proxy interfaces to the XML element it reads or
 * writes. getBindingInfo first picks the branch for the interface the method belongs to, then
 * matches the method name. It returns a getter, setter, create, get-or-create or list binding
 * built by the private helpers, all in the one 10.3 namespace. elem2intImpl numbers the same child
 * element names per parent from 1, in the order the accessors appear, and getRootInterface anchors
 * the whole tree at WeblogicWebservices.
 */
package oracle.jdeveloper.xml.wl.webservices;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

/**
 * Binding for the weblogic-webservices descriptor; WeblogicWebservicesIO creates a new instance
 * for every document it loads.
 */
final class WeblogicWebservicesBinding
    extends XMLBinding
{
  //-------------------------------------------------------------------------
  // --- protected (XMLBinding) --------------------------------------------
  //-------------------------------------------------------------------------

  protected Class getRootInterface()
  {
    // The document root is exposed as a WeblogicWebservices proxy, which is why
    // WeblogicWebservicesIO can cast getRootProxy() to that type.
    return WeblogicWebservices.class;
  }
  
  /**
   * Resolves one proxy call: parentIntf is the interface whose method was invoked and localName
   * its method name, so the same name can map differently per parent. For example, getWsdl on
   * PortComponent and getWsdl on Wsdl both bind to a child "wsdl" element, but they resolve
   * through separate branches. The args array is not consulted; only the interface and name decide
   * the result.
   */
  protected XMLBindingInfo getBindingInfo( Class parentIntf,
                                           String localName, Object[] args )
  {
    if (parentIntf == WeblogicWebservices.class)
    {
      // The two root children each get the full set of get, set, create and get-or-create.
      if (localName=="getWebserviceDescription")
        return _getterElem("webservice-description");
      else if (localName=="setWebserviceDescription")
        return _setterElem("webservice-description");
      else if (localName=="createWebserviceDescription")
        return _createElem("webservice-description");
      else if (localName=="getOrCreateWebserviceDescription")
        return _getOrCreateElem("webservice-description");
      else if (localName=="getWebserviceSecurity")
        return _getterElem("webservice-security");
      else if (localName=="setWebserviceSecurity")
        return _setterElem("webservice-security");
      else if (localName=="createWebserviceSecurity")
        return _createElem("webservice-security");
      else if (localName=="getOrCreateWebserviceSecurity")
        return _getOrCreateElem("webservice-security");
    }
    else if (parentIntf == WebserviceDescription.class)
    {
      // port-component has get, set and create but no get-or-create entry, so
      // getOrCreatePortComponent falls through to null.
      if (localName=="getWebserviceDescriptionName")
        return _getterElem("webservice-description-name");
      else if (localName=="setWebserviceDescriptionName")
        return _setterElem("webservice-description-name");
      else if (localName=="getWebserviceType")
        return _getterElem("webservice-type");
      else if (localName=="setWebserviceType")
        return _setterElem("webservice-type");
      else if (localName=="getWsdlPublishFile")
        return _getterElem("wsdl-publish-file");
      else if (localName=="setWsdlPublishFile")
        return _setterElem("wsdl-publish-file");
      else if (localName=="getPortComponent")
        return _getterElem("port-component");
      else if (localName=="setPortComponent")
        return _setterElem("port-component");
      else if (localName=="createPortComponent")
        return _createElem("port-component");
    }
    else if (parentIntf == WebserviceSecurity.class)
    {
      // The security element carries a single text child.
      if (localName=="getMbeanName")
        return _getterElem("mbean-name");
      else if (localName=="setMbeanName")
        return _setterElem("mbean-name");
    }
    else if (parentIntf == PortComponent.class)
    {
      // Most PortComponent children are plain get/set pairs. The exception is
      // deployment-listener-list, whose getter uses a list binding whose element type is
      // DeploymentListener, and which also has a create entry.
      if (localName=="getPortComponentName")
        return _getterElem("port-component-name");
      else if (localName=="setPortComponentName")
        return _setterElem("port-component-name");
      else if (localName=="getServiceEndpointAddress")
        return _getterElem("service-endpoint-address");
      else if (localName=="setServiceEndpointAddress")
        return _setterElem("service-endpoint-address");
      else if (localName=="getLoginConfig")
        return _getterElem("login-config");
      else if (localName=="setLoginConfig")
        return _setterElem("login-config");
      else if (localName=="getTransportGuarantee")
        return _getterElem("transport-guarantee");
      else if (localName=="setTransportGuarantee")
        return _setterElem("transport-guarantee");
      else if (localName=="getDeploymentListenerList")
        return _listElems("deployment-listener-list", DeploymentListener.class);
      else if (localName=="createDeploymentListenerList")
        return _createElem("deployment-listener-list");
      else if (localName=="getWsdl")
        return _getterElem("wsdl");
      else if (localName=="setWsdl")
        return _setterElem("wsdl");
      else if (localName=="getTransactionTimeout")
        return _getterElem("transaction-timeout");
      else if (localName=="setTransactionTimeout")
        return _setterElem("transaction-timeout");
      else if (localName=="getCallbackProtocol")
        return _getterElem("callback-protocol");
      else if (localName=="setCallbackProtocol")
        return _setterElem("callback-protocol");
      else if (localName=="getStreamAttachments")
        return _getterElem("stream-attachments");
      else if (localName=="setStreamAttachments")
        return _setterElem("stream-attachments");
      else if (localName=="getValidateRequest")
        return _getterElem("validate-request");
      else if (localName=="setValidateRequest")
        return _setterElem("validate-request");
      else if (localName=="getHttpFlushResponse")
        return _getterElem("http-flush-response");
      else if (localName=="setHttpFlushResponse")
        return _setterElem("http-flush-response");
      else if (localName=="getHttpResponseBuffersize")
        return _getterElem("http-response-buffersize");
      else if (localName=="setHttpResponseBuffersize")
        return _setterElem("http-response-buffersize");
      else if (localName=="getReliabilityConfig")
        return _getterElem("reliability-config");
      else if (localName=="setReliabilityConfig")
        return _setterElem("reliability-config");
    }
    else if (parentIntf == ServiceEndpointAddress.class)
    {
      if (localName=="getWebserviceContextpath")
        return _getterElem("webservice-contextpath");
      else if (localName=="setWebserviceContextpath")
        return _setterElem("webservice-contextpath");
      else if (localName=="getWebserviceServiceuri")
        return _getterElem("webservice-serviceuri");
      else if (localName=="setWebserviceServiceuri")
        return _setterElem("webservice-serviceuri");
    }
    else if (parentIntf == LoginConfig.class)
    {
      // Here id is bound as a child element named "id", not as an XML attribute; the same holds
      // for FormLoginConfig, TransportGuarantee and DeploymentListener below.
      if (localName=="getId")
        return _getterElem("id");
      else if (localName=="setId")
        return _setterElem("id");
      else if (localName=="getAuthMethod")
        return _getterElem("auth-method");
      else if (localName=="setAuthMethod")
        return _setterElem("auth-method");
      else if (localName=="getRealmName")
        return _getterElem("realm-name");
      else if (localName=="setRealmName")
        return _setterElem("realm-name");
      else if (localName=="getFormLoginConfig")
        return _getterElem("form-login-config");
      else if (localName=="setFormLoginConfig")
        return _setterElem("form-login-config");
      else if (localName=="createFormLoginConfig")
        return _createElem("form-login-config");
      else if (localName=="getOrCreateFormLoginConfig")
        return _getOrCreateElem("form-login-config");
    }
    else if (parentIntf == FormLoginConfig.class)
    {
      if (localName=="getId")
        return _getterElem("id");
      else if (localName=="setId")
        return _setterElem("id");
      else if (localName=="getFormLoginPage")
        return _getterElem("form-login-page");
      else if (localName=="setFormLoginPage")
        return _setterElem("form-login-page");
      else if (localName=="getFormErrorPage")
        return _getterElem("form-error-page");
      else if (localName=="setFormErrorPage")
        return _setterElem("form-error-page");
    }
    else if (parentIntf == TransportGuarantee.class)
    {
      if (localName=="getId")
        return _getterElem("id");
      else if (localName=="setId")
        return _setterElem("id");
    }
    else if (parentIntf == DeploymentListener.class)
    {
      if (localName=="getId")
        return _getterElem("id");
      else if (localName=="setId")
        return _setterElem("id");
    }
    else if (parentIntf == Wsdl.class)
    {
      if (localName=="getWsdl")
        return _getterElem("wsdl");
      else if (localName=="setWsdl")
        return _setterElem("wsdl");
    }
    else if (parentIntf == ReliabilityConfig.class)
    {
      if (localName=="getInactivityTimeout")
        return _getterElem("inactivity-timeout");
      else if (localName=="setInactivityTimeout")
        return _setterElem("inactivity-timeout");
      else if (localName=="getBaseRetransmissionInterval")
        return _getterElem("base-retransmission-interval");
      else if (localName=="setBaseRetransmissionInterval")
        return _setterElem("base-retransmission-interval");
      else if (localName=="getRetransmissionExponentialBackoff")
        return _getterElem("retransmission-exponential-backoff");
      else if (localName=="setRetransmissionExponentialBackoff")
        return _setterElem("retransmission-exponential-backoff");
      else if (localName=="getAcknowledgementInterval")
        return _getterElem("acknowledgement-interval");
      else if (localName=="setAcknowledgementInterval")
        return _setterElem("acknowledgement-interval");
      else if (localName=="getSequenceExpiration")
        return _getterElem("sequence-expiration");
      else if (localName=="setSequenceExpiration")
        return _setterElem("sequence-expiration");
      else if (localName=="getBufferRetryCount")
        return _getterElem("buffer-retry-count");
      else if (localName=="setBufferRetryCount")
        return _setterElem("buffer-retry-count");
      else if (localName=="getBufferRetryDelay")
        return _getterElem("buffer-retry-delay");
      else if (localName=="setBufferRetryDelay")
        return _setterElem("buffer-retry-delay");
    }
    // Reached for any interface outside the branches above, or any method name none of them lists.
    return null;
  }

  // Maps a child element to its index within the parent type; 0 if unknown.
  protected int elem2intImpl( Class parentIntf, String nsURI, String localName )
  {
    // The numbers restart at 1 for each parent and follow the same order as the accessors in
    // getBindingInfo. For example, under PortComponent, "wsdl" is the sixth child and yields 6.
    if (parentIntf == WeblogicWebservices.class)
    {
      // Only localName is compared; nsURI does not affect the result.
      if (localName=="webservice-description")
        return 1;
      else if (localName=="webservice-security")
        return 2;
    }
    else if (parentIntf == WebserviceDescription.class)
    {
      if (localName=="webservice-description-name")
        return 1;
      else if (localName=="webservice-type")
        return 2;
      else if (localName=="wsdl-publish-file")
        return 3;
      else if (localName=="port-component")
        return 4;
    }
    else if (parentIntf == WebserviceSecurity.class)
    {
      if (localName=="mbean-name")
        return 1;
    }
    else if (parentIntf == PortComponent.class)
    {
      // The thirteen PortComponent children run from port-component-name (1) to reliability-config
      // (13).
      if (localName=="port-component-name")
        return 1;
      else if (localName=="service-endpoint-address")
        return 2;
      else if (localName=="login-config")
        return 3;
      else if (localName=="transport-guarantee")
        return 4;
      else if (localName=="deployment-listener-list")
        return 5;
      else if (localName=="wsdl")
        return 6;
      else if (localName=="transaction-timeout")
        return 7;
      else if (localName=="callback-protocol")
        return 8;
      else if (localName=="stream-attachments")
        return 9;
      else if (localName=="validate-request")
        return 10;
      else if (localName=="http-flush-response")
        return 11;
      else if (localName=="http-response-buffersize")
        return 12;
      else if (localName=="reliability-config")
        return 13;
    }
    else if (parentIntf == ServiceEndpointAddress.class)
    {
      if (localName=="webservice-contextpath")
        return 1;
      else if (localName=="webservice-serviceuri")
        return 2;
    }
    else if (parentIntf == LoginConfig.class)
    {
      if (localName=="id")
        return 1;
      else if (localName=="auth-method")
        return 2;
      else if (localName=="realm-name")
        return 3;
      else if (localName=="form-login-config")
        return 4;
    }
    else if (parentIntf == FormLoginConfig.class)
    {
      if (localName=="id")
        return 1;
      else if (localName=="form-login-page")
        return 2;
      else if (localName=="form-error-page")
        return 3;
    }
    else if (parentIntf == TransportGuarantee.class)
    {
      if (localName=="id")
        return 1;
    }
    else if (parentIntf == DeploymentListener.class)
    {
      if (localName=="id")
        return 1;
    }
    else if (parentIntf == Wsdl.class)
    {
      if (localName=="wsdl")
        return 1;
    }
    else if (parentIntf == ReliabilityConfig.class)
    {
      if (localName=="inactivity-timeout")
        return 1;
      else if (localName=="base-retransmission-interval")
        return 2;
      else if (localName=="retransmission-exponential-backoff")
        return 3;
      else if (localName=="acknowledgement-interval")
        return 4;
      else if (localName=="sequence-expiration")
        return 5;
      else if (localName=="buffer-retry-count")
        return 6;
      else if (localName=="buffer-retry-delay")
        return 7;
    }
    // Any unknown parent or element name ends here, including names valid only under a different
    // parent.
    return 0;
  }

  //-------------------------------------------------------------------------
  // --- private -----------------------------------------------------------
  //-------------------------------------------------------------------------

  final static String URI =
      WeblogicWebservicesIO.TARGET_NAMESPACE_10_3;
  
  /**
   * Prefix handed to every helper that builds a binding able to create or write elements; the
   * getter helper takes none.
   */
  final static String NS_PREFIX = "";
  
  /**
   * Read-only binding, so it needs only the namespace and element name.
   */
  private XMLBindingInfo _getterElem( String localName )
  {
    return getterElemNS( URI, localName );
  }
  
  private XMLBindingInfo _setterElem( String localName )
  {
    return setterElemNS( URI, NS_PREFIX, localName );
  }
  
  /**
   * Like the other helpers but also passes the Java type each listed element is bound to.
   */
  private XMLBindingInfo _listElems( String localName, Class type )
  {
    return listElemsNS( URI, NS_PREFIX, localName, type );
  }

  /**
   * Binding that returns the existing child element or creates one when absent.
   */
  private XMLBindingInfo _getOrCreateElem( String localName )
  {
    return getOrCreateElemNS( URI, NS_PREFIX, localName );
  }

  private XMLBindingInfo _createElem( String localName )
  {
    return createElemNS( URI, NS_PREFIX, localName );
  }
}
