/*
 * Keeps a packaging group's contributors as a list of their settings under one key. Its stored
 * type makes FileGroup.newGroup rebuild it as this class, and FileGroupPackager adds the files
 * under each contributor's path.
 */
package oracle.jdeveloper.deploy.common;

import oracle.ide.model.DataContainer;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * A file group whose files come from its contributors (folders of the
 * profile's container).
 */
public class PackagingFileGroup extends FileGroup
{
  static final String TYPE_PACKAGING = "packaging";
  private static final String CONTRIBUTORS = "contributors";

  PackagingFileGroup(HashStructure hash)
  {
    super(hash);
  }

  private PackagingFileGroup(String name, String internalName)
  {
    super(TYPE_PACKAGING, name, internalName);
  }

  /** A group with no contributors. */
  public static PackagingFileGroup newEmptyGroup(String name, String internalName)
  {
    return new PackagingFileGroup(name, internalName);
  }

  /** A group of the output of the profile's project. */
  public static PackagingFileGroup newDefaultGroup(Class<? extends DataContainer> containerClass,
                                                   String name, String internalName)
  {
    PackagingFileGroup group = new PackagingFileGroup(name, internalName);
    // The default group starts with a single project-output contributor.
    group.addContributor(new Contributor(Contributor.PROJECT_OUTPUT, null));
    return group;
  }

  /** The project-output group of a project's profile. */
  public static PackagingFileGroup newDefaultGroup()
  {
    // This form fixes the shown name "Project Output" and the internal name "project-output".
    return newDefaultGroup(null, "Project Output", "project-output");
  }

  public void addContributor(Contributor contributor)
  {
    _hash.getOrCreateListStructure(CONTRIBUTORS).add(contributor.getHashStructure());
  }

  public void setContributors(Contributor[] contributors)
  {
    // Removing the key first makes the array replace the old contributors; an empty array leaves
    // the key absent, which getContributors reads as no contributors.
    _hash.remove(CONTRIBUTORS);
    for (Contributor c : contributors)
    {
      addContributor(c);
    }
  }

  public Contributor[] getContributors()
  {
    ListStructure list = _hash.getListStructure(CONTRIBUTORS);
    // New Contributor objects are built over the stored settings on each call; a missing list
    // gives an empty array.
    Contributor[] contributors = new Contributor[list == null ? 0 : list.size()];
    for (int i = 0; i < contributors.length; i++)
    {
      contributors[i] = new Contributor((HashStructure) list.get(i));
    }
    return contributors;
  }
}
