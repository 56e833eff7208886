package oracle.jdeveloper.xml.wl.ejb.cmp;

/**
 * The column-map element of weblogic-cmp-rdbms-jar.xml.
 */
public interface ColumnMap {
    void setForeignKeyColumn(String v);
    void setKeyColumn(String v);
}
