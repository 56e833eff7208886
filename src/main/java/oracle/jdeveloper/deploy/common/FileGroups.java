/*
 * Keeps a profile's file groups as a list of group settings under one key of a hash structure.
 * Each read rebuilds typed group objects from that list, while setGroups and addFileGroup write
 * settings into it and mark this object dirty. copyTo makes a target hold only this object's
 * values.
 */
package oracle.jdeveloper.deploy.common;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;
import oracle.jdeveloper.deploy.DeployUtil;

/**
 * The file groups of a profile, in the order they are packaged.
 */
public class FileGroups extends DefaultLinkedDirtyable implements Copyable
{
  private static final String GROUPS = "groups";

  private final HashStructure _hash;

  public FileGroups()
  {
    this(HashStructure.newInstance());
  }

  public FileGroups(HashStructure hash)
  {
    _hash = hash;
  }

  /** The settings the groups are kept in. */
  public HashStructure getHashStructure()
  {
    return _hash;
  }

  public FileGroup[] getGroups()
  {
    // A missing list gives an empty array; FileGroup.newGroup picks each group's class from its
    // stored type, with any unknown type read as a packaging group.
    ListStructure list = _hash.getListStructure(GROUPS);
    List<FileGroup> groups = new ArrayList<FileGroup>();
    for (int i = 0; list != null && i < list.size(); i++)
    {
      groups.add(FileGroup.newGroup((HashStructure) list.get(i)));
    }
    return groups.toArray(new FileGroup[groups.size()]);
  }

  public void setGroups(FileGroup[] groups)
  {
    ListStructure list = _hash.getOrCreateListStructure(GROUPS);
    // Clearing first makes the array replace the old order: passing two groups leaves two entries,
    // in array order.
    list.clear();
    for (FileGroup group : groups)
    {
      list.add(group.getHashStructure());
    }
    markDirty(true);
  }

  public void addFileGroup(FileGroup group)
  {
    _hash.getOrCreateListStructure(GROUPS).add(group.getHashStructure());
    markDirty(true);
  }

  public Object copyTo(Object target)
  {
    FileGroups copy = target != null ? (FileGroups) target : new FileGroups();
    // Keys are copied into a new list before removal so the key set is not changed while it is
    // iterated, and clearing first drops settings this object lacks.
    for (String key : new ArrayList<String>(copy._hash.keySet()))
    {
      copy._hash.remove(key);
    }
    DeployUtil.copyValues(_hash, copy._hash);
    return copy;
  }
}
