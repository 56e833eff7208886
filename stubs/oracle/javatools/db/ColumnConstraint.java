// Stand-in for the host IDE's database model class oracle.javatools.db.ColumnConstraint: tells
// whether a column is constrained on its own.
package oracle.javatools.db;

import java.util.Arrays;

public final class ColumnConstraint
{
  private ColumnConstraint()
  {
  }

  /** True when a constraint of one of those types covers column alone. */
  public static boolean isConstrained(Column column, String[] constraintTypes)
  {
    Relation relation = column.getRelation();
    if (relation == null)
    {
      return false;
    }
    for (Constraint constraint : relation.getConstraints())
    {
      Column[] columns = constraint.getColumns();
      if (Arrays.asList(constraintTypes).contains(constraint.getConstraintType())
          && columns.length == 1 && columns[0] == column)
      {
        return true;
      }
    }
    return false;
  }
}
