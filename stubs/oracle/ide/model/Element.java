// Stand-in for the host IDE interface oracle.ide.model.Element: an object of the IDE's model (a
// node, a folder, a profile). The defaults describe a leaf that is its own data.
package oracle.ide.model;

import java.util.Iterator;

import javax.swing.Icon;

public interface Element extends Displayable
{
  default Object getData()
  {
    return this;
  }

  default boolean mayHaveChildren()
  {
    return false;
  }

  default Iterator getChildren()
  {
    return null;
  }

  default String getShortLabel()
  {
    return getClass().getSimpleName();
  }

  default String getLongLabel()
  {
    return getShortLabel();
  }

  default Icon getIcon()
  {
    return null;
  }

  default String getToolTipText()
  {
    return getLongLabel();
  }
}
