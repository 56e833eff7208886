// Stand-in for the host IDE class oracle.jdeveloper.model.JavaSourceNode: the node of a .java source
// file (its text is held and saved by TextNode), with the icon it is shown with.
package oracle.jdeveloper.model;

import javax.swing.Icon;

public class JavaSourceNode extends JavaNode
{
  private Icon m_icon;

  public Icon getIcon()
  {
    return m_icon;
  }

  public void setIcon(Icon icon)
  {
    m_icon = icon;
  }
}
