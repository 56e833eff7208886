// Stand-in for the WebLogic class weblogic.deploy.api.spi.deploy.TargetModuleIDImpl: an
// application of the stand-in domain on one target: its name, archive version and module type.
package weblogic.deploy.api.spi.deploy;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

import weblogic.deploy.api.spi.WebLogicTarget;

public class TargetModuleIDImpl implements TargetModuleID
{
  private final WebLogicTarget m_target;
  private final String m_applicationName;
  private final String m_archiveVersion;
  private final ModuleType m_type;

  public TargetModuleIDImpl(WebLogicTarget target, String applicationName, String archiveVersion,
                            ModuleType type)
  {
    m_target = target;
    m_applicationName = applicationName;
    m_archiveVersion = archiveVersion;
    m_type = type;
  }

  public Target getTarget()
  {
    return m_target;
  }

  /** The application identifier: the name, with "#" and the archive version when versioned. */
  public String getModuleID()
  {
    return m_archiveVersion == null ? m_applicationName : m_applicationName + "#" + m_archiveVersion;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  public String getArchiveVersion()
  {
    return m_archiveVersion;
  }

  /** The JSR-88 value of the module type. */
  public int getValue()
  {
    return m_type.getValue();
  }

  public String getWebURL()
  {
    return null;
  }

  public TargetModuleID getParentTargetModuleID()
  {
    return null;
  }

  public TargetModuleID[] getChildTargetModuleID()
  {
    return new TargetModuleID[0];
  }

  public boolean equals(Object o)
  {
    return o instanceof TargetModuleIDImpl t && t.m_target.equals(m_target) &&
      t.getModuleID().equals(getModuleID());
  }

  public int hashCode()
  {
    return getModuleID().hashCode();
  }

  public String toString()
  {
    return getModuleID() + " on " + m_target.getName();
  }
}
