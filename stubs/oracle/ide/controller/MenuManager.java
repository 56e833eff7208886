// Stand-in for the host IDE class oracle.ide.controller.MenuManager: makes menus and adds items to
// them, and keeps the IDE's top-level menus by id.
package oracle.ide.controller;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MenuManager
{
  private static final Map<String, JMenu> s_menus = new HashMap<String, JMenu>();

  /** The IDE's top-level menu of id (such as "APPLICATION_MENU"), made when first asked for. */
  public static synchronized JMenu getJMenu(String id)
  {
    JMenu menu = s_menus.get(id);
    if (menu == null)
    {
      menu = new JMenu(id);
      s_menus.put(id, menu);
    }
    return menu;
  }

  /** A submenu labelled label with the mnemonic key code (or none). */
  public JMenu createSubMenu(String label, Integer mnemonic)
  {
    JMenu menu = new JMenu(label);
    if (mnemonic != null)
    {
      menu.setMnemonic(mnemonic);
    }
    return menu;
  }

  /** Adds item to menu; section orders the sections of a menu, this menu keeps the adding order. */
  public void add(JMenuItem item, JMenu menu, float section)
  {
    menu.add(item);
  }
}
