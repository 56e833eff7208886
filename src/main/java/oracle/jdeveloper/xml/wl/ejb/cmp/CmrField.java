package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * A cmr-field item of the field list of a field-group in weblogic-cmp-rdbms-jar.xml.
 */
public interface CmrField {
}
