// Stand-in for the host IDE class oracle.ide.migration.MigrationInfo, which is not in this repository.
package oracle.ide.migration;

public class MigrationInfo {
}
