// Stand-in for the host IDE's database model class oracle.javatools.db.UniqueConstraint: a unique
// key of a relation.
package oracle.javatools.db;

public class UniqueConstraint extends Constraint
{
  public UniqueConstraint(String name, Relation relation)
  {
    super(name, relation);
  }

  public String getConstraintType()
  {
    return "UniqueConstraint";
  }
}
