// Stand-in for the host IDE class oracle.jdeveloper.appresources.ApplicationResourcesWindowFactory:
// makes the application resources panel known to the IDE's windows: the View menu's action
// "ApplicationResourcesWindow.show" shows it (ApplicationResourcesWindow.show).
package oracle.jdeveloper.appresources;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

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
    IdeAction.get(Ide.findOrCreateCmdID("ApplicationResourcesWindow.show"), null, "Application Resources",
                  null, null, null, null, true).addController(new Controller()
    {
      public boolean handleEvent(IdeAction action, Context context)
      {
        ApplicationResourcesWindow.getInstance().show();
        return true;
      }

      public boolean update(IdeAction action, Context context)
      {
        action.setEnabled(true);
        return true;
      }
    });
  }
}
