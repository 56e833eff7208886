// Stand-in for the host IDE's database model class oracle.javatools.db.Table: a table with its
// columns, constraints and indexes.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public class Table extends Relation
{
  private final List<Index> m_indexes = new ArrayList<Index>();

  public Table(String name, Schema schema)
  {
    super(name, schema, "TABLE");
  }

  public Index[] getIndexes()
  {
    return m_indexes.toArray(new Index[m_indexes.size()]);
  }

  public void addIndex(Index index)
  {
    m_indexes.add(index);
  }
}
