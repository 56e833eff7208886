package oracle.jdeveloper.engine.db;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Index;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.UniqueConstraint;
import oracle.javatools.db.sql.IndexObject;
import oracle.jdbc.OracleConnection;

public final class DBTable
{
  /**
   * A TreeMap, so columns are iterated in name order; indexMap has no defined order.
   */
  public final Map /* <String, DBColumn> */ columnMap = new TreeMap();
  public final Map /* <String, DBIndex> */ indexMap = new HashMap();
  public final Set /* <String> */ primaryKeySet = new HashSet();
  /**
   * Primary key columns in key sequence order; primaryKeySet holds the same names for lookup.
   */
  public final List /* <String> */ primaryKeyList = new ArrayList();
  public final Map /* <String, DBForeignKey> */ exportedKeyMap = new HashMap();
  public final Map /* <String, DBForeignKey> */ importedKeyMap = new HashMap();

  public final DatabaseMetaData metaData;
  public final String schemaDotTable;
  public String schema;
  public final String table;

  /**
   * Gathers the schema information for the given database object using the
   * Object API.
   *
   * @param dbobject The database object to use.
   */
  public DBTable(SchemaObject dbobject)
  {
    // metaData is set only by the metadata constructor; it stays null for tables built from a
    // SchemaObject.
    metaData = null;
    schema = dbobject.getSchema().getName();
    schemaDotTable = schema + "." + dbobject.getName();
    // schemaDotTable always has a dot here, so table is the text after the first dot.
    int i = schemaDotTable.indexOf('.');
    table = schemaDotTable.substring(i + 1);
    // Populate the various maps needed for this table
    populateColumnMap(dbobject);
    populatePrimaryKeySet(dbobject);
    populateImportedKeyMap(dbobject);
    populateIndexMap(dbobject);
  }

  private void populateColumnMap(SchemaObject dbobject)
  {
    Relation tabOrView = (Relation) dbobject;
    Column[] cols = tabOrView.getColumns();
    if (cols != null) {
      for (int i = 0; i < cols.length; ++i) {
        DBColumn col = new DBColumn(cols[i], this);
        columnMap.put(col.COLUMN_NAME, col);
      }
    }
  }

