// Stand-in for the host IDE class oracle.javatools.ui.table.ReorderableTableWithTitleBar: shows a
// table's component (its scroll pane) in a panel that lets the rows be reordered.
package oracle.javatools.ui.table;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;

public class ReorderableTableWithTitleBar extends JPanel {
  public ReorderableTableWithTitleBar(JTable table, JComponent component, boolean reorderable,
                                      boolean showTitleBar) {
    super(new BorderLayout());
    setOpaque(false);
    add(component, BorderLayout.CENTER);
  }
}
