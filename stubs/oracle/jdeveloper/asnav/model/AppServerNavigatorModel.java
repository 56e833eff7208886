// Stand-in for the host IDE class oracle.jdeveloper.asnav.model.AppServerNavigatorModel: the
// navigator's model; its IDE roots are the IDE's application-server connections.
package oracle.jdeveloper.asnav.model;

public class AppServerNavigatorModel
{
  private final AppServerRoots m_ideRoots = new AppServerRoots();

  public AppServerRoots getIdeAppServerRoots()
  {
    return m_ideRoots;
  }
}
