// Stand-in for the WebLogic class weblogic.management.configuration.AppDeploymentMBean: an
// application or library deployed to the stand-in domain: its name, archive version, module type
// ("ear", "war", "ejb", "rar", "car"), source archive, target names and whether it is started.
package weblogic.management.configuration;

public class AppDeploymentMBean
{
  private final String m_name;
  private String m_versionIdentifier;
  private String m_moduleType;
  private String m_sourcePath;
  private String[] m_targets = new String[0];
  private boolean m_started;

  AppDeploymentMBean(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /** The name, with "#" and the archive version when the archive is versioned. */
  public String getApplicationIdentifier()
  {
    return m_versionIdentifier == null ? m_name : m_name + "#" + m_versionIdentifier;
  }

  public String getVersionIdentifier()
  {
    return m_versionIdentifier;
  }

  public void setVersionIdentifier(String versionIdentifier)
  {
    m_versionIdentifier = versionIdentifier;
  }

  public String getModuleType()
  {
    return m_moduleType;
  }

  public void setModuleType(String moduleType)
  {
    m_moduleType = moduleType;
  }

  public String getSourcePath()
  {
    return m_sourcePath;
  }

  public void setSourcePath(String sourcePath)
  {
    m_sourcePath = sourcePath;
  }

  public String[] getTargets()
  {
    return m_targets.clone();
  }

  public void setTargets(String[] targets)
  {
    m_targets = targets.clone();
  }

  public boolean isStarted()
  {
    return m_started;
  }

  public void setStarted(boolean started)
  {
    m_started = started;
  }
}
