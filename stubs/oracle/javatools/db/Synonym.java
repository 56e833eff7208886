// Stand-in for the host IDE's database model class oracle.javatools.db.Synonym: another name for a
// schema object.
package oracle.javatools.db;

public class Synonym extends SchemaObject
{
  private final DBObjectID m_reference;

  public Synonym(String name, Schema schema, DBObjectID reference)
  {
    super(name, schema);
    m_reference = reference;
  }

  public String getType()
  {
    return "SYNONYM";
  }

  /** The id of the object the synonym names. */
  public DBObjectID getReference()
  {
    return m_reference;
  }
}
