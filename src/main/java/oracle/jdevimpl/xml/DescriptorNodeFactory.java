package oracle.jdevimpl.xml;

import java.io.IOException;
import java.net.URL;

import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Finds the descriptor of one kind at its relative path in a project or workspace, or creates
 * it there with a new descriptor of the asked version. The path is relative to the project's
 * HTML root for a web descriptor (WEB-INF/...), else to the first source directory of the
 * project or the source directory of the workspace.
 */
public class DescriptorNodeFactory
{
  private final boolean _inWebRoot;
  private final String _relPath;
  private final Class _nodeClass;

  public DescriptorNodeFactory(String relPath, Class nodeClass)
  {
    this(false, relPath, nodeClass);
  }

  public DescriptorNodeFactory(boolean inWebRoot, String relPath, Class nodeClass)
  {
    _inWebRoot = inWebRoot;
    _relPath = relPath;
    _nodeClass = nodeClass;
  }

  /**
   * The content of a descriptor that does not exist yet.
   */
  protected Object newDescriptor(DescriptorNode node, String descriptorVersion)
    throws IOException
  {
    return node.newDescriptor(descriptorVersion);
  }

  /**
   * The project content set that a new descriptor joins, or null for the project itself.
   */
  protected String getContentSetKey()
  {
    return null;
  }

  public DescriptorNode findOrCreateIn(Project project, String descriptorVersion,
                                       boolean addToProject, boolean openEditor)
    throws DeployException
  {
    return findOrCreateInContainer(project, descriptorVersion, addToProject, openEditor, false);
  }

  /**
   * @param saveNew whether a descriptor created here is saved to its file at once
   */
  public DescriptorNode findOrCreateIn(Project project, String descriptorVersion,
                                       boolean addToProject, boolean openEditor,
                                       boolean saveNew)
    throws DeployException
  {
    return findOrCreateInContainer(project, descriptorVersion, addToProject, openEditor,
                                   saveNew);
  }

  public DescriptorNode findOrCreateInContainer(HashStructureNode container,
                                                String descriptorVersion,
                                                boolean addToContainer, boolean openEditor)
    throws DeployException
  {
    return findOrCreateInContainer(container, descriptorVersion, addToContainer, openEditor,
                                   false);
  }

  public DescriptorNode findOrCreateInContainer(HashStructureNode container,
                                                String descriptorVersion,
                                                boolean addToContainer, boolean openEditor,
                                                boolean saveNew)
    throws DeployException
  {
    URL root = getRootDirectory(container, _inWebRoot);
    if (root == null)
      throw new DeployException("No directory for " + _relPath + " in " + container);
    URL url = URLFactory.newURL(root, _relPath);
    try
    {
      DescriptorNode node = findOrCreate(url, descriptorVersion, saveNew);
      if (addToContainer && !container.containsChild(node))
      {
        if (container instanceof Project && getContentSetKey() != null)
          ((Project)container).add(node, getContentSetKey());
        else
          container.add(node);
      }
      if (openEditor)
        EditorUtil.openExplicitDefaultEditorInFrame(url);
      return node;
    }
    catch (DeployException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new DeployException(e);
    }
  }

  /**
   * The descriptor node at the URL; when the file does not exist and the node holds no unsaved
   * descriptor yet, one with a new descriptor of the given version.
   */
  public DescriptorNode findOrCreate(URL url, String descriptorVersion, boolean saveNew)
    throws Exception
  {
    DescriptorNode node = (DescriptorNode)NodeFactory.findOrCreate(_nodeClass, url);
    if (!URLFileSystem.exists(url) && !node.isDirty())
    {
      newDescriptor(node, descriptorVersion);
      node.commit();
      if (saveNew)
        node.save();
    }
    return node;
  }

  /**
   * The directory that descriptor paths are relative to, or null when the element has none.
   */
  static URL getRootDirectory(Element container, boolean inWebRoot)
  {
    if (container instanceof Project)
    {
      Project project = (Project)container;
      if (inWebRoot)
        return J2eeSettings.getInstance(project).getHtmlRootDirectory();
      URLPath sourcePath = PathsConfiguration.getInstance(project).getProjectSourcePath();
      return sourcePath != null ? sourcePath.getFirstEntry() : null;
    }
    if (container instanceof Workspace)
      return ApplicationContent.getInstance((Workspace)container).getSourceURL();
    return null;
  }
}
