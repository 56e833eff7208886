// Stand-in for the host IDE class oracle.jdevimpl.jar.JarFolder: the node of a folder within an
// archive file.
package oracle.jdevimpl.jar;

import java.net.URL;

import oracle.ide.model.Node;

public class JarFolder extends Node
{
  public JarFolder()
  {
  }

  public JarFolder(URL url)
  {
    super(url);
  }
}
