/*
 * Keeps a profile command's profile name and target platform in its HashStructure. The platform is
 * stored as two strings, a type name and a version, and is turned back into a Platform on each
 * read, preferring the registry's instance.
 */
package oracle.jdeveloper.deploy.cmd;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.meta.MetadataException;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.meta.PlatformVersion;

/**
 * The settings of a command deploying a profile: the profile's name and
 * the target platform.
 */
public abstract class ProfileDeployCmdState extends DeployCommandState
{
  private static final String PROFILE_NAME = "profileName";
  private static final String PLATFORM_TYPE = "platformType";
  private static final String PLATFORM_VERSION = "platformVersion";

  protected ProfileDeployCmdState()
  {
  }

  protected ProfileDeployCmdState(HashStructure hash)
  {
    super(hash);
  }

  String getProfileName()
  {
    return _hash.getString(PROFILE_NAME);
  }

  void setProfileName(String name)
  {
    _hash.putString(PROFILE_NAME, name);
  }

  /** The platform, or null when none is set. */
  Platform getPlatform()
  {
    String type = _hash.getString(PLATFORM_TYPE);
    String version = _hash.getString(PLATFORM_VERSION);
    // Both keys must be present; a stored type without a version reads as no platform.
    if (type == null || version == null)
    {
      return null;
    }
    try
    {
      return PlatformRegistry.getPlatform(PlatformType.valueOf(type), new PlatformVersion(version));
    }
    catch (MetadataException e)
    {
      // When the registry lookup throws, a Platform is built from the same type and version, so a
      // saved platform still reads back.
      return new Platform(PlatformType.valueOf(type), new PlatformVersion(version));
    }
  }

  void setPlatform(Platform platform)
  {
    // The type is saved by name() and the version in canonical form, the forms getPlatform parses
    // back; a null platform stores null for both.
    _hash.putString(PLATFORM_TYPE, platform == null ? null : platform.getType().name());
    _hash.putString(PLATFORM_VERSION, platform == null ? null : platform.getVersion().toCanonicalString());
  }
}
