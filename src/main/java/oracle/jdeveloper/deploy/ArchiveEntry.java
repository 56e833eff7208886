package oracle.jdeveloper.deploy;

import java.net.URL;

/**
 * An entry of an archive: its name (the path within the archive) and the
 * file it is copied from. An entry with no URL gets its content from what is
 * written to it through {@link DeploymentModule#openOutputStream}.
 */
public class ArchiveEntry
{
  private final String _name;
  private final URL _url;

  public ArchiveEntry(String name, URL url)
  {
    _name = name.startsWith("/") ? name.substring(1) : name;
    _url = url;
  }

  public String getName()
  {
    return _name;
  }

  public URL getURL()
  {
    return _url;
  }

  public String toString()
  {
    return _name;
  }
}
