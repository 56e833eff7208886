// Stand-in for the host IDE's database model class oracle.javatools.db.Relation: a table or view,
// with its columns and constraints.
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public class Relation extends SchemaObject
{
  private final String m_type;
  private final List<Column> m_columns = new ArrayList<Column>();
  private final List<Constraint> m_constraints = new ArrayList<Constraint>();

  /** A relation of type "TABLE" or "VIEW". */
  public Relation(String name, Schema schema, String type)
  {
    super(name, schema);
    m_type = type;
  }

  public String getType()
  {
    return m_type;
  }

  public Column[] getColumns()
  {
    return m_columns.toArray(new Column[m_columns.size()]);
  }

  public Column getColumn(String name)
  {
    for (Column column : m_columns)
    {
      if (column.getName().equals(name))
      {
        return column;
      }
    }
    return null;
  }

  public void addColumn(Column column)
  {
    column.setRelation(this);
    m_columns.add(column);
  }

  public Constraint[] getConstraints()
  {
    return m_constraints.toArray(new Constraint[m_constraints.size()]);
  }

  public void addConstraint(Constraint constraint)
  {
    m_constraints.add(constraint);
  }
}
