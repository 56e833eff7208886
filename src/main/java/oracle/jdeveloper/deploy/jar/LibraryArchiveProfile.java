package oracle.jdeveloper.deploy.jar;

import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;
import oracle.jdevimpl.deploy.JeeDeployable;

public class LibraryArchiveProfile extends ArchiveProfile implements JeeDeployable
{
  /** This constant represents the archive command target which deploys to a jar file. */
  public static final String ACTION_DEPLOY_TO_JAR_FILE = "LibraryArchiveProfile.deployToJarFile";
  /** This constant represents the archive command target which deploys to a new J2EE server connection. */
  public static final String ACTION_DEPLOY_TO_NEW_CONNECTION = "LibraryArchiveProfile.deployToNewConnection";
  /** This constant represents the archive command target which deploys to a most recently assigned J2EE server connection. */
  public static final String ACTION_DEPLOY_TO_MOST_RECENT = "LibraryArchiveProfile.deployToMostRecent";
  /** This constant represents the archive command target which deploys the Prebuilt jar file to a remote system. */
  public static final String ACTION_DEPLOY_PREBUILT_TO_REMOTE = "LibraryArchiveProfile.deployPrebuiltToRemote";

  /**
   * Keys under which the platform is kept in the profile's HashStructure.
   */
  private static final String PLATFORM_TYPE = "platformType";
  private static final String PLATFORM_VERSION = "platformVersion";

  /** Constructs a new LibraryArchiveProfile. */
  public LibraryArchiveProfile()
  {
    super();
  }

  /** Constructs a new LibraryArchiveProfile from the HashStructure.
   * @param hash The HashStructure from which this LibraryArchiveProfile is to be constructed.
   */
  public LibraryArchiveProfile(HashStructure hash)
  {
      super(hash);
  }

  /**
   * Returns the Enterprise Application Name associated with this
   * LibraryArchiveProfile.
   *
   * @return The enterprise application name for this LibraryArchiveProfile
   */
  public String getEnterpriseAppName()
  {
      return _hash.getString("enterpriseAppName");
  }

  /**
   * Sets the enterprise application name associated with this
   * LibraryArchiveProfile.
   *
   * @param enterpriseAppName The enterprise application name for this LibraryArchiveProfile.
   */
  public void setEnterpriseAppName(String enterpriseAppName)
  {
    // Writes and marks the profile dirty only when the value changes, so re-setting the same name
    // leaves the profile unmodified.
    if (ModelUtil.areDifferent(getEnterpriseAppName(), enterpriseAppName))
    {
      _hash.putString("enterpriseAppName", enterpriseAppName);
      markDirty(true);
    }
  }

  /**
   * Returns the Platform associated with this LibraryArchiveProfile.
   *
   * @return The Platform for this LibraryArchiveProfile
   */
  public Platform getPlatform()
  {
    String strType = _hash.getString(PLATFORM_TYPE);
    String strVersion = _hash.getString(PLATFORM_VERSION);
    // Both keys must be present; if only one is stored, no Platform is built and null is returned.
    if (strType == null || strVersion == null)
    {
        return null;
    }

    PlatformType type = null;
    PlatformVersion version = null;
    Platform platform = null;

    try
    {
        // valueOf throws IllegalArgumentException for a name that is no PlatformType constant;
        // that case returns null.
        type = PlatformType.valueOf(strType);
        version = new PlatformVersion(strVersion);
        platform = PlatformRegistry.getPlatform(type, version);
    }
    catch (MetadataException ex)
    {
        // A MetadataException falls back to a Platform built directly from the parsed type and
        // version instead of the registered one.
        platform = new Platform(type, version);
    }
    catch (IllegalArgumentException ex)
    {
        // If neither of the above worked then we can't create the object
        platform = null;
    }

    return platform;
  }

  /**
   * Sets the Platform associated with this LibraryArchiveProfile.
   *
   * @param defaultPlatform The Platform for this LibraryArchiveProfile.
   */
  public void setPlatform(Platform defaultPlatform)
  {
    // Null clears both keys, so getPlatform then returns null. Type is stored by enum name and
    // version in canonical form so getPlatform can parse them back.
    boolean changed = ModelUtil.areDifferent(getPlatform(), defaultPlatform);
    if (defaultPlatform == null)
    {
      _hash.remove(PLATFORM_TYPE);
      _hash.remove(PLATFORM_VERSION);
    }
    else
    {
      _hash.putString(PLATFORM_TYPE, defaultPlatform.getType().name());
      _hash.putString(PLATFORM_VERSION, defaultPlatform.getVersion().toCanonicalString());
    }
    if (changed)
    {
      markDirty(true);
    }
  }
}
