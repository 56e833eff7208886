package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The compatibility element of weblogic-cmp-rdbms-jar.xml.
 */
public interface Compatibility {
    Boolean getSerializeByteArrayToOracleBlob();
    void setSerializeByteArrayToOracleBlob(Boolean v);
    Boolean getAllowReadonlyCreateAndRemove();
    void setAllowReadonlyCreateAndRemove(Boolean v);
}
