// Stand-in for the host IDE class oracle.javatools.controls.nicetable.NiceTableHeaderRenderer: the
// column header renderer of a NiceTable.
package oracle.javatools.controls.nicetable;

import javax.swing.table.DefaultTableCellRenderer;

public class NiceTableHeaderRenderer extends DefaultTableCellRenderer {
}
