// Stand-in for the host IDE interface oracle.ide.model.Displayable: what a list or tree shows for an
// object (labels, icon, tooltip).
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
  String getShortLabel();

  String getLongLabel();

  Icon getIcon();

  String getToolTipText();
}