  private void populatePrimaryKeySet(SchemaObject dbobject)
  {
    Relation tabOrView = (Relation) dbobject;
    // The TreeMap is keyed by 1-based position so that primaryKeyList follows the constraint's
    // column order.
    Map pkMap = new TreeMap();
    Constraint[] con = tabOrView.getConstraints();
    if (con != null) {
      for (int i = 0; i < con.length; ++i) {
        Constraint constr = con[i];
        if (constr.getConstraintType() == "PKConstraint") {
          PKConstraint key = (PKConstraint) constr;
          key.getRelation();
          Column[] cols = key.getColumns();
          if (cols != null) {
            for (int j = 0; j < cols.length; ++j) {
              String colName = cols[j].getName();
              if (!primaryKeySet.contains(colName)) {
                pkMap.put(new Integer(j + 1), colName);
                primaryKeySet.add(colName);
              }
            }
          }
          Iterator iter = pkMap.entrySet().iterator();
          while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            primaryKeyList.add(entry.getValue());
          }
        }
      }
    }
  }

  private void populateImportedKeyMap(SchemaObject dbobject)
  {
    // A DBException stops the scan at that constraint; keys added before it stay in the map.
    try {
      Relation tabOrView = (Relation) dbobject;
      Constraint[] con = tabOrView.getConstraints();
      if (con != null) {
        for (int i = 0; i < con.length; ++i) {
          Constraint constr = con[i];
          if (constr.getConstraintType() == "FKConstraint") {
            FKConstraint key = (FKConstraint) constr;
            DBObjectID refID = key.getReferenceID();
            // If the referenced constraint resolves to null, this foreign key is skipped.
            UniqueConstraint pkKey = (UniqueConstraint) refID.resolveID();
            Column[] fkCols = key.getColumns();
            if (fkCols != null && pkKey != null) {
              Column[] pkCols = pkKey.getColumns();
              if (pkCols != null) {
                for (int j = 0; j < fkCols.length; ++j) {
                  // FK and referenced columns are paired by position j; KEY_SEQ is 1-based.
                  DBForeignKey fkey = new DBForeignKey(key, pkKey, j + 1, fkCols[j], pkCols[j]);
                  // Rows sharing an FK_NAME are merged into the first entry stored for that name.
                  // Later rows only add their column names.
                  DBForeignKey fkey2 = (DBForeignKey) importedKeyMap.get(fkey.FK_NAME);
                  if (fkey2 != null) {
                    /// Multi column key. KEY_SEQ was not part of the unique key.
                    if (fkey.KEY_SEQ > fkey2.fkColumnNames.length) {
                      // Expand the set of column names to hold this one.
                      System.arraycopy(fkey2.fkColumnNames, 0, fkey.fkColumnNames, 0, fkey2.fkColumnNames.length);
                      // Replace the old set with the new, bigger one.
                      fkey2.fkColumnNames = fkey.fkColumnNames;
                    }
                    else {
                      fkey2.fkColumnNames[fkey.KEY_SEQ - 1] = fkey.FKCOLUMN_NAME;
                    }
                  }
                  else {
                    importedKeyMap.put(fkey.FK_NAME, fkey);
                  }
                }
              }
            }
          }
        }
      }
    }
    catch (DBException ex) {
      // Ignored; the keys gathered so far are kept.
    }
  }

  private void populateIndexMap(SchemaObject dbobject)
  {
    // Only tables get an index map; views keep it empty.
    if (dbobject.getType() == "TABLE") {
      Table table = (Table) dbobject;
      Index[] indexArray = table.getIndexes();
      if (indexArray != null) {
        for (int i = 0; i < indexArray.length; ++i) {
          IndexObject[] cols = indexArray[i].getColumnExpressions();
          if (cols != null) {
            for (int j = 0; j < cols.length; ++j) {
              DBIndex dbIndex = new DBIndex(indexArray[i], cols[j], j + 1);
              DBIndex dbIndex2 = (DBIndex) indexMap.get(dbIndex.INDEX_NAME);
              if (dbIndex2 != null) {
                /// Multi column index. Ordinal position was not part of the unique index.
                if (dbIndex.ORDINAL_POSITION > dbIndex2.columns.length) {
                  // Expand the set of column names to hold this one.
                  System.arraycopy(dbIndex2.columns, 0, dbIndex.columns, 0, dbIndex2.columns.length);
                  // Replace the old set with the new, bigger one.
                  dbIndex2.columns = dbIndex.columns;
                }
                else {
                  dbIndex2.columns[dbIndex.ORDINAL_POSITION - 1] = dbIndex.COLUMN_NAME;
                }
              }
              else {
                indexMap.put(dbIndex.INDEX_NAME, dbIndex);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Gathers the schema information for the given table using meta data.
   *
   * @param metaData the meta data object connected to the configured database
   * @param schemaDotTable the schema and name of a configured table in the database
   */
  public DBTable(DatabaseMetaData metaData, String schemaDotTable)
  {
    this.metaData = metaData;
    this.schemaDotTable = schemaDotTable;
    // With no dot, i is -1: schema becomes null (then the user name), and table is the whole
    // string. For example, "HR.EMP" gives schema "HR" and table "EMP", while "EMP" gives table
    // "EMP".
    int i = schemaDotTable.indexOf('.');
    schema = ( i >= 0 ) ? schemaDotTable.substring(0, i) : null;
    table = schemaDotTable.substring(i + 1);
    // The steps run in order; a SQLException stops the remaining ones, and the maps filled before
    // it are kept.
    try {
      if (null == schema)
        schema = metaData.getUserName();

      // Populate the various maps needed for this table
      populateColumnMap();
      populatePrimaryKeySet();
      populateImportedKeyMap();
      populateIndexMap();
    }
    catch (SQLException ex) {
      // Ignored; the maps gathered so far are kept.
    }
  }

  private void populateColumnMap()
    throws SQLException
  {
    // Only the first 100 rows are a hint to the driver; the whole result set is still read.
    ResultSet column = metaData.getColumns(null, schema, table, null);
    column.setFetchSize(100);

    // This call already moves to the first row, so the loop below is a do-while that keeps that
    // row.
    boolean hasElements = column.next();

    // If no columns were found for this table, check for a synonym instead.
    if (!hasElements) {
      Connection conn = metaData.getConnection();
      if (conn instanceof OracleConnection) {
        OracleConnection oraConn = (OracleConnection) conn;
        // Synonyms are switched on only for this one retry and switched off again right after, so
        // later metadata calls on the same connection do not see them.
        oraConn.setIncludeSynonyms( true );
        column.close();
        column = metaData.getColumns(null, schema, table, null);
        oraConn.setIncludeSynonyms( false );
        column.setFetchSize(100);
        hasElements = column.next();
      }
    }

    int columnPosition = 0;
    if (hasElements) {
      do {
        DBColumn dbColumn = new DBColumn(column, this);
        columnMap.put(dbColumn.COLUMN_NAME, dbColumn);
      }
      while (column.next());
    }
    column.close();
  }

  private void populatePrimaryKeySet()
    throws SQLException
  {
    ResultSet primaryKey = metaData.getPrimaryKeys(null, schema, table);
    primaryKey.setFetchSize(100);

    // Keyed by KEY_SEQ, so primaryKeyList comes out in key order whatever order the rows arrive
    // in. For example, rows (ID,2) and (DEPT,1) give [DEPT, ID]. A column name seen twice is kept
    // only once.
    Map pkMap = new TreeMap();
    while (primaryKey.next()) {
      String colName = primaryKey.getString("COLUMN_NAME");
      short colSequence = primaryKey.getShort("KEY_SEQ");
      if (!primaryKeySet.contains(colName)) {
        pkMap.put(new Integer(colSequence), colName);
        primaryKeySet.add(colName);
      }
    }
    primaryKey.close();
    Iterator iter = pkMap.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry) iter.next();
      primaryKeyList.add(entry.getValue());
    }
  }

  /**
   * This reads the importedKeyMap of every table in fullTableList, so call it only after all of
   * them are built. Matching needs an exact string match on "schema.table". A later key with the
   * same FK_NAME replaces an earlier one.
   */
  public void populateExportedKeyMap(Map fullTableList)
  {
    Iterator fkTables = fullTableList.values().iterator();
    while (fkTables.hasNext()) {
      DBTable fkTable = (DBTable) fkTables.next();
      if (fkTable.importedKeyMap != null) {
        Iterator keys = fkTable.importedKeyMap.values().iterator();
        while (keys.hasNext()) {
          DBForeignKey fkKey = (DBForeignKey) keys.next();
          if (schemaDotTable.equals(fkKey.PKSCHEMADOTTABLE)) {
            DBForeignKey pkKey = new DBForeignKey(fkKey);
            exportedKeyMap.put(pkKey.FK_NAME, pkKey);
          }
        }
      }
    }
  }

  /**
   * Gathers all of the tables that this table imports keys from. I.e., this
   * table is the FK table.
   */
  private void populateImportedKeyMap()
    throws SQLException
  {
    ResultSet imported = metaData.getImportedKeys(null, schema, table);
    imported.setFetchSize(100);
    while (imported.next()) {
      DBForeignKey dbForeignKey = new DBForeignKey(imported);
      DBForeignKey dbForeignKey2 = (DBForeignKey) importedKeyMap.get(dbForeignKey.FK_NAME);
      if (dbForeignKey2 != null) {
        /// Multi column key. KEY_SEQ was not part of the unique key.
        if (dbForeignKey.KEY_SEQ > dbForeignKey2.fkColumnNames.length) {
          // Expand the set of column names to hold this one.
          System.arraycopy(dbForeignKey2.fkColumnNames, 0, dbForeignKey.fkColumnNames, 0, dbForeignKey2.fkColumnNames.length);
          // Replace the old set with the new, bigger one.
          dbForeignKey2.fkColumnNames = dbForeignKey.fkColumnNames;
        }
        else {
          // The slot is already taken by another row with the same FK_NAME and KEY_SEQ, so this
          // column is appended after the existing ones. For example, [A,B] plus a row (KEY_SEQ 1,
          // C) gives KEY_SEQ 3 and [A,B,C].
          if (dbForeignKey2.fkColumnNames[dbForeignKey.KEY_SEQ - 1] == null)
            dbForeignKey2.fkColumnNames[dbForeignKey.KEY_SEQ - 1] = dbForeignKey.FKCOLUMN_NAME;
          else {
            dbForeignKey.KEY_SEQ = (short) (dbForeignKey2.fkColumnNames.length + 1);
            dbForeignKey.fkColumnNames = new String[dbForeignKey.KEY_SEQ];
            dbForeignKey.fkColumnNames[dbForeignKey.KEY_SEQ - 1] = dbForeignKey.FKCOLUMN_NAME;
            System.arraycopy(dbForeignKey2.fkColumnNames, 0, dbForeignKey.fkColumnNames, 0, dbForeignKey2.fkColumnNames.length);
            dbForeignKey2.fkColumnNames = dbForeignKey.fkColumnNames;
          }
        }
      }
      else {
        importedKeyMap.put(dbForeignKey.FK_NAME, dbForeignKey);
      }
    }
    imported.close();
  }

  private void populateIndexMap()
    throws SQLException
  {
    // unique=true returns only unique indexes; approximate=false asks for exact values.
    ResultSet index = metaData.getIndexInfo(null, schema, table, true, false);
    index.setFetchSize(100);
    while (index.next()) {
      short indexType = index.getShort("TYPE");
      // Statistic rows describe the table, not an index column, so they are left out.
      if (indexType != DatabaseMetaData.tableIndexStatistic) {
        DBIndex dbIndex = new DBIndex(index);
        DBIndex dbIndex2 = (DBIndex) indexMap.get(dbIndex.INDEX_NAME);
        if (dbIndex2 != null) {
          /// Multi column index. Ordinal position was not part of the unique index.
          if (dbIndex.ORDINAL_POSITION > dbIndex2.columns.length) {
            // Expand the set of column names to hold this one.
            System.arraycopy(dbIndex2.columns, 0, dbIndex.columns, 0, dbIndex2.columns.length);
            // Replace the old set with the new, bigger one.
            dbIndex2.columns = dbIndex.columns;
          }
          else if (dbIndex.ORDINAL_POSITION > 0) {
            dbIndex2.columns[dbIndex.ORDINAL_POSITION - 1] = dbIndex.COLUMN_NAME;
          }
        }
        else {
          indexMap.put(dbIndex.INDEX_NAME, dbIndex);
        }
      }
    }
    index.close();
  }
}
