/*
 * Describes one column pair of a foreign key, linking a referenced (PK) table column to a
 * referencing (FK) table column. It is built either from a JDBC key-metadata row or from model
 * FKConstraint and UniqueConstraint objects. Both paths precompute schema-qualified table names
 * and place the FK column in fkColumnNames at index KEY_SEQ - 1. Equality and hashing use only the
 * two qualified table.column endpoints, so equal keys collapse together in hash-based collections.
 */
package oracle.jdeveloper.engine.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.javatools.db.Column;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.UniqueConstraint;
import oracle.javatools.util.ModelUtil;

public final  class DBForeignKey  
{
  public String PKTABLE_SCHEM;
  public String PKTABLE_NAME;
  public String PKCOLUMN_NAME;
  public String FKTABLE_SCHEM;
  public String FKTABLE_NAME;
  public String FKCOLUMN_NAME;
  public int UPDATE_RULE;
  public int DELETE_RULE;
  //the PKTABLE_SCHEM + . + PKTABLE_NAME
  public String PKSCHEMADOTTABLE;
  
  //the FKTABLE_SCHEM + . + FKTABLE_NAME
  public String FKSCHEMADOTTABLE;
  public short KEY_SEQ;
  public String FK_NAME;
  public String PK_NAME;
  //used to hold multiple columns in key mapped to a table
  public String[] fkColumnNames;
  public boolean isUnique;

  public DBForeignKey(ResultSet resultSet)
  {
    try
    {
      PKTABLE_SCHEM = resultSet.getString("PKTABLE_SCHEM");
      PKTABLE_NAME = resultSet.getString("PKTABLE_NAME");
      PKCOLUMN_NAME = resultSet.getString("PKCOLUMN_NAME");
      FKTABLE_SCHEM = resultSet.getString("FKTABLE_SCHEM");
      FKTABLE_NAME = resultSet.getString("FKTABLE_NAME");
      FKCOLUMN_NAME = resultSet.getString("FKCOLUMN_NAME");
      UPDATE_RULE = resultSet.getInt("UPDATE_RULE");
      DELETE_RULE = resultSet.getInt("DELETE_RULE");
      KEY_SEQ = resultSet.getShort("KEY_SEQ");
      FK_NAME = resultSet.getString("FK_NAME");
      PK_NAME = resultSet.getString("PK_NAME");
      // An empty or null schema leaves the bare table name: schema HR and table EMP give HR.EMP,
      // and no schema gives EMP.
      PKSCHEMADOTTABLE = (ModelUtil.hasLength(PKTABLE_SCHEM)) ? (PKTABLE_SCHEM + '.' + PKTABLE_NAME) :
        PKTABLE_NAME;
      FKSCHEMADOTTABLE = (ModelUtil.hasLength(FKTABLE_SCHEM)) ? (FKTABLE_SCHEM + '.' + FKTABLE_NAME) :
        FKTABLE_NAME;
      
      // The array is sized to this row's key position with only the last slot filled, so KEY_SEQ 3
      // gives {null, null, FKCOLUMN_NAME}. KEY_SEQ must be at least 1, or the index is negative.
      fkColumnNames = new String[KEY_SEQ];
      fkColumnNames[KEY_SEQ - 1] = FKCOLUMN_NAME;
    }
    catch (SQLException sqle)
    {
      //errors are ignored; the fields read so far are kept
    }
    
  }

  public DBForeignKey(DBForeignKey key)
  {
    PKTABLE_SCHEM = key.PKTABLE_SCHEM;
    PKTABLE_NAME = key.PKTABLE_NAME;
    PKCOLUMN_NAME = key.PKCOLUMN_NAME;
    FKTABLE_SCHEM = key.FKTABLE_SCHEM;
    FKTABLE_NAME = key.FKTABLE_NAME;
    FKCOLUMN_NAME = key.FKCOLUMN_NAME;
    UPDATE_RULE = key.UPDATE_RULE;
    DELETE_RULE = key.DELETE_RULE;
    KEY_SEQ = key.KEY_SEQ;
    FK_NAME = key.FK_NAME;
    PK_NAME = key.PK_NAME;
    PKSCHEMADOTTABLE = key.PKSCHEMADOTTABLE;
    FKSCHEMADOTTABLE = key.FKSCHEMADOTTABLE;
    // Copies the array reference, so the copy and the source share one fkColumnNames array and a
    // change made through either shows in both.
    fkColumnNames = key.fkColumnNames;
    isUnique= key.isUnique; 
    
  }
  
  public DBForeignKey(FKConstraint fkConstraint, UniqueConstraint pkConstraint,
                      int seq, Column fkColumn, 
                      Column pkColumn)
  {
      Relation fkRel = fkConstraint.getRelation();
      Schema fkSchema = fkRel.getSchema();
      Relation pkRel = pkConstraint.getRelation();
      Schema pkSchema = pkRel.getSchema();
      FK_NAME = fkConstraint.getName();
      PK_NAME = pkConstraint.getName();
      FKTABLE_SCHEM = fkSchema.getName();
      PKTABLE_SCHEM = pkSchema.getName();
      PKTABLE_NAME =
        pkConstraint.getRelation().getName();
      FKTABLE_NAME =
        fkConstraint.getRelation().getName();
      PKSCHEMADOTTABLE =
        (ModelUtil.hasLength(PKTABLE_SCHEM)) ? (PKTABLE_SCHEM + '.' + PKTABLE_NAME) :
        PKTABLE_NAME;
      FKSCHEMADOTTABLE =
        (ModelUtil.hasLength(FKTABLE_SCHEM)) ? (FKTABLE_SCHEM + '.' + FKTABLE_NAME) :
        FKTABLE_NAME;
      FKCOLUMN_NAME = fkColumn.getName();
      PKCOLUMN_NAME = pkColumn.getName();
     
      // seq is narrowed to short and, as in the row constructor, must be at least 1.
      KEY_SEQ = (short)seq;
      fkColumnNames = new String[KEY_SEQ];
      fkColumnNames[KEY_SEQ - 1] = FKCOLUMN_NAME;
      
      // Only the delete rule comes from the constraint; UPDATE_RULE stays 0 and isUnique stays
      // false.
      DELETE_RULE = fkConstraint.getDeleteMode();
  }

  public boolean equals(Object o)
  {
    // Compares toString forms, so FK_NAME, KEY_SEQ and the update and delete rules play no part in
    // equality.
    return toString().equals(o.toString());
  }

  public String toString()
  {
    // Concatenates PK table.column and then FK table.column with no separator between them, so
    // HR.DEPT.ID followed by HR.EMP.DEPT_ID gives HR.DEPT.IDHR.EMP.DEPT_ID.
    StringBuffer strBuf = new StringBuffer();
    strBuf.append(PKSCHEMADOTTABLE);
    strBuf.append('.');
    strBuf.append(PKCOLUMN_NAME);
    strBuf.append(FKSCHEMADOTTABLE);
    strBuf.append('.');
    strBuf.append(FKCOLUMN_NAME);
    return strBuf.toString(); 
      
  }

  public int hashCode()
  {
    // Hashes the same string that equals compares, which keeps hashCode consistent with equals.
    return toString().hashCode();    
  }
 
}
