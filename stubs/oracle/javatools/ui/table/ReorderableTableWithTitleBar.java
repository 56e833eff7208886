// Stand-in for the host IDE class oracle.javatools.ui.table.ReorderableTableWithTitleBar, which is not in this repository.
package oracle.javatools.ui.table;

public class ReorderableTableWithTitleBar {
}
