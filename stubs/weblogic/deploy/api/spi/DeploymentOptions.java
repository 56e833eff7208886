// Stand-in for the WebLogic class weblogic.deploy.api.spi.DeploymentOptions: the options of a
// WebLogic deploy or redeploy: the application name and whether it is a shared library.
package weblogic.deploy.api.spi;

public class DeploymentOptions
{
  private String m_name;
  private boolean m_library;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public boolean isLibrary()
  {
    return m_library;
  }

  public void setLibrary(boolean library)
  {
    m_library = library;
  }
}
