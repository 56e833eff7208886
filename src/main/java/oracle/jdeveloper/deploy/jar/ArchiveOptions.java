/*
 * Holds how an archive is written in a hash structure, often one nested in a profile, and copies
 * these options onto a deployment module before its files are added. Compression and manifest
 * default to true when unset, while the main class and extra manifests are optional.
 * applyOptionsTo sets the module's two flags, then the Main-Class attribute, then merges each
 * extra manifest's main attributes into the module's manifest.
 */
package oracle.jdeveloper.deploy.jar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.DeploymentModule;

/**
 * How an archive is written: compressed or stored, with or without a
 * manifest, the main class and other manifests whose attributes are merged
 * into it.
 */
public class ArchiveOptions extends HashStructureAdapter
{
  private static final String COMPRESSED = "compressed";
  private static final String HAS_MANIFEST = "hasManifest";
  private static final String MAIN_CLASS = "mainClass";
  private static final String ADDITIONAL_MANIFESTS = "additionalManifests";

  public ArchiveOptions()
  {
    this(HashStructure.newInstance());
  }

  public ArchiveOptions(HashStructure hash)
  {
    super(hash);
  }

  /** Default true. */
  public boolean isCompressed()
  {
    return _hash.getBoolean(COMPRESSED, true);
  }

  public void setCompressed(boolean compressed)
  {
    _hash.putBoolean(COMPRESSED, compressed);
  }

  /** Default true. */
  public boolean getHasManifest()
  {
    return _hash.getBoolean(HAS_MANIFEST, true);
  }

  public void setHasManifest(boolean hasManifest)
  {
    _hash.putBoolean(HAS_MANIFEST, hasManifest);
  }

  public String getMainClass()
  {
    return _hash.getString(MAIN_CLASS);
  }

  public void setMainClass(String mainClass)
  {
    _hash.putString(MAIN_CLASS, mainClass);
  }

  /** The manifest files merged into the archive's manifest, or null. */
  public URL[] getAdditionalManifests()
  {
    URL[] urls = DeployUtil.getURLs(_hash, ADDITIONAL_MANIFESTS);
    // An empty stored list reads back as null, which is why applyOptionsTo tests for null.
    return urls.length == 0 ? null : urls;
  }

  public void setAdditionalManifests(URL[] manifests)
  {
    // Removing first replaces the old list rather than adding to it; null leaves no manifests.
    _hash.remove(ADDITIONAL_MANIFESTS);
    if (manifests != null)
    {
      DeployUtil.putURLs(_hash, ADDITIONAL_MANIFESTS, manifests);
    }
  }

  /** Gives module these options: compression, manifest, main class and merged manifests. */
  public void applyOptionsTo(DeploymentModule module)
    throws IOException
  {
    module.setCompressed(isCompressed());
    module.setHasManifest(getHasManifest());
    Attributes main = module.getManifest().getMainAttributes();
    // A null or empty main class adds no Main-Class attribute.
    if (getMainClass() != null && getMainClass().length() > 0)
    {
      main.put(Attributes.Name.MAIN_CLASS, getMainClass());
    }
    URL[] manifests = getAdditionalManifests();
    for (int i = 0; manifests != null && i < manifests.length; i++)
    {
      try (InputStream in = URLFileSystem.openInputStream(manifests[i]))
      {
        // Manifests merge in order after the main class, so a later one overrides same-named
        // attributes, including Main-Class set above. A failure to open or parse one propagates as
        // IOException, and the stream is closed either way.
        main.putAll(new Manifest(in).getMainAttributes());
      }
    }
  }
}
