package oracle.jdevimpl.deploy.common;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;

/**
 * Keeps the library toolkit of the profile a settings dialog edits, built
 * once and again after {@link #invalidateCache} (when the profile's
 * dependencies change).
 */
public class LibraryToolkitHelper
{
  private LibraryToolkit _toolkit;

  /** The toolkit of the first provider serving profile (the providers are registered most specific first). */
  public LibraryToolkit getLibraryToolkit(Context context, Profile profile)
  {
    if (_toolkit == null)
    {
      Context profileContext = context == null ? new Context() : new Context(context);
      DeployUtil.setProfile(profileContext, profile);
      LibraryToolkit[] toolkits = ToolkitRegistry.getInstance().getBuilder(profile, profileContext, LibraryToolkit.class)
        .narrowBuildToolkits(new LibraryToolkit[0]);
      _toolkit = toolkits.length > 0 ? toolkits[0] : new LibraryToolkit();
    }
    return _toolkit;
  }

  public void invalidateCache()
  {
    _toolkit = null;
  }
}
