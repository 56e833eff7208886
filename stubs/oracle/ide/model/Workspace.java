// Stand-in for the host IDE class oracle.ide.model.Workspace: a folder on disk whose URL is the
// workspace file <folder>/<name>.jws (holding its properties); its children are the projects
// opened in it.
package oracle.ide.model;

import java.net.URL;

import oracle.ide.net.URLFileSystem;

public class Workspace extends HashStructureNode implements DataContainer
{
  public Workspace()
  {
  }

  public Workspace(URL url)
  {
    super(url);
  }

  /** The workspace folder as a platform path. */
  public String getBaseDirectory()
  {
    return URLFileSystem.getPlatformPathName(URLFileSystem.getParent(getURL()));
  }
}
