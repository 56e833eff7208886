// Stand-in for the host IDE's database model class oracle.javatools.db.sql.IndexObject: one indexed
// column of an index.
package oracle.javatools.db.sql;

public class IndexObject
{
  private final String m_name;

  public IndexObject(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
