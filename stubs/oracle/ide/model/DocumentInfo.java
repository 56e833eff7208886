// Stand-in for the host IDE class oracle.ide.model.DocumentInfo: how the IDE shows a kind of
// document (its label and the node class whose icon it uses); nothing shows it here, so it keeps
// neither.
package oracle.ide.model;

public class DocumentInfo
{
  public DocumentInfo(String label)
  {
  }

  public void setIcon(Class nodeClass)
  {
  }
}
