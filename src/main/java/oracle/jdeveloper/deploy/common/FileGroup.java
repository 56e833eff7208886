package oracle.jdeveloper.deploy.common;

import oracle.javatools.data.HashStructure;

/**
 * A group of files packaged into a profile's archive under one folder (its
 * target within the jar), with filters.
 */
public abstract class FileGroup
{
  static final String TYPE = "groupType";
  private static final String NAME = "name";
  private static final String INTERNAL_NAME = "internalName";
  private static final String TARGET_WITHIN_JAR = "targetWithinJar";
  private static final String FILTERS = "filters";

  protected final HashStructure _hash;

  protected FileGroup(HashStructure hash)
  {
    _hash = hash;
  }

  protected FileGroup(String type, String name, String internalName)
  {
    this(HashStructure.newInstance());
    _hash.putString(TYPE, type);
    _hash.putString(NAME, name);
    _hash.putString(INTERNAL_NAME, internalName);
  }

  HashStructure getHashStructure()
  {
    return _hash;
  }

  /** The name shown for the group. */
  public String getName()
  {
    return _hash.getString(NAME);
  }

  /** The name code finds the group by. */
  public String getInternalName()
  {
    return _hash.getString(INTERNAL_NAME);
  }

  /** The folder of the archive the files go into ("" for the root). */
  public String getTargetWithinJar()
  {
    String target = _hash.getString(TARGET_WITHIN_JAR);
    return target == null ? "" : target;
  }

  public void setTargetWithinJar(String target)
  {
    _hash.putString(TARGET_WITHIN_JAR, target);
  }

  public CdaSettings getFilters()
  {
    return new CdaSettings(_hash.getOrCreateHashStructure(FILTERS));
  }

  public String toString()
  {
    return getName();
  }

  /** The group kept in hash, as its type says. */
  static FileGroup newGroup(HashStructure hash)
  {
    String type = hash.getString(TYPE);
    if (LibraryFileGroup.TYPE_LIBRARY.equals(type))
    {
      return new LibraryFileGroup(hash);
    }
    if (ProjectFileGroup.TYPE_PROJECT.equals(type))
    {
      return new ProjectFileGroup(hash);
    }
    return new PackagingFileGroup(hash);
  }
}
