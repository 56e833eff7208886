package oracle.jdevimpl.deploy.sp.wiz;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

/**
 * This is a combo box model offering a single parameter mode: IN
 */
public class InParamModeComboBoxModel implements ComboBoxModel
{
  public static final String IN = "IN";
  
  private Object __selectedItem;
  
  public InParamModeComboBoxModel()
  {
  }
  
  public int getSize()
  {
    // Displayed in popup
    return 1;
  }

  public Object getElementAt(int i)
  {
    // Only index 0 is valid; any other index yields null.
    if (i == 0)
      return IN;
    else
      return null;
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
   * Anything other than IN is ignored, so the selection can only ever be IN.
   */
  public void setSelectedItem(Object o)
  {
    // Only set the selected item if it is part of the model
    if (IN.equals(o))
      __selectedItem = o;
  }

  public Object getSelectedItem()
  {
    // The default is stored on first read, so getSelectedItem never returns null.
    if (__selectedItem == null)
      __selectedItem = IN;

    return __selectedItem;
  }
}
