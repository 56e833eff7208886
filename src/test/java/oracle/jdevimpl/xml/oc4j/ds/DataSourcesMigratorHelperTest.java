/*
 * Runs the data-sources migrator over the sample workspace, then reads sample-data-sources.xml
 * back as text. The connection pool and the managed and native data sources that carried a
 * connection's old names must now have names built from their kind and the connection name. An
 * entry that already had names of its own must keep them.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.model.Workspace;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D1: the data sources an older release named after a connection get the names of their kind. */
class DataSourcesMigratorHelperTest
{
  @TempDir
  Path dir;

  @Test
  void renamesTheOldConnectionNamesByKindAndLeavesOthers() throws Exception
  {
    PanelDriver.copySample(dir);
    Workspace workspace = PanelDriver.node(Workspace.class, dir.resolve("sample.jws"));

    // The migrator gets one MigrationInfo, wrapping the loaded workspace, and null as its second
    // argument.
    new DataSourcesMigratorHelper().migrate(new MigrationInfo[] { new MigrationInfo(workspace) }, null);

    String xml = PanelDriver.read(dir.resolve("sample-data-sources.xml"));
    assertTrue(xml.contains("<connection-pool name=\"jdev-connection-pool-hr\">"), xml);
    assertTrue(xml.matches("(?s).*<managed-data-source connection-pool-name=\"jdev-connection-pool-hr\""
                           + " jndi-name=\"jdbc/hrDS\" name=\"jdev-connection-managed-hr\"/>.*"), xml);
    assertTrue(xml.contains("name=\"jdev-connection-native-scott\""), xml);
    assertTrue(xml.contains("connection-pool-name=\"myPool\" jndi-name=\"jdbc/mine\" name=\"mine\""), xml);
  }
}
