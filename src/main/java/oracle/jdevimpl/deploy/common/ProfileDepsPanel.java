/*
 * On entry it builds a two-level checkbox tree. The first level has a row for the workspace and
 * for each of its projects, but only when that container has a child that the subclass lets be
 * checked. Under each container row there is one row per such deployment profile, or per jar node
 * in a project. A row starts checked when the edited profile's dependency list already holds an
 * entry for the same profile or file, as matched by find. On exit it walks the tree and adds or
 * removes dependencies until the list matches the checks, then marks the profile dirty.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.controls.tree.CustomJTree;
import oracle.ide.controls.tree.JMutableTreeNode;
import oracle.ide.controls.tree.JTreeCellData;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.ide.util.TriStateBoolean;
import oracle.jdeveloper.deploy.common.NodeDependable;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdevimpl.jar.JarNode;

/**
 * Page of a profile editor listing what the profile may depend on: the
 * deployment profiles and jar files of the application and its projects.
 * Checked entries are the profile's dependencies (written back on exit).
 * Subclasses say which entries can be checked and which profile is edited.
 */
public abstract class ProfileDepsPanel extends DefaultTraversablePanel
{
  protected final JMutableTreeNode _root = new JMutableTreeNode(new JTreeCellData(null, "", false));
  protected final CustomJTree _tree = new CustomJTree(_root);

