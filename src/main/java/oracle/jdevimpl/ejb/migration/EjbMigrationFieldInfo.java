/*
 * Field description used during migration. Its constructors that take a name and type or a column
 * make a container-managed field, expose its getters and setters on the bean, and attach a
 * DBColumn.
 */
package oracle.jdevimpl.ejb.migration;

import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.engine.db.DBColumn;

public class EjbMigrationFieldInfo extends EjbFieldInfo {

    public EjbMigrationFieldInfo() {
    }


    public EjbMigrationFieldInfo(EjbFieldInfo efi) {
        super(efi);
    }

    public EjbMigrationFieldInfo(String fieldName, String fieldType) {
        name = fieldName;
        type = fieldType;
        setCmpField(true);
        setExposeGetters(EjbConstants.BEAN);
        setExposeSetters(EjbConstants.BEAN);
        setDBColumn(new DBColumn());
    }

    /**
     * Name and type come from the column only when its name or rendered value is present. The
     * column starts nullable, and setPkField later changes that to NO for a key field.
     */
    public EjbMigrationFieldInfo(DBColumn dbColumn) {
        if (dbColumn.COLUMN_NAME != null) {
            name = EjbUtils.getFieldNameFromColumn(dbColumn.COLUMN_NAME);
        }
        if (dbColumn.renderedValue != null) {
            type = EjbUtils.getJavaType(dbColumn.renderedValue);
        }
        setCmpField(true);
        setExposeGetters(EjbConstants.BEAN);
        setExposeSetters(EjbConstants.BEAN);
        setDBColumn(dbColumn);
        getDBColumn().IS_NULLABLE = "YES";
    }

    /**
     * Keeps IS_NULLABLE in step with the key flag, but only when a column is attached.
     */
    public void setPkField(boolean val) {
        super.setPkField(val);
        if (getDBColumn() != null) {
            getDBColumn().IS_NULLABLE = val ? "NO" : "YES";
        }
    }

}
