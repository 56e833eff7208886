package oracle.jdeveloper.xml.wl.webservices;

/**
 * The transport-guarantee element of weblogic-webservices.xml.
 */
public interface TransportGuarantee {
    String getId();
    void setId(String v);
}
