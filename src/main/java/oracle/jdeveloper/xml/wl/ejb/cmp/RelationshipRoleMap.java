package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The relationship-role-map element of weblogic-cmp-rdbms-jar.xml.
 */
public interface RelationshipRoleMap {
    ElementList getColumnMaps();
    ColumnMap createColumnMap();
}
