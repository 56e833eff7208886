package oracle.jdeveloper.deploy.dt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Node;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * The deployment profiles of a project or workspace. They are kept in the
 * container's settings under {@link #DATA_KEY}: "profileDefinitions" holds the
 * settings of each profile by name and "profileList" the names in order.
 */
public class DeploymentProfiles
{
  /** The key of the profiles in the settings of their container. */
  public static final String DATA_KEY = "oracle.jdeveloper.deploy.dt.DeploymentProfiles";

  private static final String DEFINITIONS = "profileDefinitions";
  private static final String LIST = "profileList";

  private static final Map<DataContainer, DeploymentProfiles> s_instances =
    new WeakHashMap<DataContainer, DeploymentProfiles>();

  private final WeakReference<DataContainer> _container;
  private final List<Profile> _profiles = new ArrayList<Profile>();

  private DeploymentProfiles(DataContainer container)
  {
    _container = new WeakReference<DataContainer>(container);
    HashStructure data = getData(false);
    if (data == null)
    {
      return;
    }
    HashStructure definitions = data.getHashStructure(DEFINITIONS);
    ListStructure names = data.getListStructure(LIST);
    for (int i = 0; definitions != null && names != null && i < names.size(); i++)
    {
      HashStructure hash = definitions.getHashStructure(String.valueOf(names.get(i)));
      Profile profile = hash == null ? null : newProfile(hash);
      if (profile != null)
      {
        profile.setDataContainer(container);
        _profiles.add(profile);
      }
    }
  }

  /** The profiles of container (none when it keeps no settings). */
  public static synchronized DeploymentProfiles getInstance(DataContainer container)
  {
    DeploymentProfiles profiles = s_instances.get(container);
    if (profiles == null)
    {
      profiles = new DeploymentProfiles(container);
      s_instances.put(container, profiles);
    }
    return profiles;
  }

  public Profile[] getProfiles()
  {
    return _profiles.toArray(new Profile[_profiles.size()]);
  }

  /** The profile named name, or null. */
  public Profile getProfile(String name)
  {
    for (Profile p : _profiles)
    {
      if (p.getName() != null && p.getName().equals(name))
      {
        return p;
      }
    }
    return null;
  }

  /**
   * Adds profile to the container, which then saves it with its settings.
   *
   * @throws InvalidProfileException when the profile has no name or one another profile of the
   *   container has
   * @throws ProfileOperationException when the container keeps no settings
   */
  public void addProfile(Profile profile)
    throws InvalidProfileException, ProfileOperationException
  {
    String name = profile.getName();
    if (name == null || name.length() == 0)
    {
      throw new InvalidProfileException("A deployment profile needs a name");
    }
    if (getProfile(name) != null)
    {
      throw new InvalidProfileException("There is already a deployment profile named " + name);
    }
    DataContainer container = _container.get();
    HashStructure data = getData(true);
    if (data == null)
    {
      throw new ProfileOperationException("Deployment profiles cannot be stored in " + container);
    }
    if (hasStoredProfile(name))
    {
      throw new InvalidProfileException("There is already a deployment profile named " + name);
    }
    data.getOrCreateHashStructure(DEFINITIONS).putHashStructure(name, profile.getHashStructure());
    data.getOrCreateListStructure(LIST).add(name);
    profile.setDataContainer(container);
    _profiles.add(profile);
    if (container instanceof Node)
    {
      ((Node) container).markDirty(true);
    }
  }

  /** True when the container stores settings of a profile named name, also one that could not be loaded. */
  boolean hasStoredProfile(String name)
  {
    HashStructure data = getData(false);
    HashStructure stored = data == null ? null : data.getHashStructure(DEFINITIONS);
    return stored != null && stored.getHashStructure(name) != null;
  }

  private HashStructure getData(boolean create)
  {
    DataContainer container = _container.get();
    if (!(container instanceof PropertyStorage))
    {
      return null;
    }
    HashStructure props = ((PropertyStorage) container).getProperties();
    return create ? props.getOrCreateHashStructure(DATA_KEY) : props.getHashStructure(DATA_KEY);
  }

  /** The profile of the class named in hash, made with its HashStructure constructor. */
  private static Profile newProfile(HashStructure hash)
  {
    try
    {
      Class c = Class.forName(hash.getString(Profile.PROFILE_CLASS_NAME));
      return (Profile) c.getConstructor(HashStructure.class).newInstance(hash);
    }
    catch (ReflectiveOperationException | RuntimeException e)
    {
      e.printStackTrace();
      return null;
    }
  }
}
