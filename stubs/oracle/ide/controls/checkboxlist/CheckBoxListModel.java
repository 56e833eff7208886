// Stand-in for the host IDE class oracle.ide.controls.checkboxlist.CheckBoxListModel: the entries of
// a CheckBoxList, each an object with its text, checked and enabled state (icons are not shown).
package oracle.ide.controls.checkboxlist;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.Icon;

public class CheckBoxListModel extends AbstractListModel
{
  static final class Entry
  {
    final Object userObject;
    final String text;
    boolean selected;
    final boolean enabled;

    Entry(Object userObject, boolean selected, boolean enabled, String text)
    {
      this.userObject = userObject;
      this.selected = selected;
      this.enabled = enabled;
      this.text = text;
    }
  }

  private final List<Entry> m_entries = new ArrayList<Entry>();

  /** Adds an entry shown by the object's text. */
  public void addElement(Object userObject, Icon icon, boolean selected, boolean enabled)
  {
    addElement(userObject, icon, selected, enabled, String.valueOf(userObject));
  }

  public void addElement(Object userObject, Icon icon, boolean selected, boolean enabled, String text)
  {
    m_entries.add(new Entry(userObject, selected, enabled, text));
    fireIntervalAdded(this, m_entries.size() - 1, m_entries.size() - 1);
  }

  public void clear()
  {
    int size = m_entries.size();
    m_entries.clear();
    if (size > 0)
    {
      fireIntervalRemoved(this, 0, size - 1);
    }
  }

  public int getSize()
  {
    return m_entries.size();
  }

  public Object getElementAt(int index)
  {
    return m_entries.get(index).text;
  }

  Entry getEntry(int index)
  {
    return m_entries.get(index);
  }

  public Object getUserObjectAt(int index)
  {
    return m_entries.get(index).userObject;
  }

  public boolean isElementSelected(int index)
  {
    return m_entries.get(index).selected;
  }

  public void setElementSelected(int index, boolean selected)
  {
    Entry entry = m_entries.get(index);
    if (entry.enabled)
    {
      entry.selected = selected;
      fireContentsChanged(this, index, index);
    }
  }

  public void selectAll()
  {
    setAll(true);
  }

  public void deselectAll()
  {
    setAll(false);
  }

  private void setAll(boolean selected)
  {
    for (int i = 0; i < m_entries.size(); i++)
    {
      setElementSelected(i, selected);
    }
  }

  /** The index of the entry shown by that text, or -1. */
  public int findElementByText(String text)
  {
    for (int i = 0; i < m_entries.size(); i++)
    {
      if (m_entries.get(i).text.equals(text))
      {
        return i;
      }
    }
    return -1;
  }

  public String findTextForElement(int index)
  {
    return m_entries.get(index).text;
  }

  /** The objects of the checked entries, in order. */
  public List getSelectionList()
  {
    List selection = new ArrayList();
    for (Entry entry : m_entries)
    {
      if (entry.selected)
      {
        selection.add(entry.userObject);
      }
    }
    return selection;
  }
}
