/*
 * Defines the File Groups page: a Navigable that gives the page a resource title, a help topic and
 * the panel class that the IDE builds. On entry the panel lists the file groups that
 * FileGroupsEditor keeps in the dialog data and selects the first one. The text field shows the
 * target within the jar of the selected group. The panel writes an edit back to its group when the
 * selection moves or the page is left, and both cases use one shared save step.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdevimpl.deploy.res.CommonArb;

/**
 * The "File Groups" page of a profile editor: the file groups kept by
 * {@link FileGroupsEditor}, each with the folder of the archive its files go
 * into.
 */
public class FileGroupsNavigable extends Navigable
{
  public FileGroupsNavigable()
  {
    super(CommonArb.getString(137), FileGroupsPanel.class);
    setHelpID("f1_depfilegroups_html");
  }

  /** Lists the file groups and edits the target within the archive of the selected one. */
  public static class FileGroupsPanel extends DefaultTraversablePanel
    implements GridBagConstants, ListSelectionListener
  {
    private final JList _listGroups = new JList();
    private final JLabel _lblTarget = new JLabel();
    private final JTextField _tfTarget = new JTextField();
    private FileGroup _selected;

    public FileGroupsPanel()
    {
      ResourceUtils.resLabel(_lblTarget, _tfTarget, CommonArb.getString(138));
      _listGroups.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _listGroups.addListSelectionListener(this);
      setLayout(new GridBagLayout());
      Insets margin = new Insets(5, 5, 5, 5);
      add(new JScrollPane(_listGroups), gbc(0, 0, 2, 1, 1.0, 1.0, NORTHWEST, BOTH, margin));
      add(_lblTarget, gbc(0, 1, 1, 1, 0.0, 0.0, WEST, NONE, margin));
      add(_tfTarget, gbc(1, 1, 1, 1, 1.0, 0.0, WEST, HORIZONTAL, margin));
    }

    public void onEntry(TraversableContext tc)
    {
      FileGroups groups = FileGroupsEditor.getFileGroups(tc);
      // _selected is cleared before the list data is replaced, so the selection event that the
      // reset fires saves no text into a group from an earlier visit.
      _selected = null;
      _listGroups.setListData(groups == null ? new FileGroup[0] : groups.getGroups());
      if (_listGroups.getModel().getSize() > 0)
      {
        _listGroups.setSelectedIndex(0);
      }
      // This call is made by hand so that the field is emptied and disabled even when no group
      // exists and no selection event fires.
      valueChanged(null);
    }

    public void onExit(TraversableContext tc)
    {
      saveTarget();
    }

    public void valueChanged(ListSelectionEvent e)
    {
      // The text in the field still belongs to the group selected before, so it is saved before
      // _selected moves to the new row.
      saveTarget();
      _selected = (FileGroup) _listGroups.getSelectedValue();
      _tfTarget.setText(_selected == null ? "" : _selected.getTargetWithinJar());
      _tfTarget.setEnabled(_selected != null);
    }

    private void saveTarget()
    {
      // The trimmed text is compared first, so the group is set only when the value really
      // differs: " lib " against "lib" leaves the group untouched.
      if (_selected != null && !_tfTarget.getText().trim().equals(_selected.getTargetWithinJar()))
      {
        _selected.setTargetWithinJar(_tfTarget.getText().trim());
      }
    }
  }
}
