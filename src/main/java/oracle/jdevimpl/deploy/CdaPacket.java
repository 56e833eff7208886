package oracle.jdevimpl.deploy;

import java.net.URL;

import oracle.jdeveloper.deploy.ArchiveEntry;

/**
 * An archive entry copied from a file (a "contents, destination, archive"
 * packet): the name in the archive and the URL of the file.
 */
public class CdaPacket extends ArchiveEntry
{
  public CdaPacket(String name, URL url)
  {
    super(name, url);
  }
}
