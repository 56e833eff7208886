// Stand-in for the host IDE class oracle.ide.controls.WaitCursor: shows the busy cursor on the
// IDE's frames between show() and hide().
package oracle.ide.controls;

import java.awt.Cursor;
import java.awt.Frame;

public class WaitCursor
{
  public WaitCursor()
  {
  }

  public void show()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public void hide()
  {
    setCursor(Cursor.getDefaultCursor());
  }

  private static void setCursor(Cursor cursor)
  {
    for (Frame frame : Frame.getFrames())
    {
      frame.setCursor(cursor);
    }
  }
}
