// Stand-in for the host IDE class oracle.jdeveloper.offlinedb.OfflineDBObjectProvider: an offline
// database (named by the URL of its folder) that holds schemas, tables, sequences and data types
// in memory. Providers are found again by their URL.
package oracle.jdeveloper.offlinedb;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.datatypes.DataType;

public class OfflineDBObjectProvider implements DBObjectProvider
{
  private static final Map<URL, OfflineDBObjectProvider> s_providers = new HashMap<URL, OfflineDBObjectProvider>();

  private final URL m_url;
  private final Map<String, Schema> m_schemas = new HashMap<String, Schema>();
  private final Map<String, SchemaObject> m_objects = new HashMap<String, SchemaObject>();
  private final Map<String, DataType> m_dataTypes = new HashMap<String, DataType>();

  public OfflineDBObjectProvider(URL url)
  {
    m_url = url;
    synchronized (s_providers)
    {
      s_providers.put(url, this);
    }
  }

  /** The provider of that URL, or null. */
  public static OfflineDBObjectProvider getProvider(URL url)
  {
    synchronized (s_providers)
    {
      return s_providers.get(url);
    }
  }

  public URL getURL()
  {
    return m_url;
  }

  public synchronized Schema getSchema(String name)
  {
    return m_schemas.get(name);
  }

  /** Adds schema; the second argument (whether to write it out now) is not used here. */
  public synchronized void createSchema(Schema schema, boolean write)
  {
    m_schemas.put(schema.getName(), schema);
  }

  public synchronized SchemaObject getObject(String type, Schema schema, String name)
  {
    return schema == null ? null : m_objects.get(key(type, schema.getName(), name));
  }

  /** Adds object, replacing one of the same type and name; the second argument is not used here. */
  public synchronized void createObject(SchemaObject object, boolean write)
  {
    if (object.getSchema() != null && !m_schemas.containsKey(object.getSchema().getName()))
    {
      m_schemas.put(object.getSchema().getName(), object.getSchema());
    }
    m_objects.put(key(object.getType(), object.getSchema() == null ? null : object.getSchema().getName(),
                      object.getName()), object);
  }

  public synchronized DataType getOrCreateDataType(String name)
  {
    if (name == null)
    {
      return null;
    }
    return m_dataTypes.computeIfAbsent(name, DataType::new);
  }

  private static String key(String type, String schema, String name)
  {
    return type + ':' + schema + '.' + name;
  }
}
