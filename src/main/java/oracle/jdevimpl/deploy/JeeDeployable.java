package oracle.jdevimpl.deploy;

import oracle.jdeveloper.deploy.PlatformDeployable;

/**
 * Extension of <code>PlatformDeployable</code> that sits within J2EE.
 */
public interface JeeDeployable extends PlatformDeployable
{
  /**
   * Retrieve the name of the enterprise app based on this deployable.
   * 
   * @return the enterprise application name, or null if none is set
   */
  public String getEnterpriseAppName();
}
