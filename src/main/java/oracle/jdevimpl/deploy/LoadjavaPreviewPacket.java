/*
 * Pairs an archive with its loadjava options in two public final fields.
 */
package oracle.jdevimpl.deploy;

import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;

public final class LoadjavaPreviewPacket
{
  public final Archive archive;
  public final LoadjavaOptions loadjavaOptions;

  public LoadjavaPreviewPacket(Archive archive,
                               LoadjavaOptions loadjavaOptions)
  {
    this.archive = archive;
    // Stores a new LoadjavaOptions built from the argument, not the caller's instance itself.
    this.loadjavaOptions = new LoadjavaOptions(loadjavaOptions);
  }
}
