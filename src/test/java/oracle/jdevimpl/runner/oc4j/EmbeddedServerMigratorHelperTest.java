package oracle.jdevimpl.runner.oc4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.ide.launcher.Launcher;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceMigrator;
import oracle.ide.net.URLFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job G4: the helper the start adds to the workspace migrator keeps an older workspace's
 * embedded-server files under the version they were written by and deletes its server log.
 */
class EmbeddedServerMigratorHelperTest
{
  @TempDir
  Path m_tmp;

  @Test
  void migrationRenamesTheOldFilesWithTheirVersionAndDeletesTheLog() throws Exception
  {
    new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
    NodeMigratorHelper helper = null;
    for (NodeMigratorHelper h : NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME).getHelpers())
    {
      helper = h instanceof EmbeddedServerMigratorHelper ? h : helper;
    }
    Path dir = m_tmp.resolve("oldws");
    Files.createDirectory(dir);
    Path sample = Paths.get(getClass().getResource("oldws").toURI());
    for (String name : new String[] { "oldws.jws", "oldws-oc4j-app.xml", "oldws-data-sources.xml", "oldws-oc4j-app.log" })
    {
      Files.copy(sample.resolve(name), dir.resolve(name));
    }
    Workspace workspace = NodeFactory.findOrCreate(Workspace.class, URLFactory.newFileURL(dir.resolve("oldws.jws").toFile()));
    workspace.open();
    MigrationInfo info = new MigrationInfo(workspace);

    helper.migrate(new MigrationInfo[] { info }, null);

    assertEquals(0, info.getMigrationStatus());
    assertTrue(new File(dir.toFile(), "oldws-oc4j-app.10.1.3.0.0.xml").isFile());
    assertTrue(new File(dir.toFile(), "oldws-data-sources.10.1.3.0.0.xml").isFile());
    assertFalse(new File(dir.toFile(), "oldws-oc4j-app.xml").exists());
    assertFalse(new File(dir.toFile(), "oldws-oc4j-app.log").exists());
    assertFalse(new File(dir.toFile(), "oldws-jazn-data.10.1.3.0.0.xml").exists());
  }
}
