// Stand-in for the host IDE class oracle.ide.model.Reference: a child of a workspace that refers
// to an element (a project) kept elsewhere.
package oracle.ide.model;

public class Reference implements Element
{
  private final Object m_data;

  public Reference(Object data)
  {
    m_data = data;
  }

  /** The element referred to. */
  public Object getData()
  {
    return m_data;
  }
}
