package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The field-group element of weblogic-cmp-rdbms-jar.xml.
 */
public interface FieldGroup {
    void setCmpField(String v);
}
