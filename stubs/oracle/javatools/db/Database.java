// Stand-in for the host IDE's database model class oracle.javatools.db.Database: a live database
// behind a named JDBC connection; its tables and views are read from the connection's metadata.
package oracle.javatools.db;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.javatools.db.sql.IndexObject;

public class Database extends AbstractDatabase
{
  private final String m_connectionName;
  private final String m_userName;
  private final Connection m_connection;
  private final Map<String, SchemaObject> m_objects = new HashMap<String, SchemaObject>();

  public Database(String connectionName, String userName, Connection connection)
  {
    m_connectionName = connectionName;
    m_userName = userName;
    m_connection = connection;
  }

  public String getConnectionName() throws DBException
  {
    return m_connectionName;
  }

  public String getUserName() throws DBException
  {
    return m_userName;
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  /** The schema of that name (its case as the database has it); the user's schema for "". */
  public Schema getSchema(String name) throws DBException
  {
    try (ResultSet schemas = m_connection.getMetaData().getSchemas())
    {
      String wanted = name == null || name.isEmpty() ? m_userName : name;
      while (schemas.next())
      {
        String schema = schemas.getString("TABLE_SCHEM");
        if (schema.equalsIgnoreCase(wanted))
        {
          return new Schema(schema);
        }
      }
      return null;
    }
    catch (SQLException e)
    {
      throw new DBException(e.getMessage(), e);
    }
  }

  /** The table or view of that name, with its columns, keys and indexes; null for other types. */
  public synchronized SchemaObject getObject(String type, Schema schema, String name) throws DBException
  {
    if (schema == null || !("TABLE".equals(type) || "VIEW".equals(type)))
    {
      return null;
    }
    String key = type + ':' + schema.getName() + '.' + name;
    if (!m_objects.containsKey(key))
    {
      try
      {
        m_objects.put(key, readRelation(m_connection.getMetaData(), type, schema, name));
      }
      catch (SQLException e)
      {
        throw new DBException(e.getMessage(), e);
      }
    }
    return m_objects.get(key);
  }

  private Relation readRelation(DatabaseMetaData metaData, String type, Schema schema, String name)
    throws SQLException
  {
    try (ResultSet tables = metaData.getTables(null, schema.getName(), name, new String[] { type }))
    {
      if (!tables.next())
      {
        return null;
      }
    }
    Relation relation = "TABLE".equals(type) ? new Table(name, schema) : new Relation(name, schema, "VIEW");
    try (ResultSet columns = metaData.getColumns(null, schema.getName(), name, null))
    {
      while (columns.next())
      {
        DataTypeUsage usage = new DataType(columns.getString("TYPE_NAME")).createDefaultUsage();
        int size = columns.getInt("COLUMN_SIZE");
        if (isNumeric(columns.getInt("DATA_TYPE")))
        {
          usage.setAttributeValue("precision", Integer.valueOf(size));
          usage.setAttributeValue("scale", Integer.valueOf(columns.getInt("DECIMAL_DIGITS")));
        }
        else
        {
          usage.setAttributeValue("size", Integer.valueOf(size));
        }
        Column column = new Column(columns.getString("COLUMN_NAME"), usage);
        column.setNotNull(columns.getInt("NULLABLE") == DatabaseMetaData.columnNoNulls);
        relation.addColumn(column);
      }
    }
    Map<Short, String> keyColumns = new TreeMap<Short, String>();
    String keyName = null;
    try (ResultSet keys = metaData.getPrimaryKeys(null, schema.getName(), name))
    {
      while (keys.next())
      {
        keyColumns.put(Short.valueOf(keys.getShort("KEY_SEQ")), keys.getString("COLUMN_NAME"));
        keyName = keys.getString("PK_NAME");
      }
    }
    if (!keyColumns.isEmpty())
    {
      PKConstraint key = new PKConstraint(keyName != null ? keyName : name + "_PK", relation);
      for (String column : keyColumns.values())
      {
        key.addColumn(relation.getColumn(column));
      }
      relation.addConstraint(key);
    }
    if (relation instanceof Table)
    {
      readForeignKeys(metaData, (Table) relation);
      readIndexes(metaData, (Table) relation);
    }
    return relation;
  }

  private void readForeignKeys(DatabaseMetaData metaData, Table table) throws SQLException
  {
    Map<String, FKConstraint> foreignKeys = new LinkedHashMap<String, FKConstraint>();
    // Each key's columns by the column they refer to, in the order of the referenced key's columns,
    // with which they pair by position.
    Map<String, Map<String, String>> columns = new HashMap<String, Map<String, String>>();
    try (ResultSet keys = metaData.getImportedKeys(null, table.getSchema().getName(), table.getName()))
    {
      while (keys.next())
      {
        String name = keys.getString("FK_NAME");
        FKConstraint key = foreignKeys.get(name);
        if (key == null)
        {
          String pkTable = keys.getString("PKTABLE_NAME");
          String pkName = keys.getString("PK_NAME");
          DBObjectID reference = new DBObjectID(this, "TABLE", keys.getString("PKTABLE_SCHEM"), pkTable,
                                                pkName != null ? pkName : pkTable + "_PK");
          key = new FKConstraint(name, table, reference, keys.getInt("DELETE_RULE"));
          foreignKeys.put(name, key);
          columns.put(name, new LinkedHashMap<String, String>());
          try (ResultSet referenced = metaData.getPrimaryKeys(null, keys.getString("PKTABLE_SCHEM"), pkTable))
          {
            Map<Short, String> keyColumns = new TreeMap<Short, String>();
            while (referenced.next())
            {
              keyColumns.put(Short.valueOf(referenced.getShort("KEY_SEQ")), referenced.getString("COLUMN_NAME"));
            }
            for (String column : keyColumns.values())
            {
              columns.get(name).put(column, null);
            }
          }
        }
        columns.get(name).put(keys.getString("PKCOLUMN_NAME"), keys.getString("FKCOLUMN_NAME"));
      }
    }
    for (FKConstraint key : foreignKeys.values())
    {
      for (String column : columns.get(key.getName()).values())
      {
        if (column != null)
        {
          key.addColumn(table.getColumn(column));
        }
      }
      table.addConstraint(key);
    }
  }

  private void readIndexes(DatabaseMetaData metaData, Table table) throws SQLException
  {
    Map<String, Index> indexes = new LinkedHashMap<String, Index>();
    try (ResultSet columns = metaData.getIndexInfo(null, table.getSchema().getName(), table.getName(), false, false))
    {
      while (columns.next())
      {
        String name = columns.getString("INDEX_NAME");
        if (name == null || columns.getShort("TYPE") == DatabaseMetaData.tableIndexStatistic)
        {
          continue;
        }
        Index index = indexes.get(name);
        if (index == null)
        {
          index = new Index(name, columns.getBoolean("NON_UNIQUE") ? Index.IndexType.NORMAL : Index.IndexType.UNIQUE);
          indexes.put(name, index);
          table.addIndex(index);
        }
        index.addColumnExpression(new IndexObject(columns.getString("COLUMN_NAME")));
      }
    }
  }

  private static boolean isNumeric(int sqlType)
  {
    switch (sqlType)
    {
      case Types.NUMERIC: case Types.DECIMAL: case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT:
      case Types.BIGINT: case Types.FLOAT: case Types.REAL: case Types.DOUBLE:
        return true;
      default:
        return false;
    }
  }
}
