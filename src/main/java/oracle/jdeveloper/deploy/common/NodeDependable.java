/*
 * Records a dependency on a file node as the node's URL in a hash structure, with the path it
 * takes in the archive. The path is kept under the same key ProfileDependable uses.
 */
package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

/**
 * A profile's dependency on a file node (such as a jar in the project).
 */
public class NodeDependable implements Dependable, ArchiveElement
{
  static final String NODE_URL = "nodeURL";

  private final HashStructure _hash;

  public NodeDependable(HashStructure hash)
  {
    _hash = hash;
  }

  public NodeDependable(URL nodeURL)
  {
    this(HashStructure.newInstance());
    _hash.putURL(NODE_URL, nodeURL);
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  public URL getNodeURL()
  {
    return _hash.getURL(NODE_URL);
  }

  public boolean doesExist()
  {
    // A null URL counts as missing without asking the file system.
    return getNodeURL() != null && URLFileSystem.exists(getNodeURL());
  }

  public Element getSource()
  {
    try
    {
      // A null URL or a failure to make the node yields null rather than an exception.
      return getNodeURL() == null ? null : NodeFactory.findOrCreate(getNodeURL());
    }
    catch (InstantiationException | IllegalAccessException e)
    {
      return null;
    }
  }

  public String getPathInArchive()
  {
    return _hash.getString(ProfileDependable.PATH_IN_ARCHIVE);
  }

  public void setPathInArchive(String path)
  {
    _hash.putString(ProfileDependable.PATH_IN_ARCHIVE, path);
  }
}
