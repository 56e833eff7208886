package oracle.jdevimpl.deploy.common;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Dependable;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.common.NodeDependable;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;

/**
 * The dependencies of a profile, kept in its settings: a list, under
 * {@link #DEPENDENCY_KEY}, of the settings of each dependable (a profile,
 * named by {@link Profile#PROFILE_NAME}, or a file node).
 */
public class DependableContainer
{
  public static final String DEPENDENCY_KEY = "dependencyList";

  private static final String INCLUDE_OTHER_CONTAINERS = "includeLibrariesFromOtherContainers";

  private final HashStructure _hash;

  public DependableContainer(HashStructure hash)
  {
    _hash = hash;
  }

  public Dependable[] getDependables()
  {
    List<Dependable> deps = new ArrayList<Dependable>();
    ListStructure list = _hash.getListStructure(DEPENDENCY_KEY);
    for (int i = 0; list != null && i < list.size(); i++)
    {
      if (list.get(i) instanceof HashStructure)
      {
        HashStructure h = (HashStructure) list.get(i);
        deps.add(h.containsKey(Profile.PROFILE_NAME) ? (Dependable) new ProfileDependable(h) : new NodeDependable(h));
      }
    }
    return deps.toArray(new Dependable[deps.size()]);
  }

  public void add(Dependable dep)
  {
    _hash.getOrCreateListStructure(DEPENDENCY_KEY).add(hashOf(dep));
  }

  public void remove(Dependable dep)
  {
    HashStructure h = hashOf(dep);
    ListStructure list = _hash.getListStructure(DEPENDENCY_KEY);
    for (int i = 0; list != null && i < list.size(); i++)
    {
      if (list.get(i) == h)
      {
        list.remove(i);
        return;
      }
    }
  }

  private static HashStructure hashOf(Dependable dep)
  {
    return dep instanceof ProfileDependable ? ((ProfileDependable) dep).getHashStructure()
                                            : ((NodeDependable) dep).getHashStructure();
  }

  /** Whether the libraries of the projects of other containers are packaged too. */
  public boolean isIncludeLibrariesFromOtherContainers()
  {
    return _hash.getBoolean(INCLUDE_OTHER_CONTAINERS, false);
  }
}
