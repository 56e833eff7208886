package oracle.jdeveloper.deploy;

import oracle.jdeveloper.deploy.meta.Platform;

/**
 * Something that is deployed for a target platform.
 */
public interface PlatformDeployable
{
  Platform getPlatform();

  void setPlatform(Platform platform);
}
