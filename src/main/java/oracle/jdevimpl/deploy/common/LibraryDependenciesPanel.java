/*
 * On entry it rebuilds a flat checkbox tree from the profile's library toolkit. A library is
 * checked when its id, as text, appears among the selected libraries of any library file group in
 * the dialog data. On exit it writes each checkable row back to every library file group: it adds
 * the id when the row is checked and removes it otherwise. The toolkit comes from the
 * LibraryToolkitHelper in the dialog data. The page creates and stores that helper on first use,
 * so later visits reuse the same cached toolkit.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.controls.tree.CustomJTree;
import oracle.ide.controls.tree.JMutableTreeNode;
import oracle.ide.controls.tree.JTreeCellData;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.TriStateBoolean;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.dt.Profile;

/**
 * Page of a profile editor listing the libraries the profile needs (its
 * {@link LibraryToolkit}). A checked library is packaged by the profile's
 * library file groups; a library another profile deploys cannot be checked.
 * Without a library file group the list only shows the libraries.
 */
public class LibraryDependenciesPanel extends DefaultTraversablePanel
{
  private final JMutableTreeNode _root = new JMutableTreeNode(new JTreeCellData(null, "", false));
  private final CustomJTree _tree = new CustomJTree(_root);

  public LibraryDependenciesPanel()
  {
    setLayout(new GridBagLayout());
    _tree.setRootVisible(false);
    add(new JScrollPane(_tree), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    setHelpID("f1_deplibdepend_html");
  }

  public void onEntry(TraversableContext tc)
  {
    _root.removeAllChildren();
    Profile profile = CommonEditor.getProfile(tc);
    List<LibraryFileGroup> groups = getLibraryGroups(tc);
    List<String> selected = new ArrayList<String>();
    for (LibraryFileGroup group : groups)
    {
      // The selected names of all library groups are merged, so a library chosen in any one group
      // shows as checked.
      selected.addAll(Arrays.asList(group.getSelectedLibraries()));
    }
    LibraryToolkitHelper helper = CommonEditor.getLibraryToolkitHelper(tc);
    if (helper == null)
    {
      helper = new LibraryToolkitHelper();
      CommonEditor.putLibraryToolkitHelper(helper, tc);
    }
    for (DependentLibrary library : helper.getLibraryToolkit(CommonEditor.getContext(tc), profile)
                                          .getDependentLibraries(null))
    {
      // A row is checkable only when no profile ignores the library and a library group exists to
      // hold the choice. For example, a library that flagLibraries marked as a repeat stays
      // disabled and unchecked even if a group lists it.
      boolean checkable = library.getIgnoredBy() == null && !groups.isEmpty();
      JTreeCellData data = new JTreeCellData(null, library.toString(), checkable,
                                             checkable && selected.contains(library.toString())
                                             ? TriStateBoolean.TRUE : TriStateBoolean.FALSE);
      data.setEnabled(checkable);
      data.setUserObject(library);
      _root.add(data);
    }
    ((DefaultTreeModel) _tree.getModel()).reload();
  }

  public void onExit(TraversableContext tc)
  {
    // Every library group receives the same choices: with two groups, checking library X adds its
    // id to both. With no library groups this loop does nothing.
    for (LibraryFileGroup group : getLibraryGroups(tc))
    {
      for (Enumeration e = _root.children(); e.hasMoreElements(); )
      {
        JTreeCellData data = ((JMutableTreeNode) e.nextElement()).getCellData();
        // Rows that could not be checked are skipped, so ids that a group already lists for an
        // ignored library are neither added nor removed.
        if (!data.isCheckable())
        {
          continue;
        }
        Object id = ((DependentLibrary) data.getUserObject()).getLibrary().getID();
        if (data.getChecked() == TriStateBoolean.TRUE)
        {
          group.addSelectedLibrary(id);
        }
        else
        {
          group.removeSelectedLibrary(id);
        }
      }
    }
  }

  private static List<LibraryFileGroup> getLibraryGroups(TraversableContext tc)
  {
    List<LibraryFileGroup> groups = new ArrayList<LibraryFileGroup>();
    FileGroups fileGroups = FileGroupsEditor.getFileGroups(tc);
    for (FileGroup group : fileGroups == null ? new FileGroup[0] : fileGroups.getGroups())
    {
      if (group instanceof LibraryFileGroup)
      {
        groups.add((LibraryFileGroup) group);
      }
    }
    return groups;
  }
}
