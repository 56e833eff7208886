// Stand-in for the host IDE class oracle.javatools.ui.ResizeComponent: holds a component (a
// table's scroll pane) that the user may make taller or shorter.
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ResizeComponent extends JPanel {
  public ResizeComponent(JComponent component) {
    super(new BorderLayout());
    setOpaque(false);
    add(component, BorderLayout.CENTER);
  }
}
