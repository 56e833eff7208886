// Stand-in for the host IDE class oracle.ide.controls.NonNullableComboBoxModel: a combo box model
// whose selection cannot be set to null (the first item is selected instead).
package oracle.ide.controls;

import javax.swing.DefaultComboBoxModel;

public class NonNullableComboBoxModel extends DefaultComboBoxModel
{
  public NonNullableComboBoxModel(Object[] items)
  {
    super(items);
  }

  public void setSelectedItem(Object item)
  {
    super.setSelectedItem(item == null && getSize() > 0 ? getElementAt(0) : item);
  }
}
