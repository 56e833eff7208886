// Stand-in for the host IDE class oracle.jdevimpl.jar.JarNode: the node of an archive file (jar,
// war, ear, rar) of a project.
package oracle.jdevimpl.jar;

import java.net.URL;

import oracle.ide.model.Node;

public class JarNode extends Node
{
  public JarNode()
  {
  }

  public JarNode(URL url)
  {
    super(url);
  }
}
