// Stand-in for the host IDE class oracle.ide.migration.NodeMigrator: the migrator of one kind of
// node, found by name, with the helpers addins added to it.
package oracle.ide.migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NodeMigrator
{
  private static final Map<String, NodeMigrator> s_migrators =
    new LinkedHashMap<String, NodeMigrator>();

  private final String m_name;
  private final List<NodeMigratorHelper> m_helpers = new ArrayList<NodeMigratorHelper>();

  private NodeMigrator(String name)
  {
    m_name = name;
  }

  public static synchronized NodeMigrator getNodeMigrator(String name)
  {
    return s_migrators.computeIfAbsent(name, NodeMigrator::new);
  }

  public static synchronized List<NodeMigrator> getNodeMigrators()
  {
    return new ArrayList<NodeMigrator>(s_migrators.values());
  }

  public String getName()
  {
    return m_name;
  }

  public void addHelper(NodeMigratorHelper helper)
  {
    m_helpers.add(helper);
  }

  public List<NodeMigratorHelper> getHelpers()
  {
    return Collections.unmodifiableList(m_helpers);
  }
}
