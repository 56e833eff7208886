package oracle.jdeveloper.xml.wl.webservices;

/**
 * The reliability-config element of weblogic-webservices.xml.
 */
public interface ReliabilityConfig {
    String getInactivityTimeout();
    void setInactivityTimeout(String v);
    String getBaseRetransmissionInterval();
    void setBaseRetransmissionInterval(String v);
    String getRetransmissionExponentialBackoff();
    void setRetransmissionExponentialBackoff(String v);
    String getAcknowledgementInterval();
    void setAcknowledgementInterval(String v);
    String getSequenceExpiration();
    void setSequenceExpiration(String v);
    Integer getBufferRetryCount();
    void setBufferRetryCount(Integer v);
    String getBufferRetryDelay();
    void setBufferRetryDelay(String v);
}
