/*
 * Holds one column entry of a table index, taken from a database model Index or a JDBC
 * index-metadata row. The column is placed in columns at its 1-based ordinal position.
 */
package oracle.jdeveloper.engine.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.javatools.db.Index;
import oracle.javatools.db.sql.IndexObject;

public final  class DBIndex   
{
    public String INDEX_NAME;
    public int ORDINAL_POSITION;
    public String COLUMN_NAME;
    public String[] columns;
    public boolean isUnique;

    public DBIndex(Index index, IndexObject column,
                   int op)
    {
        INDEX_NAME= index.getName();
        ORDINAL_POSITION= op; 
        COLUMN_NAME= column.getName();
        // op must be at least 1; the array gets op slots with only the last one filled.
        columns = new String[ORDINAL_POSITION];
        columns[ORDINAL_POSITION - 1] = column.getName();
        if(index.getIndexType()== Index.IndexType.UNIQUE)
          isUnique= true;
    }
   
    public DBIndex(ResultSet resultSet)
    {
        try
        {
            INDEX_NAME = resultSet.getString("INDEX_NAME");
            ORDINAL_POSITION = resultSet.getInt("ORDINAL_POSITION");
            COLUMN_NAME = resultSet.getString("COLUMN_NAME");
            columns = new String[ORDINAL_POSITION];
            // A position of 0 yields an empty array with no column entry.
            if (ORDINAL_POSITION > 0)
                columns[ORDINAL_POSITION - 1] = COLUMN_NAME;
        }
        catch (SQLException sqle)
        {
            //errors are ignored; the fields read so far are kept
        }

    }

}
