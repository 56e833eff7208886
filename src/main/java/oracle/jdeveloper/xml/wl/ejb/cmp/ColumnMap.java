package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The column-map element of weblogic-cmp-rdbms-jar.xml.
 */
public interface ColumnMap {
    String getForeignKeyColumn();
    void setForeignKeyColumn(String v);
    String getKeyColumn();
    void setKeyColumn(String v);
}
