// Stand-in for the host IDE's database model class oracle.javatools.db.PKConstraint: the primary key
// of a relation.
package oracle.javatools.db;

public class PKConstraint extends UniqueConstraint
{
  public PKConstraint(String name, Relation relation)
  {
    super(name, relation);
  }

  public String getConstraintType()
  {
    return "PKConstraint";
  }
}
