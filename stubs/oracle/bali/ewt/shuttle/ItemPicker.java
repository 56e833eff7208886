// Stand-in for the host IDE class oracle.bali.ewt.shuttle.ItemPicker: one side of a Shuttle, a
// panel whose items can be selected, added and removed.
package oracle.bali.ewt.shuttle;

import java.awt.datatransfer.Transferable;

import javax.swing.JPanel;

public abstract class ItemPicker extends JPanel
{
  public abstract Transferable[] getSelectedItems();

  public abstract Transferable[] getAllSelectableItems();

  public abstract boolean addSelectedItems(Transferable[] items);

  public abstract void removeSelectedItems();

  public abstract void removeAllSelectableItems();
}
