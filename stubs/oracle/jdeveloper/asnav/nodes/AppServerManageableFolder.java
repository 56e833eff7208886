// Stand-in for the host IDE class oracle.jdeveloper.asnav.nodes.AppServerManageableFolder: a folder of
// the application server navigator standing for a manageable object of a server (the server
// itself, a deployment, a library).
package oracle.jdeveloper.asnav.nodes;

import oracle.ide.model.Element;
import oracle.rc.asadapter.context.spi.DefaultMutableAppServerContext;

public abstract class AppServerManageableFolder implements Element
{
  protected AppServerManageableFolder()
  {
  }

  /** The server object the folder stands for. */
  public abstract DefaultMutableAppServerContext getManageable();
}
