// Stand-in for the host IDE class oracle.ide.controls.tree.JTreeCellData: what a tree cell shows
// (icon, text, an optional check box and its state) and the object it stands for.
package oracle.ide.controls.tree;

import javax.swing.Icon;

import oracle.ide.util.TriStateBoolean;

public class JTreeCellData
{
  private final Icon m_icon;
  private final String m_text;
  private final boolean m_checkable;
  private TriStateBoolean m_checked;
  private boolean m_enabled = true;
  private Object m_userObject;

  public JTreeCellData(Icon icon, String text, boolean checkable)
  {
    this(icon, text, checkable, TriStateBoolean.FALSE);
  }

  public JTreeCellData(Icon icon, String text, boolean checkable, TriStateBoolean checked)
  {
    m_icon = icon;
    m_text = text;
    m_checkable = checkable;
    m_checked = checked;
  }

  public Icon getIcon()
  {
    return m_icon;
  }

  public boolean isCheckable()
  {
    return m_checkable;
  }

  public TriStateBoolean getChecked()
  {
    return m_checked;
  }

  public void setChecked(TriStateBoolean checked)
  {
    m_checked = checked;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }

  public Object getUserObject()
  {
    return m_userObject;
  }

  public void setUserObject(Object userObject)
  {
    m_userObject = userObject;
  }

  public String toString()
  {
    return m_text;
  }
}
