// Stand-in for the host IDE class oracle.bali.ewt.shuttle.Shuttle: two pickers side by side
// (headers added as "FromHeader" and "ToHeader") with buttons that move the selected or all items
// from one to the other; listeners hear of each move.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Shuttle extends JPanel
{
  private final JPanel m_buttons = new JPanel(new GridLayout(4, 1, 0, 4));
  private final List<ShuttleListener> m_listeners = new ArrayList<ShuttleListener>();
  private ItemPicker m_from;
  private ItemPicker m_to;

  public Shuttle()
  {
    super(new GridBagLayout());
    addButton(">", true, false);
    addButton(">>", true, true);
    addButton("<", false, false);
    addButton("<<", false, true);
    add(m_buttons, constraints(1, 1, 0));
  }

  public void setFromPicker(ItemPicker picker)
  {
    replace(m_from, picker, 0);
    m_from = picker;
  }

  public void setToPicker(ItemPicker picker)
  {
    replace(m_to, picker, 2);
    m_to = picker;
  }

  public ItemPicker getToPicker()
  {
    return m_to;
  }

  /** The use mode; the buttons work the same in every mode here. */
  public void setMode(int mode)
  {
  }

  public void addShuttleListener(ShuttleListener listener)
  {
    m_listeners.add(listener);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    for (Component c : m_buttons.getComponents())
    {
      c.setEnabled(enabled);
    }
    if (m_from != null)
    {
      m_from.setEnabled(enabled);
    }
    if (m_to != null)
    {
      m_to.setEnabled(enabled);
    }
  }

  /** "FromHeader" and "ToHeader" place a component over the left and the right picker. */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    if ("FromHeader".equals(constraints))
    {
      constraints = constraints(0, 0, 0);
    }
    else if ("ToHeader".equals(constraints))
    {
      constraints = constraints(2, 0, 0);
    }
    super.addImpl(comp, constraints, index);
  }

  private void replace(ItemPicker old, ItemPicker picker, int x)
  {
    if (old != null)
    {
      remove(old);
    }
    add(picker, constraints(x, 1, 1));
  }

  private static GridBagConstraints constraints(int x, int y, double weight)
  {
    return new GridBagConstraints(x, y, 1, 1, weight, y, GridBagConstraints.WEST,
                                  weight > 0 ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
                                  new Insets(2, 4, 2, 4), 0, 0);
  }

  private void addButton(String text, final boolean forward, final boolean all)
  {
    JButton button = new JButton(text);
    button.addActionListener(e -> move(forward ? m_from : m_to, forward ? m_to : m_from, all));
    m_buttons.add(button);
  }

  private void move(ItemPicker source, ItemPicker target, boolean all)
  {
    if (source == null || target == null)
    {
      return;
    }
    if (target.addSelectedItems(all ? source.getAllSelectableItems() : source.getSelectedItems()))
    {
      if (all)
      {
        source.removeAllSelectableItems();
      }
      else
      {
        source.removeSelectedItems();
      }
      ShuttleEvent event = new ShuttleEvent(this);
      for (ShuttleListener listener : m_listeners)
      {
        listener.shuttleItemsMoved(event);
      }
    }
  }
}
