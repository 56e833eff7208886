// Stand-in for the host IDE class oracle.javatools.controls.nicetable.NiceTableCellRenderer: the
// cell renderer of a NiceTable.
package oracle.javatools.controls.nicetable;

import javax.swing.table.DefaultTableCellRenderer;

public class NiceTableCellRenderer extends DefaultTableCellRenderer {
}
