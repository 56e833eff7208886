// Stand-in for the host IDE class oracle.ide.controls.SortedListModel: a list model that keeps its
// elements sorted by their text.
package oracle.ide.controls;

import javax.swing.DefaultListModel;

public class SortedListModel extends DefaultListModel
{
  public void addElement(Object element)
  {
    int i = 0;
    while (i < getSize() && String.valueOf(getElementAt(i)).compareToIgnoreCase(String.valueOf(element)) <= 0)
    {
      i++;
    }
    add(i, element);
  }
}
