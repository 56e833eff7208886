// Stand-in for the host IDE class oracle.ide.model.ProjectVersion: the versions a node's data was
// migrated to, by migration helper key (kept in the node's properties, under "versions").
package oracle.ide.model;

import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class ProjectVersion
{
  private final PropertyStorage m_storage;

  public ProjectVersion(PropertyStorage storage)
  {
    m_storage = storage;
  }

  /** The version recorded for key, or null when none is. */
  public VersionNumber getCurrentVersion(String key)
  {
    HashStructure versions = m_storage.getProperties().getHashStructure("versions");
    String version = versions == null ? null : versions.getString(key);
    return version == null ? null : new VersionNumber(version);
  }
}
