// Stand-in for the host IDE class oracle.ide.controls.ItemSelectableTracker: enables a group of
// components while a check box or radio button is selected and disables them while it is not.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Container;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;

public class ItemSelectableTracker
{
  private final Component[] m_components;
  private final boolean m_recursive;

  public ItemSelectableTracker(ItemSelectable item, Component[] components)
  {
    this(item, components, false);
  }

  /** recursive also enables and disables what the components contain. */
  public ItemSelectableTracker(ItemSelectable item, Component[] components, boolean recursive)
  {
    m_components = components;
    m_recursive = recursive;
    item.addItemListener(e -> {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        itemSelected(item);
      }
      else
      {
        itemDeselected(item);
      }
    });
    if (item.getSelectedObjects() != null)
    {
      itemSelected(item);
    }
    else
    {
      itemDeselected(item);
    }
  }

  protected void itemSelected(ItemSelectable item)
  {
    setEnabled(m_components, true);
  }

  protected void itemDeselected(ItemSelectable item)
  {
    setEnabled(m_components, false);
  }

  private void setEnabled(Component[] components, boolean enabled)
  {
    for (Component component : components)
    {
      component.setEnabled(enabled);
      if (m_recursive && component instanceof Container)
      {
        setEnabled(((Container) component).getComponents(), enabled);
      }
    }
  }
}
