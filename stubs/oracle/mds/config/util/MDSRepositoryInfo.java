// Stand-in for the MDS description of a metadata repository: the namespaces it serves and the
// connection to it.
package oracle.mds.config.util;

public class MDSRepositoryInfo
{
  private final String[] m_namespaces;
  private final MDSConnectionInfo m_connection;

  public MDSRepositoryInfo(String[] namespaces, MDSConnectionInfo connection)
  {
    m_namespaces = namespaces;
    m_connection = connection;
  }

  public String[] getNamespaces()
  {
    return m_namespaces;
  }

  public MDSConnectionInfo getConnection()
  {
    return m_connection;
  }
}
