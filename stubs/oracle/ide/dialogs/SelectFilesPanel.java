// Stand-in for the host IDE class oracle.ide.dialogs.SelectFilesPanel: a dialog that lists files
// with check boxes and asks to go on with the checked ones.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.checkboxlist.CheckBoxList;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.util.ResourceUtils;

public final class SelectFilesPanel
{
  private SelectFilesPanel()
  {
  }

  /**
   * Shows message and the files of model; returns 0 when the user confirms, 1 otherwise (always
   * without a screen, where no one can confirm). The
   * other arguments (whether files may be unchecked, the default button, the help topic) are not
   * used here.
   */
  public static int showDialog(String title, String message, String listLabel, CheckBoxListModel model,
                               boolean checkable, int defaultButton, String helpID)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return 1;
    }
    JPanel panel = new JPanel(new BorderLayout(0, 6));
    panel.add(new JMultiLineLabel(message), BorderLayout.NORTH);
    JLabel label = new JLabel();
    CheckBoxList list = new CheckBoxList(model);
    ResourceUtils.resLabel(label, list, listLabel);
    JPanel listPanel = new JPanel(new BorderLayout(0, 2));
    listPanel.add(label, BorderLayout.NORTH);
    listPanel.add(new JScrollPane(list), BorderLayout.CENTER);
    panel.add(listPanel, BorderLayout.CENTER);
    int answer = JOptionPane.showConfirmDialog(Ide.getMainWindow(), panel, title, JOptionPane.OK_CANCEL_OPTION);
    return answer == JOptionPane.OK_OPTION ? 0 : 1;
  }
}
