// Stand-in for the host IDE class oracle.javatools.ui.TransparentPanel: a panel that paints no
// background of its own.
package oracle.javatools.ui;

import javax.swing.JPanel;

public class TransparentPanel extends JPanel {
  public TransparentPanel() {
    setOpaque(false);
  }
}
