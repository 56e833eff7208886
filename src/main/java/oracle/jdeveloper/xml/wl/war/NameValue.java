package oracle.jdeveloper.xml.wl.war;

/**
 * The call-property element of weblogic.xml.
 */
public interface NameValue {
    String getName();
    void setName(String v);
    String getValue();
    void setValue(String v);
}
