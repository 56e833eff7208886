// Stand-in for the host IDE class oracle.javatools.controls.nicetable.DefaultNiceTableModel: a
// table model whose columns a NiceTable sorts with the model's comparators.
package oracle.javatools.controls.nicetable;

import java.util.Comparator;

import javax.swing.table.DefaultTableModel;

public class DefaultNiceTableModel extends DefaultTableModel {
  /** The comparator that sorts the column; null for natural order. */
  public Comparator getColumnSortComparator(int column) {
    return null;
  }
}
