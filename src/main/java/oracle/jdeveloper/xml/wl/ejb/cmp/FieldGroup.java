package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The field-group element of weblogic-cmp-rdbms-jar.xml.
 */
public interface FieldGroup {
    String getGroupName();
    void setGroupName(String v);
    String getCmpField();
    void setCmpField(String v);
    String getCmrField();
    void setCmrField(String v);
}
