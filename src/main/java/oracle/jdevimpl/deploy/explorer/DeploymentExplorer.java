package oracle.jdevimpl.deploy.explorer;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * The structure explorer of a deployment profile: a tree of lines describing
 * the profile (its type and the files it writes), under a root showing the
 * profile's icon. Subclasses add the lines for the profiles they know.
 */
public abstract class DeploymentExplorer
{
  private DefaultMutableTreeNode _root;
  private Icon _icon;

  /** Builds and returns the tree of profile. */
  public DefaultMutableTreeNode buildTree(Object profile)
  {
    _root = new DefaultMutableTreeNode(profile);
    buildTreeImpl(profile);
    return _root;
  }

  abstract void buildTreeImpl(Object profile);

  public Icon getIcon()
  {
    return _icon;
  }

  protected void setIcon(Icon icon)
  {
    _icon = icon;
  }

  protected void addTreeNode(String text)
  {
    _root.add(new DefaultMutableTreeNode(text, false));
  }

  protected void emitType(String type)
  {
    addTreeNode(type);
  }

  protected void emitJarOutput(URL url)
  {
    emitURL(117, url);
  }

  /** Adds the JarArb line key showing url's path; nothing when url is null. */
  protected void emitURL(int key, URL url)
  {
    if (url != null)
    {
      addTreeNode(JarArb.format(key, URLFileSystem.getPlatformPathName(url)));
    }
  }
}
