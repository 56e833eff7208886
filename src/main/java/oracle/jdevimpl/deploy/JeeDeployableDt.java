package oracle.jdevimpl.deploy;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.server.connection.AppServer;

/**
 * Most-recent target tracking and supported platforms for J2EE deployment tools.
 */
public interface JeeDeployableDt
{
  /**
   * @return the name of the most recent deployment target or null
   */
  public String getMostRecentDeployTarget();

  /**
   * set the name of the most recent deployment target, also updates the mostRecentDeployTarget
   * menu item.
   */
  public void setMostRecentDeployTarget(String targetName, Context context);

  /**
   * Get the most recent deployment target.
   */
  public AppServer getMostRecentDeployTargetServer();
  
  /** 
   * Get the platforms that we support
   */
  public Platform[] getSupportedPlatforms();
  
}
