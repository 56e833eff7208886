package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The table-map element of weblogic-cmp-rdbms-jar.xml.
 */
public interface TableMap {
    String getTableName();
    void setTableName(String v);
    ElementList getFieldMaps();
    FieldMap createFieldMap();
    String getVerifyRows();
    void setVerifyRows(String v);
    String getVerifyColumns();
    void setVerifyColumns(String v);
    String getOptimisticColumn();
    void setOptimisticColumn(String v);
}
