// Stand-in for the host IDE class oracle.javatools.ui.Colors: the IDE's named colors.
package oracle.javatools.ui;

import java.awt.Color;

public final class Colors
{
  public static final Color HINT_TEXT = Color.GRAY;
  public static final Color TAB_PANE_BACKGROUND = Color.WHITE;

  private Colors()
  {
  }
}
