// Stand-in for the host IDE's database model class oracle.javatools.db.Index: an index of a table
// over some of its columns.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.sql.IndexObject;

public class Index implements DBObject
{
  public enum IndexType { NORMAL, UNIQUE }

  private final String m_name;
  private final IndexType m_indexType;
  private final List<IndexObject> m_columns = new ArrayList<IndexObject>();

  public Index(String name, IndexType indexType)
  {
    m_name = name;
    m_indexType = indexType;
  }

  public String getName()
  {
    return m_name;
  }

  public IndexType getIndexType()
  {
    return m_indexType;
  }

  /** The indexed columns, in order. */
  public IndexObject[] getColumnExpressions()
  {
    return m_columns.toArray(new IndexObject[m_columns.size()]);
  }

  public void addColumnExpression(IndexObject column)
  {
    m_columns.add(column);
  }
}
