/*
 * Shows a checkbox tree of the project's output directory and source roots, and turns the checked
 * files into the list kept by the selected project files. onEntry reads that object and rebuilds
 * the tree from disk, checking the files already listed. onExit walks the tree and replaces the
 * list. The two calls share _files and _root, so onExit writes back only what the last onEntry
 * built.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.Context;
import oracle.ide.controls.tree.CustomJTree;
import oracle.ide.controls.tree.JMutableTreeNode;
import oracle.ide.controls.tree.JTreeCellData;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.TriStateBoolean;
import oracle.jdeveloper.deploy.common.SelectedProjectFiles;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Page choosing files of the project (under its output directory and source
 * roots) for the selected project files found under
 * {@link #SELECTED_PROJECT_FILES} (see {@link SpfEditor}). Only files that
 * pass the selection filters of the selected project files are shown.
 */
public class SpfPanel extends DefaultTraversablePanel
{
  /** The name under which the page finds the selected project files it edits. */
  static final String SELECTED_PROJECT_FILES = "selected-project-files";

  /**
   * Hidden root. Each project root becomes one top-level child under it.
   */
  private final JMutableTreeNode _root = new JMutableTreeNode(new JTreeCellData(null, "", false));
  private final CustomJTree _tree = new CustomJTree(_root);
  /**
   * Set by onEntry. When the page data holds none, onExit leaves everything alone.
   */
  private SelectedProjectFiles _files;

  public SpfPanel()
  {
    setLayout(new GridBagLayout());
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);
    add(new JScrollPane(_tree), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
  }

  public void onEntry(TraversableContext tc)
  {
    _files = (SelectedProjectFiles) tc.find(SELECTED_PROJECT_FILES);
    // Clearing first keeps a second entry from adding the roots twice.
    _root.removeAllChildren();
    Context context = CommonEditor.getContext(tc);
    Project project = context == null ? null : context.getProject();
    if (_files != null && project != null)
    {
      List<URLFilter> filters = new ArrayList<URLFilter>();
      for (String name : _files.getSelectionFilters())
      {
        try
        {
          // Each filter is named by its class and built through its public no-argument
          // constructor. A class that fails to load or build is reported and left out, so fewer
          // files are filtered away.
          filters.add((URLFilter) Class.forName(name).getConstructor().newInstance());
        }
        catch (ReflectiveOperationException e)
        {
          e.printStackTrace();
        }
      }
      // URLs are compared by their text, so a listed file is checked only when its external form
      // matches exactly.
      Set<String> selected = new HashSet<String>();
      for (URL url : _files.getFiles())
      {
        selected.add(url.toExternalForm());
      }
      URLPath roots = new URLPath(JavaProject.getInstance(project).getOutputDirectory());
      roots.add(PathsConfiguration.getInstance(project).getProjectSourcePath());
      for (URL root : roots.getEntries())
      {
        // A root's label is its full platform path; deeper nodes show only their file name.
        addTree(_root, root, URLFileSystem.getPlatformPathName(root), filters, selected);
      }
    }
    ((DefaultTreeModel) _tree.getModel()).reload();
  }

  public void onExit(TraversableContext tc)
  {
    if (_files != null)
    {
      List<URL> checked = new ArrayList<URL>();
      // The preorder walk makes the new list follow the tree: roots in path order, then each
      // folder depth first.
      for (Enumeration e = _root.preorderEnumeration(); e.hasMoreElements(); )
      {
        JTreeCellData data = ((JMutableTreeNode) e.nextElement()).getCellData();
        // Folder nodes never get a URL as their user object, so only file leaves count. Listed
        // files the tree does not show, such as ones the filters reject, drop out of the list.
        if (data.getChecked() == TriStateBoolean.TRUE && data.getUserObject() instanceof URL)
        {
          checked.add((URL) data.getUserObject());
        }
      }
      _files.setFiles(checked.toArray(new URL[checked.size()]));
    }
  }

  /** Adds a node of url (a folder with what it shows, or a file that passes the filters). */
  private static void addTree(JMutableTreeNode parent, URL url, String label, List<URLFilter> filters,
                              Set<String> selected)
  {
    if (URLFileSystem.isDirectory(url))
    {
      JMutableTreeNode node = new JMutableTreeNode(new JTreeCellData(null, label, false));
      URL[] children = URLFileSystem.list(url);
      for (int i = 0; children != null && i < children.length; i++)
      {
        addTree(node, children[i], URLFileSystem.getFileName(children[i]), filters, selected);
      }
      // Folders with nothing shown under them, whether empty or holding only rejected files, are
      // left out.
      if (node.getChildCount() > 0)
      {
        parent.add(node);
      }
      return;
    }
    // A file needs every filter to accept it; with no filters, every file shows.
    for (URLFilter filter : filters)
    {
      if (!filter.accept(url))
      {
        return;
      }
    }
    // Checkable leaf, checked when its URL text is in the selected set. The URL stored on it next
    // is what onExit collects.
    JTreeCellData data = new JTreeCellData(null, label, true, selected.contains(url.toExternalForm())
                                                              ? TriStateBoolean.TRUE : TriStateBoolean.FALSE);
    data.setUserObject(url);
    parent.add(data);
  }
}
