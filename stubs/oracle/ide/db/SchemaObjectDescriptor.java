// Stand-in for the host IDE class oracle.ide.db.SchemaObjectDescriptor: a schema object chosen in
// the database panels.
package oracle.ide.db;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;

public class SchemaObjectDescriptor
{
  private final SchemaObject m_object;

  public SchemaObjectDescriptor(SchemaObject object)
  {
    m_object = object;
  }

  public SchemaObject getObject()
  {
    return m_object;
  }

  /** The objects of the descriptors; the provider is not needed here. */
  public static SchemaObject[] unwrapDescriptors(SchemaObjectDescriptor[] descriptors, DBObjectProvider provider)
  {
    SchemaObject[] objects = new SchemaObject[descriptors.length];
    for (int i = 0; i < descriptors.length; i++)
    {
      objects[i] = descriptors[i].getObject();
    }
    return objects;
  }
}
