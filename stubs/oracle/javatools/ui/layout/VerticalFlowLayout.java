// Stand-in for the host IDE class oracle.javatools.ui.layout.VerticalFlowLayout: lays out the
// components top to bottom, each as wide as the container.
package oracle.javatools.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Stacks visible children downward at preferred height and full inner width; sizes add their
 * heights and take the widest width, plus insets.
 */
public class VerticalFlowLayout implements LayoutManager {
  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container parent) {
    return size(parent, true);
  }

  public Dimension minimumLayoutSize(Container parent) {
    return size(parent, false);
  }

  public void layoutContainer(Container parent) {
    Insets in = parent.getInsets();
    int y = in.top;
    int width = parent.getWidth() - in.left - in.right;
    for (Component c : parent.getComponents()) {
      if (c.isVisible()) {
        int h = c.getPreferredSize().height;
        c.setBounds(in.left, y, width, h);
        y += h;
      }
    }
  }

  private static Dimension size(Container parent, boolean preferred) {
    Insets in = parent.getInsets();
    int w = 0;
    int h = 0;
    for (Component c : parent.getComponents()) {
      if (c.isVisible()) {
        Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
        w = Math.max(w, d.width);
        h += d.height;
      }
    }
    return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
  }
}
