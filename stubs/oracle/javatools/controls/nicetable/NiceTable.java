// Stand-in for the host IDE class oracle.javatools.controls.nicetable.NiceTable: a table that may
// sort its rows by a column; getBaseModel() is the unsorted model.
package oracle.javatools.controls.nicetable;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class NiceTable extends JTable {
  public void setSorted(boolean sorted) {
    if (!sorted) {
      setRowSorter(null);
      return;
    }
    TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(getModel());
    if (getModel() instanceof DefaultNiceTableModel m) {
      for (int c = 0; c < m.getColumnCount(); c++) {
        if (m.getColumnSortComparator(c) != null) {
          sorter.setComparator(c, m.getColumnSortComparator(c));
        }
      }
    }
    setRowSorter(sorter);
  }

  /** Sorts the rows by the given column, when the table is sorted. */
  public void setSortColumn(int column, boolean isSortAscending) {
    if (getRowSorter() != null) {
      getRowSorter().setSortKeys(java.util.List.of(new RowSorter.SortKey(column,
          isSortAscending ? SortOrder.ASCENDING : SortOrder.DESCENDING)));
    }
  }

  public TableModel getBaseModel() {
    return getModel();
  }

  public int convertRowToModelIndex(int viewRow) {
    return convertRowIndexToModel(viewRow);
  }

  public int convertRowToViewIndex(int modelRow) {
    return convertRowIndexToView(modelRow);
  }
}
