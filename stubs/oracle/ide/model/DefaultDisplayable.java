// Stand-in for the host IDE class oracle.ide.model.DefaultDisplayable: a Displayable with an empty
// label and no icon, for subclasses to override.
package oracle.ide.model;

import javax.swing.Icon;

public class DefaultDisplayable implements Displayable
{
  public String getShortLabel()
  {
    return "";
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public String toString()
  {
    return getShortLabel();
  }
}
