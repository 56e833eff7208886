package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The field-map element of weblogic-cmp-rdbms-jar.xml.
 */
public interface FieldMap {
    void setCmpField(String v);
    void setDbmsColumn(String v);
}
