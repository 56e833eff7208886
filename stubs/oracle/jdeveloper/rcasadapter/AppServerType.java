// Stand-in for the host IDE class oracle.jdeveloper.rcasadapter.AppServerType: a kind of application
// server the IDE can connect to, with its deployment platform.
package oracle.jdeveloper.rcasadapter;

import oracle.jdeveloper.deploy.meta.Platform;

public class AppServerType
{
  private final Platform m_platform;

  public AppServerType(Platform platform)
  {
    m_platform = platform;
  }

  public Platform getPlatform()
  {
    return m_platform;
  }
}
