// Stand-in for the host IDE class oracle.ide.migration.NodeMigratorHelper, which is not in this repository.
package oracle.ide.migration;

public class NodeMigratorHelper {
}
