package oracle.jdevimpl.deploy.sp.wiz;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

/**
 * This is the combo box model for the parameter mode available
 * at publish-time.
 * There are 5 param modes:
 *  IN, OUT, IN OUT, OUT NOCOPY, IN OUT NOCOPY
 * The default selection is IN OUT.
 */
public class AllParamModesComboBoxModel implements ComboBoxModel
{
  public static final String IN = "IN";
  public static final String OUT = "OUT";
  public static final String IN_OUT = "IN OUT";
  public static final String OUT_NOCOPY = "OUT NOCOPY";
  public static final String IN_OUT_NOCOPY = "IN OUT NOCOPY";
  
  private Object __selectedItem;
  
  public AllParamModesComboBoxModel()
  {
  }
  
  /**
   * Must stay in step with the cases in getElementAt (0 to 4).
   */
  public int getSize()
  {
    // Displayed in popup
    return 5;
  }

  public Object getElementAt(int i)
  {
    switch (i)
    {
      case 0:
        return IN;
      case 1:
        return OUT;
      case 2:
        return IN_OUT;
      case 3:
        return OUT_NOCOPY;
      case 4:
        return IN_OUT_NOCOPY;
      // Any index outside 0 to 4 yields null.
      default:
        return null;
    }
  }

  /**
   * No listeners are kept, so selection changes send no events.
   */
  public void addListDataListener(ListDataListener listDataListener)
  {
    // Not supported (control is non-editable)
  }

  public void removeListDataListener(ListDataListener listDataListener)
  {
    // Not supported (control is non-editable)
  }

  /**
   * Values not in the model, including null, are ignored and the previous selection is kept.
   */
  public void setSelectedItem(Object o)
  {
    // Only set the selected item if it is part of the model
    if (IN.equals(o) || OUT.equals(o) || IN_OUT.equals(o) || OUT_NOCOPY.equals(o) || IN_OUT_NOCOPY.equals(o))
      __selectedItem = o;
  }

  public Object getSelectedItem()
  {
    // Falls back to IN OUT until a valid item is selected; the default is stored on first read.
    if (__selectedItem == null)
      __selectedItem = IN_OUT;

    return __selectedItem;
  }
}
