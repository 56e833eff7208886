// Stand-in for the host IDE class oracle.ide.migration.MigrationInfo: a node to migrate and the
// status its migration reached (0 until a helper sets one).
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo
{
  public static final int MIGRATION_DONE_BUT_NOT_SAVED = 1;
  public static final int MIGRATION_IO_ERROR = 2;

  private final Node m_node;
  private int m_status;

  public MigrationInfo(Node node)
  {
    m_node = node;
  }

  public Node getNode()
  {
    return m_node;
  }

  public int getMigrationStatus()
  {
    return m_status;
  }

  public void setMigrationStatus(int status)
  {
    m_status = status;
  }
}
