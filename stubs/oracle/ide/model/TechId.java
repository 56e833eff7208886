// Stand-in for the host IDE class oracle.ide.model.TechId: the id of a technology (EJB, JSP, ...) a
// project can use.
package oracle.ide.model;

public final class TechId
{
  private final String m_key;

  TechId(String key)
  {
    m_key = key;
  }

  public String toString()
  {
    return m_key;
  }
}
