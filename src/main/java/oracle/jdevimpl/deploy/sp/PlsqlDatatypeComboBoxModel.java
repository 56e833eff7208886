/*
 * Supplies a combo box with the PL/SQL datatypes that OracleDatatypeMappings lists for one Java
 * type, selecting either one of those or the type's default mapping. The list is fixed at
 * construction and no listeners are kept, so the panel installs a new model whenever the Java type
 * changes.
 */
package oracle.jdevimpl.deploy.sp;

import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

import oracle.jdeveloper.deploy.sp.OracleDatatypeMappings;

class PlsqlDatatypeComboBoxModel implements ComboBoxModel
{
  protected String _javaType;
  protected List _items;
  protected Object _selectedItem;

  PlsqlDatatypeComboBoxModel(String javaType)
  {
    _javaType = javaType;

    _items = OracleDatatypeMappings.getPlsqlMappings(javaType);
    // _selectedItem is still null here, so this normally picks the default mapping.
    if (_items == null || !_items.contains(_selectedItem)) {
      _selectedItem = OracleDatatypeMappings.getDefaultPlsqlMapping(javaType);
    }
  }

  public int getSize()
  {
    if (_items == null) {
      return 0;
    }
    else {
      return _items.size();
    }
  }

  public Object getElementAt(int index)
  {
    if (_items == null) {
      return null;
    }
    else {
      return _items.get(index);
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

  /**
   * An unknown item selects the first mapping; with no mapping list the call is ignored.
   */
  public void setSelectedItem(Object item)
  {
    if (_items == null) return;
    if (_items.contains(item)) {
      _selectedItem = item;
    }
    else {
      _selectedItem = _items.get(0);
    }
  }

  public Object getSelectedItem()
  {
    return _selectedItem;
  }

}
