// Stand-in for the host IDE interface oracle.ide.model.RelativeDirectoryElement: an element that
// stands for a directory, given as a path relative to root directories.
package oracle.ide.model;

import oracle.ide.net.URLPath;

public interface RelativeDirectoryElement extends Element
{
  URLPath getRootDirectories();

  String getRelativePath();
}
