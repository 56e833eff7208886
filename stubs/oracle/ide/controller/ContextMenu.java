// Stand-in for the host IDE class oracle.ide.controller.ContextMenu: a popup menu filled by its
// listeners for the context it is shown for. Every menu made is kept, so the launcher can list
// the listeners addins registered.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;

public class ContextMenu
{
  private static final List<ContextMenu> s_menus = new ArrayList<ContextMenu>();

  private final JPopupMenu m_popup = new JPopupMenu();
  private final Map<ContextMenuListener, Class> m_listeners =
    new LinkedHashMap<ContextMenuListener, Class>();
  private Context m_context;

  public ContextMenu()
  {
    synchronized (s_menus)
    {
      s_menus.add(this);
    }
  }

  public static List<ContextMenu> getContextMenus()
  {
    synchronized (s_menus)
    {
      return new ArrayList<ContextMenu>(s_menus);
    }
  }

  public void addContextMenuListener(ContextMenuListener listener)
  {
    addContextMenuListener(listener, null);
  }

  /** The listener is asked only when the context's element is a nodeClass (any, when null). */
  public void addContextMenuListener(ContextMenuListener listener, Class nodeClass)
  {
    m_listeners.put(listener, nodeClass);
  }

  public List<ContextMenuListener> getContextMenuListeners()
  {
    return Collections.unmodifiableList(new ArrayList<ContextMenuListener>(m_listeners.keySet()));
  }

  /** Fills the menu for context by asking its listeners. */
  public JPopupMenu prepare(Context context)
  {
    m_context = context;
    m_popup.removeAll();
    Object element = context == null ? null : context.getElement();
    for (Map.Entry<ContextMenuListener, Class> entry : m_listeners.entrySet())
    {
      if (entry.getValue() == null || entry.getValue().isInstance(element))
      {
        entry.getKey().menuWillShow(this);
      }
    }
    return m_popup;
  }

  public Context getContext()
  {
    return m_context;
  }

  public JMenuItem createMenuItem(IdeAction action)
  {
    return new JMenuItem(action);
  }

  /** section orders the item among the menu's sections; this menu keeps the order of adding. */
  public JMenuItem createMenuItem(IdeAction action, float section)
  {
    return createMenuItem(action);
  }

  public void add(JMenuItem item)
  {
    m_popup.add(item);
  }

  /** section orders the item among the menu's sections; this menu keeps the order of adding. */
  public void add(JMenuItem item, float section)
  {
    add(item);
  }

  public JMenu createSubMenu(String label, Integer mnemonic)
  {
    JMenu menu = new JMenu(label);
    if (mnemonic != null)
    {
      menu.setMnemonic(mnemonic);
    }
    return menu;
  }

  public void addSeparator()
  {
    m_popup.addSeparator();
  }
}
