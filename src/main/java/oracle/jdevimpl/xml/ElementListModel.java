/*
 * Lets a JList show an element list. getSize and getElementAt read straight through to the current
 * element list, and a null list counts as empty. setElementList swaps lists by firing a removal of
 * the old range and then an addition of the new one. Events from the element list are fired again
 * with this model as their source.
 */
package oracle.jdevimpl.xml;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.javatools.xml.bind.ElementList;

/**
 * A list model over the items of an element list. Registered as a listener on the element
 * list, it passes adds and removes on to its JList.
 */
public class ElementListModel extends AbstractListModel implements ListDataListener
{
  private final JList _list;
  private ElementList _elementList;

  public ElementListModel(JList list)
  {
    this(null, list);
  }

  public ElementListModel(ElementList elementList, JList list)
  {
    _elementList = elementList;
    _list = list;
  }

  public void setElementList(ElementList elementList)
  {
    // The old size is read before the swap, because getSize reads whichever list is current.
    int oldSize = getSize();
    _elementList = elementList;
    if (oldSize > 0)
      fireIntervalRemoved(this, 0, oldSize - 1);
    if (getSize() > 0)
      fireIntervalAdded(this, 0, getSize() - 1);
  }

  public ElementList getElementList()
  {
    return _elementList;
  }

  public int getSize()
  {
    return _elementList != null ? _elementList.size() : 0;
  }

  public Object getElementAt(int index)
  {
    return _elementList.get(index);
  }

  public void intervalAdded(ListDataEvent e)
  {
    fireIntervalAdded(this, e.getIndex0(), e.getIndex1());
  }

  public void intervalRemoved(ListDataEvent e)
  {
    fireIntervalRemoved(this, e.getIndex0(), e.getIndex1());
  }

  public void contentsChanged(ListDataEvent e)
  {
    // The whole range is refreshed, whatever the event's indices. For an empty list, Math.max
    // gives the interval 0..0.
    fireContentsChanged(this, 0, Math.max(getSize() - 1, 0));
    _list.repaint();
  }
}
