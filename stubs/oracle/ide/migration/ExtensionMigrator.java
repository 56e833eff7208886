// Stand-in for the host IDE class oracle.ide.migration.ExtensionMigrator, which is not in this repository.
package oracle.ide.migration;

public class ExtensionMigrator {
}
