// Stand-in for the host IDE's database model class oracle.javatools.db.Schema: a database schema by
// its name.
package oracle.javatools.db;

public class Schema implements DBObject
{
  private final String m_name;

  public Schema(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
