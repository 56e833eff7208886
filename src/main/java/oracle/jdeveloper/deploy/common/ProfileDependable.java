package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;

/**
 * A profile's dependency on another profile, named by the profile's name
 * and the URL of its container.
 */
public class ProfileDependable implements Dependable, ArchiveElement
{
  private static final String CONTAINER_URL = "containerURL";
  static final String PATH_IN_ARCHIVE = "pathInArchive";

  private final HashStructure _hash;

  public ProfileDependable(HashStructure hash)
  {
    _hash = hash;
  }

  public ProfileDependable(Profile profile)
  {
    this(HashStructure.newInstance());
    _hash.putString(Profile.PROFILE_NAME, profile.getName());
    if (profile.getDataContainer() != null)
    {
      _hash.putURL(CONTAINER_URL, profile.getDataContainer().getURL());
    }
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  /** The container of the profile depended on, or null when it is not open. */
  public DataContainer getDataContainer()
  {
    URL url = _hash.getURL(CONTAINER_URL);
    Node node = url == null ? null : NodeFactory.find(url);
    return node instanceof DataContainer ? (DataContainer) node : null;
  }

  /** The profile depended on, or null when it no longer exists. */
  public Profile getProfile()
  {
    DataContainer container = getDataContainer();
    return container == null ? null
                             : DeploymentProfiles.getInstance(container).getProfile(_hash.getString(Profile.PROFILE_NAME));
  }

  public boolean doesExist()
  {
    return getProfile() != null;
  }

  public Element getSource()
  {
    return getProfile();
  }

  public String getPathInArchive()
  {
    return _hash.getString(PATH_IN_ARCHIVE);
  }

  public void setPathInArchive(String path)
  {
    _hash.putString(PATH_IN_ARCHIVE, path);
  }
}
