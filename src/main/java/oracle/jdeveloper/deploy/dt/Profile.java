package oracle.jdeveloper.deploy.dt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdevimpl.deploy.common.DependableContainer;

/**
 * A deployment profile: how to package and deploy the files of a project (or
 * of an application). Its settings live in a HashStructure, which the
 * container (project or workspace) saves with its own settings; see
 * {@link DeploymentProfiles}.
 */
public class Profile extends DefaultLinkedDirtyable implements Element, Copyable
{
  /** The key of the profile's class name in its settings. */
  public static final String PROFILE_CLASS_NAME = "profileClass";

  /** The key of the profile's name in its settings. */
  public static final String PROFILE_NAME = "profileName";

  /** The key of the profile's dependencies (a {@link DependableContainer}) in its settings. */
  public static final String PROFILE_DEPENDENCIES = "profileDependencies";

  private static final String LIBRARY_DEPENDENCIES = "libraryDependencies";

  /** The settings of the profile. */
  protected final HashStructure _hash;

  private transient WeakReference<DataContainer> _dataContainer;

  /** A new profile, made in memory. */
  public Profile()
  {
    this(HashStructure.newInstance());
  }

  /** A profile whose settings are hash (as its container stores them). */
  public Profile(HashStructure hash)
  {
    _hash = hash;
    _hash.putString(PROFILE_CLASS_NAME, getClass().getName());
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  public String getName()
  {
    return _hash.getString(PROFILE_NAME);
  }

  public void setName(String name)
  {
    _hash.putString(PROFILE_NAME, name);
    markDirty(true);
  }

  /** The project or workspace the profile belongs to. */
  public DataContainer getDataContainer()
  {
    return _dataContainer == null ? null : _dataContainer.get();
  }

  public void setDataContainer(DataContainer dataContainer)
  {
    _dataContainer = dataContainer == null ? null : new WeakReference<DataContainer>(dataContainer);
  }

  /** The profiles and files the profile depends on. */
  public DependableContainer getDependencies()
  {
    return new DependableContainer(_hash.getOrCreateHashStructure(PROFILE_DEPENDENCIES));
  }

  /** The libraries the profile takes from the projects it depends on. */
  public DependableContainer getLibraryDependencies()
  {
    return new DependableContainer(_hash.getOrCreateHashStructure(LIBRARY_DEPENDENCIES));
  }

  /** Makes the profile depend on profile (of this or another container). */
  public void addDependency(Profile profile)
  {
    getDependencies().add(new ProfileDependable(profile));
    markDirty(true);
  }

  public String getShortLabel()
  {
    return getName();
  }

  public String toString()
  {
    return getName();
  }

  /**
   * Copies the settings of this profile into target (a profile of the same class) or, when it is
   * null, into a new profile of this class; the copy belongs to the same container.
   */
  public Object copyTo(Object target)
  {
    Profile copy = (Profile) target;
    if (copy == null)
    {
      try
      {
        copy = getClass().getConstructor(HashStructure.class).newInstance(HashStructure.newInstance());
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    for (String key : new ArrayList<String>(copy._hash.keySet()))
    {
      copy._hash.remove(key);
    }
    DeployUtil.copyValues(_hash, copy._hash);
    copy.setDataContainer(getDataContainer());
    copy.markDirty(true);
    return copy;
  }

  /** True when other's settings are the same as this profile's. */
  protected boolean equalsImpl(Profile other)
  {
    return sameValues(_hash, other._hash);
  }

  private static boolean sameValues(Object a, Object b)
  {
    if (a instanceof HashStructure && b instanceof HashStructure)
    {
      HashStructure ha = (HashStructure) a;
      HashStructure hb = (HashStructure) b;
      if (!ha.keySet().equals(hb.keySet()))
      {
        return false;
      }
      for (String key : ha.keySet())
      {
        if (!sameValues(ha.getObject(key), hb.getObject(key)))
        {
          return false;
        }
      }
      return true;
    }
    if (a instanceof ListStructure && b instanceof ListStructure)
    {
      List la = (List) a;
      List lb = (List) b;
      if (la.size() != lb.size())
      {
        return false;
      }
      for (int i = 0; i < la.size(); i++)
      {
        if (!sameValues(la.get(i), lb.get(i)))
        {
          return false;
        }
      }
      return true;
    }
    return a == null ? b == null : b != null && a.toString().equals(b.toString());
  }
}
