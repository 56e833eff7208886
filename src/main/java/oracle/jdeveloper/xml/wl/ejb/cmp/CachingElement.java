package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The caching-element element of weblogic-cmp-rdbms-jar.xml.
 */
public interface CachingElement {
    String getCmrField();
    void setCmrField(String v);
    String getGroupName();
    void setGroupName(String v);
    CachingElement getCachingElement();
    void setCachingElement(CachingElement v);
    CachingElement createCachingElement();
}
