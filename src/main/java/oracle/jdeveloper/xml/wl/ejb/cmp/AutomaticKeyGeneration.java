package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The automatic-key-generation element of weblogic-cmp-rdbms-jar.xml.
 */
public interface AutomaticKeyGeneration {
    String getGeneratorType();
    void setGeneratorType(String v);
    String getGeneratorName();
    void setGeneratorName(String v);
    Integer getKeyCacheSize();
    void setKeyCacheSize(Integer v);
}