  protected ProfileDepsPanel(String title)
  {
    setLayout(new GridBagLayout());
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);
    Insets insets = new Insets(5, 5, 5, 5);
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, _tree, title);
    add(label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.NONE, insets, 0, 0));
    add(new JScrollPane(_tree), new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.BOTH, insets, 0, 0));
  }

  /** Whether child (under parent, its application or project) may be checked. */
  protected abstract boolean isSelectableData(TraversableContext tc, Element parent, Element child);

  /** The profile the page edits. */
  protected abstract Profile getProfile(TraversableContext tc);

  public void onEntry(TraversableContext tc)
  {
    _root.removeAllChildren();
    // The current dependencies are read once, so that each row can be matched against them as it
    // is built.
    Dependable[] deps = getProfile(tc).getDependencies().getDependables();
    Workspace workspace = CommonEditor.getWorkspace(tc);
    // When the dialog data holds no workspace, the tree stays empty.
    if (workspace != null)
    {
      addContainer(tc, workspace, deps);
      for (Object child : workspace.getListOfChildren())
      {
        if (child instanceof Project)
        {
          addContainer(tc, (Project) child, deps);
        }
      }
    }
    ((DefaultTreeModel) _tree.getModel()).reload();
    _tree.expandAllRows();
  }

  public void onExit(TraversableContext tc)
  {
    DependableContainer container = getProfile(tc).getDependencies();
    // find returns an element of this list, and the list came from the container, so remove
    // receives one of the container's own entries rather than the dependable built for the row.
    List<Dependable> deps = new ArrayList<Dependable>(Arrays.asList(container.getDependables()));
    for (Enumeration e = _root.preorderEnumeration(); e.hasMoreElements(); )
    {
      JMutableTreeNode node = (JMutableTreeNode) e.nextElement();
      if (!isCheckableNode(node))
      {
        continue;
      }
      Dependable dep = getDependable(node);
      boolean listed = find(deps, dep) != null;
      // Only differences are written. A checked row that is already listed, or an unchecked row
      // that is not listed, leaves the container untouched. For example, checking profile A when
      // it was absent adds one entry for A.
      if (isChecked(node) && !listed)
      {
        container.add(dep);
      }
      else if (!isChecked(node) && listed)
      {
        container.remove(find(deps, dep));
      }
    }
    // The profile is marked dirty on every exit, even when no check changed.
    getProfile(tc).markDirty(true);
  }

  /** A node for container with a checkable child for each of its profiles and jars that may be checked. */
  private void addContainer(TraversableContext tc, DataContainer container, Dependable[] deps)
  {
    List<Element> children = new ArrayList<Element>();
    for (Profile p : DeploymentProfiles.getInstance(container).getProfiles())
    {
      children.add(p);
    }
    if (container instanceof Project)
    {
      for (Iterator it = ((Project) container).findChildren(JarNode.class); it.hasNext(); )
      {
        children.add((Element) it.next());
      }
    }
    // The container row is created lazily on the first selectable child, so a workspace or project
    // with nothing checkable gets no row.
    JMutableTreeNode containerNode = null;
    for (Element child : children)
    {
      if (!isSelectableData(tc, container, child))
      {
        continue;
      }
      if (containerNode == null)
      {
        JTreeCellData data = new JTreeCellData(container.getIcon(), container.getShortLabel(), false);
        data.setUserObject(container);
        containerNode = _root.add(data);
      }
      // Children are only profiles or JarNodes, so this cast holds. A profile becomes a
      // ProfileDependable, and a jar becomes a NodeDependable of its URL.
      Dependable dep = child instanceof Profile ? new ProfileDependable((Profile) child)
                                                : new NodeDependable(((JarNode) child).getURL());
      Dependable listed = find(Arrays.asList(deps), dep);
      JTreeCellData data = new JTreeCellData(child.getIcon(), child.getShortLabel(), true,
                                             listed != null ? TriStateBoolean.TRUE : TriStateBoolean.FALSE);
      // When a stored dependable already exists, the row keeps it as its object, so onExit and
      // getSelectedDependable work with the entry that is already in the profile's list.
      data.setUserObject(listed != null ? listed : dep);
      containerNode.add(data);
    }
  }

  /** The dependable of deps standing for the same profile or file as dep, or null. */
  private static Dependable find(List<Dependable> deps, Dependable dep)
  {
    for (Dependable d : deps)
    {
      if (d instanceof ProfileDependable && dep instanceof ProfileDependable)
      {
        // Profiles match by name and by the URL of their container, so same-named profiles in two
        // projects count as different entries. Jars match by node URL.
        if (((ProfileDependable) d).getHashStructure().getString(Profile.PROFILE_NAME).equals(
              ((ProfileDependable) dep).getHashStructure().getString(Profile.PROFILE_NAME))
            && URLFileSystem.equals(containerURL(d), containerURL(dep)))
        {
          return d;
        }
      }
      else if (d instanceof NodeDependable && dep instanceof NodeDependable
               && URLFileSystem.equals(((NodeDependable) d).getNodeURL(), ((NodeDependable) dep).getNodeURL()))
      {
        return d;
      }
    }
    return null;
  }

  /**
   * This only works for a ProfileDependable, and it returns null when the dependable has no data
   * container.
   */
  private static URL containerURL(Dependable dep)
  {
    DataContainer container = ((ProfileDependable) dep).getDataContainer();
    return container == null ? null : container.getURL();
  }

  /** The dependable of the selected entry, or null when no checkable entry is selected. */
  protected Dependable getSelectedDependable()
  {
    JTreeCellData data = _tree.getLeadSelectionData();
    // Rows that are not checkable are container rows, so only a profile row or a jar row yields a
    // dependable.
    return data != null && data.isCheckable() ? (Dependable) data.getUserObject() : null;
  }

  protected boolean isSelectedProfileChecked()
  {
    JTreeCellData data = _tree.getLeadSelectionData();
    return data != null && data.isCheckable() && data.getChecked() == TriStateBoolean.TRUE;
  }

  protected boolean isCheckableNode(JMutableTreeNode node)
  {
    return node.getCellData().isCheckable();
  }

  protected boolean isChecked(JMutableTreeNode node)
  {
    return node.getCellData().getChecked() == TriStateBoolean.TRUE;
  }

  protected Dependable getDependable(JMutableTreeNode node)
  {
    return (Dependable) node.getCellData().getUserObject();
  }

  /** Checks or unchecks node without telling the check listeners. */
  protected void setCheck(JMutableTreeNode node, boolean checked)
  {
    // Only the cell data changes, and the repaint makes the new state visible.
    node.getCellData().setChecked(checked ? TriStateBoolean.TRUE : TriStateBoolean.FALSE);
    _tree.repaint();
  }

  /** Whether data is a jar file of a project. */
  protected boolean isPlainJar(Object data)
  {
    // Only JarNodes whose URL ends in .jar count as plain. A node for lib/a.jar qualifies, and a
    // node with any other archive suffix does not.
    return data instanceof JarNode && URLFileSystem.hasSuffix(((JarNode) data).getURL(), ".jar");
  }

  /** Whether child is the profile the page edits. */
  protected boolean isSelf(TraversableContext tc, Element parent, Element child)
  {
    Profile profile = getProfile(tc);
    // It compares child's data, not child itself, with the edited profile by name and by container
    // URL, which is the same pair that find uses. A subclass's isSelectableData can call it to
    // leave out the edited profile.
    return child.getData() instanceof Profile && profile != null
      && ((Profile) child.getData()).getName().equals(profile.getName())
      && URLFileSystem.equals(parent instanceof DataContainer ? ((DataContainer) parent).getURL() : null,
                              profile.getDataContainer() == null ? null : profile.getDataContainer().getURL());
  }
}
