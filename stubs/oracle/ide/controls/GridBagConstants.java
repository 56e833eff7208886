// Stand-in for the host IDE interface oracle.ide.controls.GridBagConstants: the GridBagConstraints
// anchor and fill constants, for classes that lay out with GridBagLayout.
package oracle.ide.controls;

import java.awt.GridBagConstraints;

public interface GridBagConstants
{
  int NONE = GridBagConstraints.NONE;
  int BOTH = GridBagConstraints.BOTH;
  int HORIZONTAL = GridBagConstraints.HORIZONTAL;
  int VERTICAL = GridBagConstraints.VERTICAL;
  int CENTER = GridBagConstraints.CENTER;
  int NORTH = GridBagConstraints.NORTH;
  int WEST = GridBagConstraints.WEST;
  int NORTHWEST = GridBagConstraints.NORTHWEST;
}
