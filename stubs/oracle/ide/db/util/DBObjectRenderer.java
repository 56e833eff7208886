// Stand-in for the host IDE class oracle.ide.db.util.DBObjectRenderer: helps show database objects
// in components.
package oracle.ide.db.util;

import javax.swing.JComponent;

public final class DBObjectRenderer
{
  private DBObjectRenderer()
  {
  }

  /** Gives component the tool tip text, so a text cut short can still be read whole. */
  public static void setToolTipText(JComponent component, String text)
  {
    component.setToolTipText(text);
  }
}
