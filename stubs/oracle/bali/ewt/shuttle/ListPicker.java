// Stand-in for the host IDE class oracle.bali.ewt.shuttle.ListPicker: one side of a Shuttle, the
// items of a JList, handed over as Transferables (a list given other items by setListData gets them
// back in a DefaultListModel, which the picker edits).
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class ListPicker extends ItemPicker
{
  private final JList m_list;
  private boolean m_sorted;

  public ListPicker(JList list)
  {
    m_list = list;
    setLayout(new BorderLayout());
    add(new JScrollPane(list), BorderLayout.CENTER);
  }

  public void setItemsSorted(boolean sorted)
  {
    m_sorted = sorted;
    if (sorted)
    {
      sort();
    }
  }

  public Transferable[] getSelectedItems()
  {
    int[] indices = m_list.getSelectedIndices();
    Transferable[] items = new Transferable[indices.length];
    for (int i = 0; i < indices.length; i++)
    {
      items[i] = toItem(model().get(indices[i]));
    }
    return items;
  }

  public Transferable[] getAllSelectableItems()
  {
    Transferable[] items = new Transferable[model().size()];
    for (int i = 0; i < items.length; i++)
    {
      items[i] = toItem(model().get(i));
    }
    return items;
  }

  public boolean addSelectedItems(Transferable[] items)
  {
    for (Transferable item : items)
    {
      model().addElement(item instanceof Item ? ((Item) item).m_value : item);
    }
    if (m_sorted)
    {
      sort();
    }
    return true;
  }

  public void removeSelectedItems()
  {
    int[] indices = m_list.getSelectedIndices();
    for (int i = indices.length - 1; i >= 0; i--)
    {
      model().remove(indices[i]);
    }
  }

  public void removeAllSelectableItems()
  {
    model().removeAllElements();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_list.setEnabled(enabled);
  }

  private DefaultListModel model()
  {
    if (!(m_list.getModel() instanceof DefaultListModel))
    {
      DefaultListModel model = new DefaultListModel();
      for (int i = 0; i < m_list.getModel().getSize(); i++)
      {
        model.addElement(m_list.getModel().getElementAt(i));
      }
      int[] selected = m_list.getSelectedIndices();
      m_list.setModel(model);
      m_list.setSelectedIndices(selected);
    }
    return (DefaultListModel) m_list.getModel();
  }

  @SuppressWarnings("unchecked")
  private void sort()
  {
    List<Object> values = new ArrayList<Object>();
    for (int i = 0; i < model().size(); i++)
    {
      values.add(model().get(i));
    }
    values.sort((a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b)));
    model().removeAllElements();
    for (Object value : values)
    {
      model().addElement(value);
    }
  }

  private static Transferable toItem(Object value)
  {
    return value instanceof Transferable ? (Transferable) value : new Item(value);
  }

  /** A list value handed to the other side. */
  private static final class Item implements Transferable
  {
    private final Object m_value;

    Item(Object value)
    {
      m_value = value;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
      return new DataFlavor[] { new DataFlavor(m_value.getClass(), m_value.getClass().getName()) };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
      return flavor.getRepresentationClass().isInstance(m_value);
    }

    public Object getTransferData(DataFlavor flavor)
    {
      return m_value;
    }
  }
}
