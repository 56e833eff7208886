package oracle.jdevimpl.deploy;

import java.net.URL;
import java.util.Collection;

import oracle.ide.net.URLFileSystem;

/**
 * Makes the packets of the files under a folder (or a folder within a jar),
 * adding them to a collection.
 */
public class CdaPacketFactory
{
  private final Collection _packets;

  public CdaPacketFactory(Collection packets)
  {
    _packets = packets;
  }

  /** Adds a packet, named prefix + its path relative to dir, for each file under dir. */
  public void recurseInDirectory(String prefix, URL dir)
  {
    URL[] children = URLFileSystem.list(dir);
    for (int i = 0; children != null && i < children.length; i++)
    {
      String name = prefix + URLFileSystem.getFileName(children[i]);
      if (URLFileSystem.isDirectory(children[i]))
      {
        recurseInDirectory(name + "/", children[i]);
      }
      else
      {
        _packets.add(new CdaPacket(name, children[i]));
      }
    }
  }
}
