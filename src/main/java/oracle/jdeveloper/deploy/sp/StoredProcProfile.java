package oracle.jdeveloper.deploy.sp;

import javax.swing.Icon;

import oracle.ide.util.ModelUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.deploy.common.ConnectionDefault;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.dt.DeployFolder;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.ConnectionUpdater;

/**
 * The stored procedures profile represents a collection of stored procedures
 * delivered as the same file archive (jar, sql script and loadjava).
 * <BR>Notes</BR>
 * <UL>
 * <LI>The filenames returned by the FileGroups profiles are relative to the
 * specified root directory. When generating the output jar or preparing the
 * loadjava command, use the tools information to locate of the filenames.</LI>
 * </UL>
 */
public class StoredProcProfile
    extends DeployFolder
    implements ConnectionDefault
{
  // Start: Action constants
  // For the Add menu
  public final static String ACTION_ADD_STORED_PROCEDURE =
    "StoredProcProfile.addStoredProcedure"; // NOT LOCALIZABLE
  public final static String ACTION_ADD_PLSQL_PACKAGE =
    "StoredProcProfile.addPlsqlPackage";  // NOT LOCALIZABLE
  // Deploy to menu
  public final static String ACTION_DEPLOY_TO_MOST_RECENT =
    "StoredProcProfile.deployToMostRecent";// NOT LOCALIZABLE
  public final static String ACTION_DEPLOY_TO_NEW_CONNECTION =
    "StoredProcProfile.deployToNewConnection";// NOT LOCALIZABLE
  // Other actions
  public final static String ACTION_PREVIEW =
    "StoredProcProfile.preview";          // NOT LOCALIZABLE
  public final static String ACTION_SETTINGS_DIALOG =
    "StoredProcProfile.settingsDialog";   // NOT LOCALIZABLE

  /** Default Constructor */
  public StoredProcProfile()
  {
    // Assigned directly to avoid markDirty. Fresh loadjava options and file groups are created and
    // linked as embedded dirtyables, with no packaging group added.
    _defaultConnection = "";
    setLoadjavaOptionsImpl(new LoadjavaOptions());
    setFileGroupsImpl(new FileGroups());
  }

  /** Creates new Stored Procedures profile with a default packaging groups */
  public static StoredProcProfile newDefaultStoredProcProfile()
  {
    // Unlike the plain constructor, this adds one default packaging group.
    StoredProcProfile profile = new StoredProcProfile();

    // Add default package groups
    FileGroups fileGroups = profile.getFileGroups();
    fileGroups.addFileGroup(PackagingFileGroup.newDefaultGroup());

    return profile;
  }

  public Object copyTo(Object dest)
  {
    // Fills dest when one is given, and dest must then be a StoredProcProfile or the cast throws.
    StoredProcProfile copy = (dest != null) ? (StoredProcProfile)dest : new StoredProcProfile();
    copyToImpl(copy);
    return copy;
  }

  /** @see DeployFolder#copyToImpl */
  protected final void copyToImpl(StoredProcProfile copy)
  {
    super.copyToImpl(copy);
    // Copies the raw stored string, not the value getDefaultConnection returns, so a name without
    // a connection type stays that way in the copy.
    copy._defaultConnection = _defaultConnection;
    // Options and file groups are cloned, or null stays null, so the copy shares no linked objects
    // with this profile.
    copy.setLoadjavaOptionsImpl(_loadjavaOptions != null ? (LoadjavaOptions)_loadjavaOptions.copyTo(null) : null);
    copy.setFileGroupsImpl(_fileGroups != null ? (FileGroups)_fileGroups.copyTo(null) : null);
  }

  /**
   * The returned value can differ from the stored one: a name with no connection type comes back
   * wrapped by formatActionCommand with "Gbl".
   */
  public String getDefaultConnection()
  {
    // Connections stored without a connection type are treated as global.
    if (ConnectionUpdater.getConnectionType(_defaultConnection) != null)
      return _defaultConnection;
    else
      return ConnectionUpdater.formatActionCommand("Gbl", _defaultConnection);
  }

  public void setDefaultConnection(String connectionName)
  {
    // Null is stored as "", so this setter never leaves the field null.
    if (connectionName == null)
      connectionName = "";

    if (ModelUtil.areDifferent(_defaultConnection, connectionName))
    {
      _defaultConnection = connectionName;
      markDirty(true);
    }
  }

  /**
   * @return LoadjavaOptions instance. Cannot be changed by users.
   */
  public LoadjavaOptions getLoadjavaOptions()
  {
    return _loadjavaOptions;
  }

  /**
   * Sets loadjavaOptions
   */
  public void setLoadjavaOptions(LoadjavaOptions loadjavaOptions)
  {
    // Only a value that differs marks the profile dirty; an equal replacement is ignored and never
    // linked.
    if (ModelUtil.areDifferent(_loadjavaOptions, loadjavaOptions))
    {
      setLoadjavaOptionsImpl(loadjavaOptions);
      markDirty(true);
    }
  }

  /**
   * Register an embedded dirtyable.
   */
  private void setLoadjavaOptionsImpl(LoadjavaOptions loadjavaOptions)
  {
    // Unlink before the field is overwritten, because the old options are reachable for unlinking
    // only until then.
    unlinkEmbeddedDirtyable(_loadjavaOptions);
    _loadjavaOptions = loadjavaOptions;
    linkEmbeddedDirtyable(_loadjavaOptions);
  }

  /**
   * @return FileGroups instance. Cannot be changed by users.
   */
  public FileGroups getFileGroups()
  {
    return _fileGroups;
  }

  /**
   * Sets FileGroups
   */
  public void setFileGroups(FileGroups fileGroups)
  {
    if (ModelUtil.areDifferent(_fileGroups, fileGroups))
    {
      setFileGroupsImpl(fileGroups);
      markDirty(true);
    }
  }

  /**
   * Register an embedded dirtyable.
   */
  private void setFileGroupsImpl(FileGroups fileGroups)
  {
    // Unlink before the field is overwritten, because the old file groups are reachable for
    // unlinking only until then.
    unlinkEmbeddedDirtyable(_fileGroups);
    _fileGroups = fileGroups;
    linkEmbeddedDirtyable(_fileGroups);
  }

  @Override
  public Icon getIcon()
  {
    return OracleIcons.getIcon("schema_folder.png");
  }

  @Override
  public boolean equals(Object other)
  {
    // Requires an exact class match, so a subclass instance never equals a StoredProcProfile.
    if (other != null && other.getClass() == getClass())
      return equalsImpl((StoredProcProfile)other);
    else
      return false;
  }

  /** @return true if the given StoredProcProfile equals this */
  protected final boolean equalsImpl(StoredProcProfile other)
  {
    // Compares the stored connection string, not the value getDefaultConnection returns.
    return super.equalsImpl(other)
        && ModelUtil.areEqual(_defaultConnection, other._defaultConnection)
        && ModelUtil.areEqual(_loadjavaOptions, other._loadjavaOptions)
        && ModelUtil.areEqual(_fileGroups, other._fileGroups);
  }

  // TODO use ConnectionDefault name somehow, not parameterized connection.
  private String _defaultConnection;

  /**
   * Options to be passed to Loadjava invocation.
   */
  private LoadjavaOptions _loadjavaOptions;

  /**
   * Files to be packaged in a packaging groups.
   */
  private FileGroups _fileGroups;
}
