package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The field-map element of weblogic-cmp-rdbms-jar.xml.
 */
public interface FieldMap {
    String getCmpField();
    void setCmpField(String v);
    String getDbmsColumn();
    void setDbmsColumn(String v);
    String getDbmsColumnType();
    void setDbmsColumnType(String v);
    String getGroupName();
    void setGroupName(String v);
}
