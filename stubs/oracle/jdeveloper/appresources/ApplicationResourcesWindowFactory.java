// Stand-in for the host IDE class oracle.jdeveloper.appresources.ApplicationResourcesWindowFactory:
// makes the application resources panel known to the IDE's windows; this stand-in shows no
// windows, so there is nothing to register.
package oracle.jdeveloper.appresources;

public final class ApplicationResourcesWindowFactory
{
  private static final ApplicationResourcesWindowFactory s_instance = new ApplicationResourcesWindowFactory();

  private ApplicationResourcesWindowFactory()
  {
  }

  public static ApplicationResourcesWindowFactory getInstance()
  {
    return s_instance;
  }

  public void register()
  {
  }
}
