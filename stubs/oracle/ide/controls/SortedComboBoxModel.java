// Stand-in for the host IDE class oracle.ide.controls.SortedComboBoxModel: a combo box model that
// keeps its items in their natural order.
package oracle.ide.controls;

import javax.swing.DefaultComboBoxModel;

public class SortedComboBoxModel extends DefaultComboBoxModel {
  @Override
  public void addElement(Object item) {
    int i = 0;
    while (i < getSize() && ((Comparable)getElementAt(i)).compareTo(item) < 0) {
      i++;
    }
    insertElementAt(item, i);
  }
}
