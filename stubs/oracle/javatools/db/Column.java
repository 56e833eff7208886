// Stand-in for the host IDE's database model class oracle.javatools.db.Column: a column of a
// relation, with its data type and whether it may be null.
package oracle.javatools.db;

import oracle.javatools.db.datatypes.DataTypeUsage;

public class Column implements DBObject
{
  private String m_name;
  private DataTypeUsage m_dataTypeUsage;
  private boolean m_notNull;
  private Relation m_relation;

  /** A column whose data type is set later (by copyTo, say). */
  public Column(String name)
  {
    this(name, null);
  }

  public Column(String name, DataTypeUsage dataTypeUsage)
  {
    m_name = name;
    m_dataTypeUsage = dataTypeUsage;
  }

  public String getName()
  {
    return m_name;
  }

  public DataTypeUsage getDataTypeUsage()
  {
    return m_dataTypeUsage;
  }

  public boolean isNotNull()
  {
    return m_notNull;
  }

  public void setNotNull(boolean notNull)
  {
    m_notNull = notNull;
  }

  public Relation getRelation()
  {
    return m_relation;
  }

  void setRelation(Relation relation)
  {
    m_relation = relation;
  }

  /** Copies this column's name, data type and null setting into column. */
  public void copyTo(Column column)
  {
    column.m_name = m_name;
    column.m_dataTypeUsage = m_dataTypeUsage;
    column.m_notNull = m_notNull;
  }
}
