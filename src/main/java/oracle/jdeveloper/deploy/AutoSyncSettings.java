package oracle.jdeveloper.deploy;

import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * The application's setting telling whether its database connections are
 * kept in step with the data sources deployed with it, kept in the
 * workspace's settings.
 */
public class AutoSyncSettings extends HashStructureAdapter
{
  private static final String DATA_KEY = "oracle.jdeveloper.deploy.AutoSyncSettings";
  private static final String AUTO_SYNC = "autoSync";

  private AutoSyncSettings(HashStructure hash)
  {
    super(hash);
  }

  public static AutoSyncSettings getInstance(Workspace workspace)
  {
    return new AutoSyncSettings(findOrCreate(workspace, DATA_KEY));
  }

  /** Default true. */
  public boolean getAutoSyncFlag()
  {
    return _hash.getBoolean(AUTO_SYNC, true);
  }
}
