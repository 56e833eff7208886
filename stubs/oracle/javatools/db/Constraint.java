// Stand-in for the host IDE's database model class oracle.javatools.db.Constraint: a constraint of
// a relation over some of its columns.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public abstract class Constraint implements DBObject
{
  private final String m_name;
  private final Relation m_relation;
  private final List<Column> m_columns = new ArrayList<Column>();

  protected Constraint(String name, Relation relation)
  {
    m_name = name;
    m_relation = relation;
  }

  public String getName()
  {
    return m_name;
  }

  /** The kind of constraint: "PKConstraint", "UniqueConstraint" or "FKConstraint". */
  public abstract String getConstraintType();

  public Relation getRelation()
  {
    return m_relation;
  }

  public Column[] getColumns()
  {
    return m_columns.toArray(new Column[m_columns.size()]);
  }

  public void addColumn(Column column)
  {
    m_columns.add(column);
  }

  public void setEnabled(boolean enabled)
  {
  }
}
