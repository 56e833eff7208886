// Stand-in for the host IDE's database model class oracle.javatools.db.DBObjectID: refers to a
// database object, which resolveID() returns (looking it up through its provider when the id was
// made by name).
package oracle.javatools.db;

public class DBObjectID
{
  private DBObject m_object;
  private final DBObjectProvider m_provider;
  private final String m_type;
  private final String m_schema;
  private final String m_name;
  private final String m_childName;

  /** The id of object. */
  public DBObjectID(DBObject object)
  {
    this(null, null, null, null, null);
    m_object = object;
  }

  /**
   * The id of the object of that type, schema and name in provider, or, when childName is not
   * null, of its constraint of that name.
   */
  public DBObjectID(DBObjectProvider provider, String type, String schema, String name, String childName)
  {
    m_provider = provider;
    m_type = type;
    m_schema = schema;
    m_name = name;
    m_childName = childName;
  }

  /** The object, or null when it no longer exists. */
  public DBObject resolveID() throws DBException
  {
    if (m_object == null && m_provider != null)
    {
      SchemaObject object = m_provider.getObject(m_type, m_provider.getSchema(m_schema), m_name);
      if (object instanceof Relation && m_childName != null)
      {
        for (Constraint constraint : ((Relation) object).getConstraints())
        {
          if (m_childName.equals(constraint.getName()))
          {
            m_object = constraint;
          }
        }
      }
      else
      {
        m_object = object;
      }
    }
    return m_object;
  }
}
