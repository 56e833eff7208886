package oracle.jdevimpl.deploy.common;

import java.net.URL;

import oracle.ide.model.DataContainer;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.deploy.CdaPacket;

/**
 * Makes the packets of files of a container that go to the top of an
 * archive's META-INF folder (deployment descriptors).
 */
public class ProjectCdaPackets
{
  public ProjectCdaPackets(DataContainer container)
  {
  }

  /** The packet of the file at url, as META-INF/ and its file name. */
  public CdaPacket createCdaPacket(URL url)
  {
    return new CdaPacket("META-INF/" + URLFileSystem.getFileName(url), url);
  }
}
