// Stand-in for the host IDE class oracle.ide.controls.checkboxlist.CheckBoxList: a list whose
// entries have check boxes, which a click or the space key toggles.
package oracle.ide.controls.checkboxlist;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class CheckBoxList extends JList
{
  public CheckBoxList(final CheckBoxListModel model)
  {
    super(model);
    setCellRenderer(new ListCellRenderer()
    {
      private final JCheckBox m_box = new JCheckBox();

      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                    boolean hasFocus)
      {
        CheckBoxListModel.Entry entry = model.getEntry(index);
        m_box.setText(entry.text);
        m_box.setSelected(entry.selected);
        m_box.setEnabled(entry.enabled && list.isEnabled());
        m_box.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        m_box.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
        return m_box;
      }
    });
    addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        toggle(locationToIndex(e.getPoint()));
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_SPACE)
        {
          toggle(getSelectedIndex());
        }
      }
    });
  }

  private void toggle(int index)
  {
    if (isEnabled() && index >= 0)
    {
      CheckBoxListModel model = (CheckBoxListModel) getModel();
      model.setElementSelected(index, !model.isElementSelected(index));
    }
  }
}
