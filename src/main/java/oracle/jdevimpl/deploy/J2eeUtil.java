package oracle.jdevimpl.deploy;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.util.ModelUtil;

/**
 * Utility methods for Deployment Tech in the JEE arena. 
 */
public final class J2eeUtil 
{
  
  /**
   * Reflect the default application name for the provided deployment profile.
   * 
   * @param profile JeeDeployable
   * @return appName to use, guaranteed to be non-null
   */
  public static String getOrDefaultAppName(final JeeDeployable profile)
  {
    // A null or empty name falls back to "j2ee-app", so the result is never null.
    String appName = profile.getEnterpriseAppName();
    if (ModelUtil.hasLength(appName))
    {
      return(appName);
    }

    // Fall back to a fixed default name
    appName = "j2ee-app";
    return(appName);
  }

  private static List<NodePermissionHandler> registeredClients = new ArrayList<NodePermissionHandler>(); 
  
  private J2eeUtil() {}
  
  public static void registerNodePermissionHandler(final NodePermissionHandler  permHandler)
  {
    // Re-registering a handler moves it to the end instead of adding a second copy, so it is
    // called only once.
    if (registeredClients.contains(permHandler))
    {
      // Force removal first
      registeredClients.remove(permHandler);
    }
    registeredClients.add(permHandler);
  }
  
  /**
   * Handlers run in registration order; with none registered this does nothing.
   */
  public static void makeNodeWritable(final URL url)
  {
    for (NodePermissionHandler permHandler : registeredClients)
    {
      permHandler.makeNodeWritable(url);
    }
  }

}
