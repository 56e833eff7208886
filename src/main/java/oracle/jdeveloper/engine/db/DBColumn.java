/*
 * Holds one table column's name, type, size, nullability and uniqueness as public fields, plus a
 * display form of its type. The fields are filled either from a JDBC column-metadata row or from a
 * database model Column. Each instance points back to the DBTable it belongs to. Nullability and
 * uniqueness are stored as "YES"/"NO" strings, the same form the JDBC row uses for IS_NULLABLE.
 */
package oracle.jdeveloper.engine.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.jdeveloper.engine.EngineUtils;

public final  class DBColumn  
{
    public String COLUMN_NAME;
    public int DATA_TYPE;
    public String TYPE_NAME;
    public String IS_NULLABLE;
    public String IS_UNIQUE;
    public String COLUMN_SIZE;
    //rendered column type shown to the user, e.g. NUMBER(10,2)
    public String renderedValue;

    public DBTable dbTable;

    /**
     * Reads the row at the cursor's current position by column label, so the caller must have
     * advanced the cursor first. IS_UNIQUE is not set on this path and stays null, and the display
     * text comes from EngineUtils.renderColumn.
     */
    public DBColumn(ResultSet resultSet, DBTable dbTable)
    {
      try
      {
        COLUMN_NAME = resultSet.getString("COLUMN_NAME");
        DATA_TYPE = resultSet.getInt("DATA_TYPE");
        TYPE_NAME = resultSet.getString("TYPE_NAME");
        COLUMN_SIZE = resultSet.getString("COLUMN_SIZE");
        IS_NULLABLE = resultSet.getString("IS_NULLABLE");
        renderedValue = EngineUtils.renderColumn(resultSet);
        this.dbTable = dbTable;
      }
      catch (SQLException sqle)
      {
        //errors are ignored; the fields read so far are kept
      }

    }

    public DBColumn(Column column, DBTable dbTable)
    {
        try
        {
            COLUMN_NAME = column.getName();
            DataTypeUsage dtUsage = column.getDataTypeUsage();
            TYPE_NAME = dtUsage.getDataTypeID().resolveID().getName();
            // Precision is tried first; the size attribute is used only when no precision value is
            // found.
            COLUMN_SIZE = DataTypeHelper  
                .getStringAttributeValue(dtUsage, "precision");
            if (COLUMN_SIZE == null)
            {
                COLUMN_SIZE = DataTypeHelper  
                .getStringAttributeValue(dtUsage, "size");
            }
            if (column.isNotNull())
            {
                IS_NULLABLE = "NO";
            }
            else
            {
                IS_NULLABLE = "YES";
            }
            if (ColumnConstraint.isConstrained(
                    column, new String[] 
                {"UniqueConstraint"}))
            {
                IS_UNIQUE = "YES";
            }
            else
            {
                IS_UNIQUE = "NO";
            }
            this.dbTable = dbTable;
            StringBuffer strBuf = new StringBuffer();
            strBuf.append(TYPE_NAME);
            // DATE and any TIMESTAMP type are rendered by name alone. Other types get (size) or
            // (size,scale) when size is above zero: precision 10 and scale 2 on NUMBER give
            // NUMBER(10,2), size 30 with no scale on VARCHAR2 gives VARCHAR2(30), and a missing
            // size leaves the bare name.
            if (!strBuf.toString().equals("DATE") && !strBuf.toString().startsWith("TIMESTAMP"))
            {
                int colSize = 0;
                if (COLUMN_SIZE != null)
                    colSize = Integer.parseInt(COLUMN_SIZE);

                if (colSize > 0)
                {
                    strBuf.append('(');
                    strBuf.append(colSize);
                    int colPrec = 0;
                    String scale = DataTypeHelper  
                        .getStringAttributeValue(dtUsage, "scale");
                    if (scale != null)
                    {
                        colPrec = Integer.parseInt(scale);
                    }
                    if (colPrec > 0)
                    {
                        strBuf.append(',');
                        strBuf.append(colPrec);
                    }
                    strBuf.append(')');
                }
            }
            renderedValue = strBuf.toString();
        }
        catch (DBException dbe)
        {
            //errors are ignored; the fields read so far are kept
        }
    }

    /**
     * Leaves every field null or 0.
     */
    public DBColumn()
    {
    }

}
