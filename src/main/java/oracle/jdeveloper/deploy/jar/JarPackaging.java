package oracle.jdeveloper.deploy.jar;

import java.net.URL;

import oracle.jdeveloper.deploy.common.FileGroups;

/**
 * Contract of the profiles packaged as a jar: where the jar is written, how
 * (its archive options) and what goes in it (its file groups).
 */
public interface JarPackaging
{
  URL getJarURL();

  void setJarURL(URL jarURL);

  ArchiveOptions getArchiveOptions();

  FileGroups getFileGroups();
}
