/*
 * Represents the application descriptors folder, with two MetaInfDirectoryNode children for the
 * current workspace's application and ADF META-INF locations. The workspace is set only by
 * applicationChanged, and only when the event's state change is 2. Each such event rebuilds the
 * root path from the two source URLs and replaces every child. It fires a removal notice first so
 * old children can detach their file listeners. The constructor's load runs with no workspace,
 * giving no children and an empty path.
 */
package oracle.jdevimpl.appresources;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.RelativeDirectoryElement;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.appresources.AbstractFolder;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.resource.ApplicationResourcesArb;

/**
 * An application source node.
 */
public final class ApplicationDescriptorsNode extends AbstractFolder
  implements RelativeDirectoryElement, ApplicationChangeListener
{

  /**
   * Stays null until applicationChanged delivers a workspace, and no children or roots are built
   * while it is null.
   */
  private Workspace _currentWorkspace;
  private boolean _loadedChildren = false;
  /**
   * The same object is returned by getRootDirectories; loadRoots replaces its entries in place, so
   * holders of it see the new roots.
   */
  private URLPath _urlPath = new URLPath();
  
  public ApplicationDescriptorsNode()
  { 
    loadChildren();
  }

  @Override
  public URLPath getRootDirectories()
  {
    return _urlPath;
  }

  @Override
  public String getRelativePath()
  {
    return "";
  }

  @Override
  public String getShortLabel()
  {
    return ApplicationResourcesArb.getString(2);
  }

  @Override
  public void applicationChanged(ApplicationChangeEvent e)
  {
    // react only to state change 2 of the application
    if (e.getStateChange() == 2)
    {
      _currentWorkspace = e.getApplication();
      // Children are rebuilt under the _children lock, the same lock MetaInfDirectoryNode uses
      // when it loads.
      synchronized (_children)
      {
        loadChildren();
      }
    }
  }

  @Override
  protected void prepareChildren()
  {
    // The constructor has already set the loaded flag, so this branch runs only if that flag is
    // false again.
    if (!_loadedChildren && _currentWorkspace != null)
    {
      loadChildren();
    }
  }
  
  private void loadChildren()
  {
    // rebuild urlpath based on current Workspace
    loadRoots();
    
    // update child node list -- remove all children, then re-add 
    ArrayList removed = new ArrayList(_children.size());
    
    // The old children are copied before the clear because each MetaInfDirectoryNode checks the
    // removal list for itself to detach its file listener.
    for (Object old : _children)
    {
      removed.add(old);
    }
    
    _children.clear();
    UpdateMessage.fireChildrenRemoved(this, removed);
    
    if (_currentWorkspace != null)
    {
      ApplicationContent appContent = ApplicationContent.getInstance(_currentWorkspace);
      addChild(new MetaInfDirectoryNode(_currentWorkspace, 
                                        ApplicationResourcesArb.getString(3), 
                                        appContent.getApplicationMetaInfURL()));
      addChild(new MetaInfDirectoryNode(_currentWorkspace, 
                                        ApplicationResourcesArb.getString(4), 
                                        appContent.getADFMetaInfURL()));
    }
    _loadedChildren = true;
  }
 
  private void addChild(Element child)
  {
    _children.add(child);
    // Attaching the child as an observer is what lets it receive the CHILD_REMOVED message fired
    // on the next rebuild.
    attach((Observer) child);
  }
  
  private void loadRoots()
  {
    if (_currentWorkspace != null)
    {
      ApplicationContent appContent = ApplicationContent.getInstance(_currentWorkspace);
      _urlPath.setEntries(new URL[]{appContent.getSourceURL(), appContent.getADFSourceURL()});
    }
  }


}
