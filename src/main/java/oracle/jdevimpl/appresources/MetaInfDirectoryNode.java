package oracle.jdevimpl.appresources;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.RelativeDirectoryElement;
import oracle.ide.model.UnrecognizedTextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemEvent;
import oracle.ide.net.URLFileSystemListener;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.appresources.AbstractFolder;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;
import oracle.jdeveloper.model.ApplicationContent;

/**
 * Folder node for the descriptors found under one URL of a workspace. Its children load lazily and
 * are reloaded when file system events arrive for that URL.
 */
public class MetaInfDirectoryNode extends AbstractFolder
implements RelativeDirectoryElement, Locatable, Observer
{
  private Workspace _workspace;
  private URLPath _roots;
  private String _relativePath;
  private URL _url; // URL of the root of this tree
  private String _shortLabel;
  /**
   * A single listener instance, so the same object can be removed from the old URL when the URL
   * changes.
   */
  private MetaInfListener _listener = new MetaInfListener();
  
  /**
   * flag indicating whether or not we've done the initial lazy loading of
   * the files
   */
  private boolean _loadedChildren = false;
  
  /**
   * Package-private. ApplicationDescriptorsNode creates it and attaches it as an observer.
   */
  MetaInfDirectoryNode(Workspace workspace, String shortLabel, URL url)
  {
    _shortLabel = shortLabel;
    _workspace = workspace;
    setURL(url);
  }
  
  /**
   * Returns the "root directories" of the directory hierarchy used to
   * compute the relative paths of its elements.
   */
  public URLPath getRootDirectories()
  {
    return _roots;
  }
  
  /**
   * Returns the relative path of the __element__ within its directory
   * hierarchy
   */
  public String getRelativePath()
  {
    return _relativePath;
  }
  
  public String getShortLabel()
  {
    return _shortLabel;
  }
  
  @Override
  public String getLongLabel()
  {
    if (_url != null)
    {
      return _url.toString();
    }
    else
    {
      return "";
    }
  }
  
  @Override
  public URL getURL()
  {
    return _url;
  }
  
  /**
   * Moves the file system listener from the old URL to the new one. The root becomes the URL's
   * parent and the relative path its file name; for example, file:/app/src/META-INF gives the
   * parent of that URL as root and META-INF as the path.
   */
  public void setURL(URL url)
  {
    if (_url != null)
    {
      URLFileSystem.removeURLFileSystemListener(_url, _listener);
    }
    
    _url = url;
    if (_url != null)
    {
      _roots = new URLPath(URLFileSystem.getParent(url));
      _relativePath = URLFileSystem.getFileName(url);
      URLFileSystem.addURLFileSystemListener(_url, _listener);
    }
    else
    {
      // A null URL leaves an empty root path, an empty relative path and no listener.
      _roots = new URLPath();
      _relativePath = "";
    }
  }

  @Override
  protected void prepareChildren()
  {
    if (!_loadedChildren)
    {
      loadChildren();
    }
  }
  
  /**
   * Forces the receiver to load all of its children immediately
   */
  protected void loadChildren()
  {
    // Holds the children lock, which is shared with refreshChildren, so a reload never interleaves
    // with another one.
    synchronized(_children)
    {
      _children.clear();
      if (_workspace != null && _url != null)
      {
        ApplicationContent appContent = ApplicationContent.getInstance(_workspace);
        Iterator iter = appContent.getDescriptors(_url);
        while(iter.hasNext())
        {
          Element childNode = (Element)iter.next();
          // Unrecognized text nodes that are directories are wrapped, so they show as expandable
          // folders.
          if (childNode instanceof UnrecognizedTextNode && isDirectory(childNode))
          {
            childNode = new MetaInfSubDirectoryNode(((Locatable) childNode).getURL());
          }
          _children.add(childNode);
        }          
        ApplicationResourcesWindow.sortNodes(_children);
      }
      // Marked loaded even when there is no workspace or URL, so prepareChildren does not retry;
      // only refreshChildren reloads.
      _loadedChildren = true;
    }
  }

  private boolean isDirectory(Element element)
  {
    if (element instanceof Locatable)
    {
      URL url = ((Locatable) element).getURL();
      // A null URL counts as not a directory.
      if (url != null && URLFileSystem.isDirectory(url))
        return true;
    }
    return false;
  }

  /**
   * We register the MetaInfDirectoryNode with its parent so that we can detect
   * when it is removed. (We won't detect added nodes).  When we detect that
   * we are being removed, we need to remove ourselves as a listener from the URL
   * FileSystem notifications.
   * 
   * @param observed - observed object that sent the notification.  This will be ApplicationDescriptorsNode in our case
   * @param msg - message sent by observed.  We're only interested in "childRemoved" messages
   */
  public void update(Object observed, UpdateMessage msg)
  {
    // Only a removal message from ApplicationDescriptorsNode that names this node triggers
    // clean-up. Other messages and other senders are ignored.
    if (observed instanceof ApplicationDescriptorsNode &&
        msg.getMessageID() == UpdateMessage.CHILD_REMOVED)
    {
      List list = msg.getRemoveObjects();
      if (list.contains(this))
      {
        ((ApplicationDescriptorsNode)observed).detach(this);
        // After detaching, stops URL notifications, so the removed node no longer reloads.
        if (_url != null)
        {
          URLFileSystem.removeURLFileSystemListener(_url, _listener);          
        }
      }
    }
  }

  /**
   * Nested folder for a subdirectory. It shares the outer node's roots, so relative paths are
   * measured from the same directory. Its children are rebuilt on every prepareChildren call, with
   * no lazy flag or lock.
   */
  private class MetaInfSubDirectoryNode extends AbstractFolder
  implements RelativeDirectoryElement, Locatable
  {
    private URL _url;
    private String _relativePath;
    private String _shortLabel;
    
    MetaInfSubDirectoryNode(URL url)
    {
      _url = url;
      // Measured from the first root entry, which is the parent of the outer node's URL.
      _relativePath = URLFileSystem.toRelativeSpec(_url, getRootDirectories().getFirstEntry(), true);
      _shortLabel = URLFileSystem.getFileName(url);
    }
    
    public URLPath getRootDirectories()
    {
      return MetaInfDirectoryNode.this.getRootDirectories();
    }
    
    /**
     * Returns the relative path of the __element__ within its directory
     * hierarchy
     */
    public String getRelativePath()
    {
      return _relativePath;
    }
    
    public String getShortLabel()
    {
      return _shortLabel;
    }
    
    @Override
    public URL getURL()
    {
      return _url;
    }
    
    public void setURL(URL url)
    {
      _url = url;
    }

    @Override
    protected void prepareChildren()
    {
      // this is always a sub directory; since it is already in the name space, we know its
      // directory status.
      
      _children.clear();
      if (_workspace != null && _url != null)
      {
        ApplicationContent appContent = ApplicationContent.getInstance(_workspace);
        Iterator iter = appContent.getDescriptors(_url);
        while(iter.hasNext())
        {
          // Descriptors here must be Node instances, because anything else fails this cast.
          Element childNode = (Node)iter.next();
          if (childNode instanceof UnrecognizedTextNode && isDirectory(childNode))
          {
            childNode = new MetaInfSubDirectoryNode(((Locatable) childNode).getURL());
          }
          _children.add(childNode);
        }          
        ApplicationResourcesWindow.sortNodes(_children);
      }
    }
  }
  
  
  /** 
   * inline class to catch notification that our directory entry (or one of its contents)
   * has been modified.  If it has, and we have already done the lazy load of the children,
   * force them to reload their children.
   */
  private class MetaInfListener implements URLFileSystemListener
  {
    
    /**
     * Event types 1, 3 and 4 trigger a refresh. All other types are ignored.
     */
    public void notifyEvent(URLFileSystemEvent e)
    {
      switch (e.getEventType())
      {
        case 1:
        case 3:
        case 4:
          refreshChildren();
          break;
      }
    }
 
  }
  
  /**
   * Reloads only if the children were already loaded, so an unopened node stays lazy. The
   * structure-changed message is fired either way, after the lock is released.
   */
  private void refreshChildren()
  {
   // force the reloading of the children if we've already done the initial lazy load
   synchronized(_children)
   {
     if (_loadedChildren)
     {
       loadChildren();
     }
   }

   UpdateMessage.fireStructureChanged(this); 
  }
}
