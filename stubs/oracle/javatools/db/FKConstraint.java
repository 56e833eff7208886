// Stand-in for the host IDE's database model class oracle.javatools.db.FKConstraint: a foreign key,
// which refers to a unique key of another relation.
package oracle.javatools.db;

public class FKConstraint extends Constraint
{
  private final DBObjectID m_referenceID;
  private final int m_deleteMode;

  /** deleteMode is a java.sql.DatabaseMetaData rule (importedKeyCascade, ...). */
  public FKConstraint(String name, Relation relation, DBObjectID referenceID, int deleteMode)
  {
    super(name, relation);
    m_referenceID = referenceID;
    m_deleteMode = deleteMode;
  }

  public String getConstraintType()
  {
    return "FKConstraint";
  }

  /** The id of the unique key the foreign key refers to. */
  public DBObjectID getReferenceID()
  {
    return m_referenceID;
  }

  public int getDeleteMode()
  {
    return m_deleteMode;
  }
}
