// Stand-in for the host IDE class oracle.ide.controls.ActionMenuToolButton: a tool button of an
// action that, when it has menu actions, offers them in a popup menu instead.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class ActionMenuToolButton extends JButton {
  private Action[] m_menuActions;

  public ActionMenuToolButton(Action action) {
    super(action);
    addActionListener(e -> {
      if (m_menuActions != null) {
        JPopupMenu menu = new JPopupMenu();
        for (Action a : m_menuActions) {
          menu.add(a);
        }
        menu.show(this, 0, getHeight());
      }
    });
  }

  public void setMenuActions(Action[] actions) {
    m_menuActions = actions;
  }
}
