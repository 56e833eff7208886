// Stand-in for the host IDE class oracle.ide.vcs.VCSManager: the version control of the IDE; no
// version control system is connected here, so no file is versioned.
package oracle.ide.vcs;

import java.net.URL;

public final class VCSManager
{
  private static final VCSManager s_instance = new VCSManager();

  private VCSManager()
  {
  }

  public static VCSManager getVCSManager()
  {
    return s_instance;
  }

  public boolean isVersioned(URL url)
  {
    return false;
  }
}
