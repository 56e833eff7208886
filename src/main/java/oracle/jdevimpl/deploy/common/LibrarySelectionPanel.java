/*
 * Shows a parent row for each project library that has a class path, and under it one checkable
 * row for each class path entry. A row is checked when that URL's external form is already among
 * the selected archives. On entry it reads the SelectedArchives from the page data and the project
 * from the dialog context. If either of them is missing, the tree stays empty. On exit it collects
 * the checked URLs from the whole tree and hands them to setArchives.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.BorderLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.Context;
import oracle.ide.controls.tree.CustomJTree;
import oracle.ide.controls.tree.JMutableTreeNode;
import oracle.ide.controls.tree.JTreeCellData;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.TriStateBoolean;
import oracle.jdeveloper.deploy.common.SelectedArchives;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Chooses archives of the project's libraries for the selected archives
 * found under "selected-archives" in the page's data. The page holding it
 * passes on its entry and exit.
 */
public class LibrarySelectionPanel extends JPanel
{
  private static final String SELECTED_ARCHIVES = "selected-archives";

  private final JMutableTreeNode _root = new JMutableTreeNode(new JTreeCellData(null, "", false));
  private final CustomJTree _tree = new CustomJTree(_root);
  private SelectedArchives _archives;

  public LibrarySelectionPanel()
  {
    super(new BorderLayout());
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);
    add(new JScrollPane(_tree), BorderLayout.CENTER);
  }

  public void onEntry(TraversableContext tc)
  {
    _archives = (SelectedArchives) tc.find(SELECTED_ARCHIVES);
    _root.removeAllChildren();
    Context context = CommonEditor.getContext(tc);
    Project project = context == null ? null : context.getProject();
    if (_archives != null && project != null)
    {
      // Matching uses the external-form strings rather than URL objects, because URL.equals may
      // resolve host names.
      Set<String> selected = new HashSet<String>();
      for (URL url : _archives.getArchives())
      {
        selected.add(url.toExternalForm());
      }
      for (JLibrary library : JProjectLibraries.getInstance(project).getLibraries())
      {
        // Libraries with a null or empty class path get no row, so no library row appears without
        // archives beneath it.
        if (library == null || library.getClassPath() == null || library.getClassPath().size() == 0)
        {
          continue;
        }
        JMutableTreeNode libraryNode = _root.add(new JTreeCellData(null, String.valueOf(library.getID()), false));
        for (URL url : library.getClassPath().getEntries())
        {
          JTreeCellData data = new JTreeCellData(null, URLFileSystem.getFileName(url), true,
                                                 selected.contains(url.toExternalForm())
                                                 ? TriStateBoolean.TRUE : TriStateBoolean.FALSE);
          data.setUserObject(url);
          libraryNode.add(data);
        }
      }
    }
    ((DefaultTreeModel) _tree.getModel()).reload();
    _tree.expandAllRows();
  }

  public void onExit(TraversableContext tc)
  {
    // Nothing is written when onEntry found no SelectedArchives in the data.
    if (_archives != null)
    {
      List<URL> checked = new ArrayList<URL>();
      for (Enumeration e = _root.depthFirstEnumeration(); e.hasMoreElements(); )
      {
        JTreeCellData data = ((JMutableTreeNode) e.nextElement()).getCellData();
        // Library rows hold no URL, so the instanceof test keeps only archive rows.
        if (data.getChecked() == TriStateBoolean.TRUE && data.getUserObject() instanceof URL)
        {
          checked.add((URL) data.getUserObject());
        }
      }
      _archives.setArchives(checked.toArray(new URL[checked.size()]));
    }
  }
}
