// Stand-in for the host IDE's database model class oracle.javatools.db.SchemaObject: an object that
// belongs to a schema.
package oracle.javatools.db;

public abstract class SchemaObject implements DBObject
{
  private final String m_name;
  private final Schema m_schema;

  protected SchemaObject(String name, Schema schema)
  {
    m_name = name;
    m_schema = schema;
  }

  public String getName()
  {
    return m_name;
  }

  public Schema getSchema()
  {
    return m_schema;
  }

  /** The kind of object, e.g. "TABLE". */
  public abstract String getType();

  public DBObjectID getID()
  {
    return new DBObjectID(this);
  }
}
