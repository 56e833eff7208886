// Stand-in for the host IDE class oracle.jdeveloper.rcasadapter.AppServerTypeRegistry: the kinds of
// application server the IDE can connect to: one for each registered deployment platform of an
// application server (a platform type other than ANY and JEE).
package oracle.jdeveloper.rcasadapter;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;

public class AppServerTypeRegistry
{
  private static final AppServerTypeRegistry INSTANCE = new AppServerTypeRegistry();

  public static AppServerTypeRegistry getInstance()
  {
    return INSTANCE;
  }

  public List<AppServerType> getAppServerTypes()
  {
    List<AppServerType> types = new ArrayList<AppServerType>();
    for (Platform p : PlatformRegistry.getPlatforms())
    {
      if (p.getType() != PlatformType.ANY && p.getType() != PlatformType.JEE)
      {
        types.add(new AppServerType(p));
      }
    }
    return types;
  }
}
