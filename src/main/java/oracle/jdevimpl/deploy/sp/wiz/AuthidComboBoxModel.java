package oracle.jdevimpl.deploy.sp.wiz;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

import oracle.jdeveloper.deploy.sp.InvokerRights;

/**
 * This is a combo box model offering the AUTHID values of a call spec:
 * CURRENT_USER and DEFINER.
 */
public class AuthidComboBoxModel implements ComboBoxModel
{
  private static final String[] ITEMS = { InvokerRights.CURRENT_USER, InvokerRights.DEFINER };

  private Object __selectedItem = InvokerRights.CURRENT_USER;

  public int getSize()
  {
    return ITEMS.length;
  }

  public Object getElementAt(int i)
  {
    return i >= 0 && i < ITEMS.length ? ITEMS[i] : null;
  }

  public void addListDataListener(ListDataListener listDataListener)
  {
    // Not supported (control is non-editable)
  }

  public void removeListDataListener(ListDataListener listDataListener)
  {
    // Not supported (control is non-editable)
  }

  /**
   * Anything other than the two values is ignored.
   */
  public void setSelectedItem(Object o)
  {
    if (InvokerRights.CURRENT_USER.equals(o) || InvokerRights.DEFINER.equals(o))
      __selectedItem = o;
  }

  public Object getSelectedItem()
  {
    return __selectedItem;
  }
}
