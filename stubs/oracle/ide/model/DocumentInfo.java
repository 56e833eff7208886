// Stand-in for the host IDE class oracle.ide.model.DocumentInfo: how the IDE shows a kind of
// document (its label and the node class whose icon it uses).
package oracle.ide.model;

public class DocumentInfo
{
  private final String m_label;
  private Class m_iconClass;

  public DocumentInfo(String label)
  {
    m_label = label;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setIcon(Class nodeClass)
  {
    m_iconClass = nodeClass;
  }
}
