// Stand-in for the host IDE class oracle.javatools.ui.plaf.IconicButtonUI: makes a button look like
// a bare icon, without border or background.
package oracle.javatools.ui.plaf;

import javax.swing.JButton;

public final class IconicButtonUI {
  private IconicButtonUI() {
  }

  public static void install(JButton button) {
    button.setBorderPainted(false);
    button.setContentAreaFilled(false);
    button.setFocusPainted(false);
  }
}
