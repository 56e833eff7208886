package oracle.jdeveloper.xml.wl.webservices;

import oracle.javatools.xml.bind.ElementList;

/**
 * The port-component element of weblogic-webservices.xml.
 */
public interface PortComponent {
    String getPortComponentName();
    void setPortComponentName(String v);
    ServiceEndpointAddress getServiceEndpointAddress();
    void setServiceEndpointAddress(ServiceEndpointAddress v);
    LoginConfig getLoginConfig();
    void setLoginConfig(LoginConfig v);
    TransportGuarantee getTransportGuarantee();
    void setTransportGuarantee(TransportGuarantee v);
    ElementList getDeploymentListenerList();
    DeploymentListener createDeploymentListenerList();
    Wsdl getWsdl();
    void setWsdl(Wsdl v);
    Integer getTransactionTimeout();
    void setTransactionTimeout(Integer v);
    String getCallbackProtocol();
    void setCallbackProtocol(String v);
    Boolean getStreamAttachments();
    void setStreamAttachments(Boolean v);
    Boolean getValidateRequest();
    void setValidateRequest(Boolean v);
    Boolean getHttpFlushResponse();
    void setHttpFlushResponse(Boolean v);
    Integer getHttpResponseBuffersize();
    void setHttpResponseBuffersize(Integer v);
    ReliabilityConfig getReliabilityConfig();
    void setReliabilityConfig(ReliabilityConfig v);
}
