/*
 * Sets a table name and holds the field-map list, with createFieldMap for new entries.
 */
package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The table-map element of weblogic-cmp-rdbms-jar.xml.
 */
public interface TableMap {
    void setTableName(String v);
    ElementList getFieldMaps();
    FieldMap createFieldMap();
}
