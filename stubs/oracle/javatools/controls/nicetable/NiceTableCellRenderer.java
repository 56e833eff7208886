// Stand-in for the host IDE class oracle.javatools.controls.nicetable.NiceTableCellRenderer, which is not in this repository.
package oracle.javatools.controls.nicetable;

public class NiceTableCellRenderer {
}
