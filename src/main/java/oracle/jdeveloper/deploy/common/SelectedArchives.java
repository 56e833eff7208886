/*
 * Holds the URLs of selected archives under one key of a hash structure, read and written through
 * DeployUtil. FileGroupPackager adds each one under its group's target, named by its file name.
 */
package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;
import oracle.jdeveloper.deploy.DeployUtil;

/**
 * Archives (jar and zip files, or folders within them) selected to be
 * packaged.
 */
public class SelectedArchives extends DefaultLinkedDirtyable
{
  private static final String ARCHIVES = "archives";

  private final HashStructure _hash;

  public SelectedArchives()
  {
    this(HashStructure.newInstance());
  }

  public SelectedArchives(HashStructure hash)
  {
    _hash = hash;
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  public URL[] getArchives()
  {
    return DeployUtil.getURLs(_hash, ARCHIVES);
  }

  public void setArchives(URL[] archives)
  {
    DeployUtil.putURLs(_hash, ARCHIVES, archives);
    // Marking dirty after the write lets owners linked to this object see the change.
    markDirty(true);
  }
}
