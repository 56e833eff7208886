// Stand-in for the host IDE class oracle.jdeveloper.asnav.weblogic.nodes.LibraryElement: the
// server navigator's node of a shared library deployed to a WebLogic connection.
package oracle.jdeveloper.asnav.weblogic.nodes;

import oracle.rc.asadapter.weblogic.mgmt.Library;

public class LibraryElement extends AppDeploymentFolder
{
  public LibraryElement(Library library)
  {
    super(library);
  }
}
