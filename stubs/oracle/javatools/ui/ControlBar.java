// Stand-in for the host IDE class oracle.javatools.ui.ControlBar: a small tool bar of action
// buttons over a table or list.
package oracle.javatools.ui;

import javax.swing.Box;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class ControlBar extends JToolBar
{
  public ControlBar()
  {
    setFloatable(false);
  }

  /** SwingConstants.RIGHT (4) puts the buttons at the right end; other values leave them left. */
  public void setAlignment(int alignment)
  {
    if (alignment == SwingConstants.RIGHT)
    {
      add(Box.createHorizontalGlue(), 0);
    }
  }
}
