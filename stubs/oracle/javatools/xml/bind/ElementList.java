// Stand-in for the host IDE class oracle.javatools.xml.bind.ElementList: the live list of the repeated
// child elements of a bound element, as proxies (or texts, or elements); adding inserts in child order.
package oracle.javatools.xml.bind;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings("unchecked")
public class ElementList<A> extends AbstractList<A> {
  private final XMLBinding.Handler m_owner;
  private final XMLBindingInfo m_info;
  private final List<ListDataListener> m_listeners = new ArrayList<>();

  ElementList(XMLBinding.Handler owner, XMLBindingInfo info) {
    m_owner = owner;
    m_info = info;
  }

  public int size() {
    return elements().size();
  }

  public A get(int index) {
    Element e = elements().get(index);
    XMLBindingInfo kind = kindOf(e);
    return (A) m_owner.value(e, kind.m_type, kind.m_id);
  }

  /**
   * Inserts a proxy or element made by a create method (a String becomes a new child holding it;
   * one of another document is copied) before the item at index, or in child order when index is
   * the size.
   */
  public void add(int index, A item) {
    List<Element> elements = elements();
    Element e = m_owner.own(XMLBinding.elementOf(item));
    if (e == null) {
      e = m_owner.newElement(m_info);
      e.setTextContent(String.valueOf(item));
    }
    if (index < elements.size()) {
      m_owner.m_elem.insertBefore(e, elements.get(index));
    } else {
      m_owner.insert(e);
    }
    XMLBinding.Handler h = XMLBinding.handlerOf(item);
    if (h != null && kindOf(e) != null) {
      h.m_type = kindOf(e).m_id;
    }
    modCount++;
    int i = elements().indexOf(e);
    fire(ListDataEvent.INTERVAL_ADDED, i, i);
  }

  public A remove(int index) {
    A old = get(index);
    m_owner.m_elem.removeChild(elements().get(index));
    modCount++;
    fire(ListDataEvent.INTERVAL_REMOVED, index, index);
    return old;
  }

  public void clear() {
    List<Element> elements = elements();
    for (Element e : elements) {
      m_owner.m_elem.removeChild(e);
    }
    modCount++;
    fire(ListDataEvent.CONTENTS_CHANGED, 0, elements.size() - 1);
  }

  /** A new item of the list's type, not yet in the list. */
  public A createElement() {
    return (A) m_owner.value(m_owner.newElement(m_info), m_info.m_type, m_info.m_id);
  }

  /** The listener hears of the items added, removed and cleared through this list. */
  public void addElementListListener(ListDataListener listener) {
    m_listeners.add(listener);
  }

  public void removeElementListListener(ListDataListener listener) {
    m_listeners.remove(listener);
  }

  private List<Element> elements() {
    List<Element> elements = new ArrayList<>();
    for (Node n = m_owner.m_elem.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element e && kindOf(e) != null &&
          (m_info.m_filter == null || m_info.m_filter.accept(e))) {
        elements.add(e);
      }
    }
    return elements;
  }

  private XMLBindingInfo kindOf(Element e) {
    if (m_info.m_items == null) {
      return m_info.matches(e) ? m_info : null;
    }
    for (XMLBindingInfo item : m_info.m_items) {
      if (item.matches(e)) {
        return item;
      }
    }
    return null;
  }

  private void fire(int type, int index0, int index1) {
    ListDataEvent event = new ListDataEvent(this, type, index0, index1);
    for (ListDataListener l : new ArrayList<>(m_listeners)) {
      if (type == ListDataEvent.INTERVAL_ADDED) {
        l.intervalAdded(event);
      } else if (type == ListDataEvent.INTERVAL_REMOVED) {
        l.intervalRemoved(event);
      } else {
        l.contentsChanged(event);
      }
    }
  }
}
