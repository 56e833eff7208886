package oracle.jdeveloper.deploy.meta;

import oracle.ide.model.DefaultDisplayable;

/**
 * A deployment platform: a platform type at a version, with the label the
 * IDE shows for it. Platforms are equal when their types and versions are.
 */
public class Platform extends DefaultDisplayable
{
  private final PlatformType _type;
  private final PlatformVersion _version;
  private final String _label;
  private final String _longLabel;

  /**
   * @param label the name shown for the platform
   * @param longLabel the longer description, or null to show the name
   */
  public Platform(PlatformType type, String version, String label, String longLabel)
  {
    this(type, new PlatformVersion(version), label, longLabel);
  }

  /** A platform that is not registered: its label is made from its type and version. */
  public Platform(PlatformType type, PlatformVersion version)
  {
    this(type, version, type.getDisplayable().getShortLabel() + " " + version, null);
  }

  private Platform(PlatformType type, PlatformVersion version, String label, String longLabel)
  {
    _type = type;
    _version = version;
    _label = label;
    _longLabel = longLabel;
  }

  public PlatformType getType()
  {
    return _type;
  }

  public PlatformVersion getVersion()
  {
    return _version;
  }

  public String getShortLabel()
  {
    return _label;
  }

  public String getLongLabel()
  {
    return _longLabel != null ? _longLabel : _label;
  }

  /**
   * True when what is built for platform can be deployed to this platform: this platform's type
   * extends platform's, and, for the same type, this version is not lower.
   */
  public boolean supports(Platform platform, Module module)
  {
    if (!_type.isExtensionOf(platform.getType()))
    {
      return false;
    }
    return _type != platform.getType() || !_version.isLessThan(platform.getVersion());
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Platform))
    {
      return false;
    }
    Platform p = (Platform) o;
    return _type == p._type && _version.equals(p._version);
  }

  public int hashCode()
  {
    return _type.hashCode() * 31 + _version.hashCode();
  }
}
