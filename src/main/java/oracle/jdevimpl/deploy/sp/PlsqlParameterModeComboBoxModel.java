/*
 * Offers the PL/SQL parameter modes allowed for one Java type. An array type, recognised by a name
 * ending in ']', may be IN, IN OUT or OUT, and any other type only IN. The choices are fixed at
 * construction and listeners are ignored.
 */
package oracle.jdevimpl.deploy.sp;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

public class PlsqlParameterModeComboBoxModel implements ComboBoxModel
{
  public static final String MODE_IN     = "IN";
  public static final String MODE_IN_OUT = "IN OUT";
  public static final String MODE_OUT    = "OUT";

  protected String     _javaType;
  protected String[]   _items;
  protected Object     _selectedItem;

  public PlsqlParameterModeComboBoxModel(String javaType)
  {
    _javaType = javaType;

    if (javaType.endsWith("]")) { // array
      _items = new String[] {MODE_IN, MODE_IN_OUT, MODE_OUT};
    }
    else { // scalar
      _items = new String[] {MODE_IN};
    }

    _selectedItem = MODE_IN;
  }

  public int getSize()
  {
    return _items.length;
  }

  public Object getElementAt(int index)
  {
    if (_items == null) {
      return null;
    }
    else {
      return _items[index];
    }
  }

  public void addListDataListener(ListDataListener l)
  {
    // do nothing
  }

  public void removeListDataListener(ListDataListener l)
  {
    // do nothing
  }

  public void setSelectedItem(Object item)
  {
    if (_items == null) return;
    int itemsLen = _items.length;
    for (int i=0; i<itemsLen; i++) {
      if (_items[i].equals(item)) {
        _selectedItem = item;
        return;
      }
    }
    // Any item not offered falls back to IN; for example, for "int" selecting OUT leaves IN, while
    // for "int[]" OUT is kept.
    _selectedItem = MODE_IN;
  }

  public Object getSelectedItem()
  {
    return _selectedItem;
  }

}
