package oracle.jdeveloper.deploy.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * The deployment platforms the IDE knows, in the order they were registered,
 * and the default platform of new profiles.
 */
public final class PlatformRegistry
{
  /** How a version given to {@link #getPlatform(PlatformType, PlatformVersion, VersionMatch)} is matched. */
  public enum VersionMatch
  {
    /** Only the given version. */
    MATCH_EXACT,
    /** Any version: the highest registered one. */
    MATCH_NONE
  }

  private static final List<Platform> s_platforms = new ArrayList<Platform>();
  private static Platform s_default;

  private PlatformRegistry()
  {
  }

  public static synchronized void registerPlatform(Platform platform)
  {
    if (!s_platforms.contains(platform))
    {
      s_platforms.add(platform);
    }
  }

  /**
   * @throws MetadataException when the platform is not registered
   */
  public static synchronized void setDefaultPlatform(Platform platform)
    throws MetadataException
  {
    if (!s_platforms.contains(platform))
    {
      throw new MetadataException("Platform not registered: " + platform.getShortLabel());
    }
    s_default = platform;
  }

  public static synchronized Platform getDefaultPlatform()
  {
    return s_default;
  }

  public static synchronized Platform[] getPlatforms()
  {
    return s_platforms.toArray(new Platform[s_platforms.size()]);
  }

  /** The platforms of type and, when includeDerived, of the types that extend it. */
  public static synchronized Platform[] getPlatforms(PlatformType type, boolean includeDerived)
  {
    List<Platform> found = new ArrayList<Platform>();
    for (Platform p : s_platforms)
    {
      if (p.getType() == type || (includeDerived && p.getType().isExtensionOf(type)))
      {
        found.add(p);
      }
    }
    return found.toArray(new Platform[found.size()]);
  }

  /**
   * @throws MetadataException when no platform of the type and version is registered
   */
  public static Platform getPlatform(PlatformType type, PlatformVersion version)
    throws MetadataException
  {
    Platform found = getPlatform(type, version, VersionMatch.MATCH_EXACT);
    if (found == null)
    {
      throw new MetadataException("No registered platform " + type + " " + version);
    }
    return found;
  }

  /** The registered platform of type whose version matches version as match says, or null. */
  public static synchronized Platform getPlatform(PlatformType type, PlatformVersion version,
                                                  VersionMatch match)
  {
    Platform found = null;
    for (Platform p : s_platforms)
    {
      if (p.getType() != type)
      {
        continue;
      }
      if (match == VersionMatch.MATCH_EXACT ? p.getVersion().equals(version)
                                             : found == null || found.getVersion().isLessThan(p.getVersion()))
      {
        found = p;
      }
    }
    return found;
  }
}
