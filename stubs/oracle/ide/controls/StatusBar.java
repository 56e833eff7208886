// Stand-in for the host IDE class oracle.ide.controls.StatusBar: the label at the foot of the main
// window, and the tracker of the background tasks it shows.
package oracle.ide.controls;

import javax.swing.JLabel;

public class StatusBar extends JLabel
{
  private final ProgressTracker m_tracker = new ProgressTracker();

  public StatusBar()
  {
  }

  public ProgressTracker getProgressTracker()
  {
    return m_tracker;
  }
}
