// Stand-in for the MDS description of a connection to a metadata repository: its name, type,
// partition, JNDI location and path.
package oracle.mds.config.util;

public class MDSConnectionInfo
{
  private final String m_repository;
  private final String m_type;
  private final String m_partition;
  private final String m_jndi;
  private final String m_path;

  public MDSConnectionInfo(String repository, String type, String partition, String jndi,
                           String path)
  {
    m_repository = repository;
    m_type = type;
    m_partition = partition;
    m_jndi = jndi;
    m_path = path;
  }

  public String getRepository()
  {
    return m_repository;
  }

  public String getType()
  {
    return m_type;
  }

  public String getPartition()
  {
    return m_partition;
  }

  public String getJndi()
  {
    return m_jndi;
  }

  public String getPath()
  {
    return m_path;
  }
}
