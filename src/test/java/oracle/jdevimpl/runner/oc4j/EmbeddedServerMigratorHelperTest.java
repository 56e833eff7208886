/*
 * Checks two things the IDE start sets up for moving from an older setup. The first test starts a
 * Launcher, takes the EmbeddedServerMigratorHelper from the workspace migrator's helpers, and
 * migrates a copy of the sample workspace. It expects status 0, the app and data-source files
 * renamed with a version suffix, and the log deleted. The second writes a settings.xml into a
 * previous system directory and starts with both system-directory properties set. It expects only
 * the oc4j data-source preferences to be carried into the new directory.
 */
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
 * embedded-server files under the version they were written by and deletes its server log; the
 * start carries the J2EE settings over from an older system directory.
 */
class EmbeddedServerMigratorHelperTest
{
  /**
   * A fresh directory for each test keeps the copied workspace and the two system directories
   * apart.
   */
  @TempDir
  Path m_tmp;

  @Test
  void migrationRenamesTheOldFilesWithTheirVersionAndDeletesTheLog() throws Exception
  {
    // The start is what adds the helper to the workspace migrator; its console output goes to a
    // discarded buffer.
    new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
    NodeMigratorHelper helper = null;
    // The last matching helper is kept; if none matches, helper stays null and the migrate call
    // below throws NullPointerException.
    for (NodeMigratorHelper h : NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME).getHelpers())
    {
      helper = h instanceof EmbeddedServerMigratorHelper ? h : helper;
    }
    Path dir = m_tmp.resolve("oldws");
    Files.createDirectory(dir);
    // The sample workspace lies as a resource folder next to this class, and its four files are
    // copied into the temporary folder before migrating.
    Path sample = Paths.get(getClass().getResource("oldws").toURI());
    for (String name : new String[] { "oldws.jws", "oldws-oc4j-app.xml", "oldws-data-sources.xml", "oldws-oc4j-app.log" })
    {
      Files.copy(sample.resolve(name), dir.resolve(name));
    }
    Workspace workspace = NodeFactory.findOrCreate(Workspace.class, URLFactory.newFileURL(dir.resolve("oldws.jws").toFile()));
    workspace.open();
    MigrationInfo info = new MigrationInfo(workspace);

    helper.migrate(new MigrationInfo[] { info }, null);

    // Status 0 is what the helper leaves when the migration goes through.
    assertEquals(0, info.getMigrationStatus());
    assertTrue(new File(dir.toFile(), "oldws-oc4j-app.10.1.3.0.0.xml").isFile());
    assertTrue(new File(dir.toFile(), "oldws-data-sources.10.1.3.0.0.xml").isFile());
    assertFalse(new File(dir.toFile(), "oldws-oc4j-app.xml").exists());
    assertFalse(new File(dir.toFile(), "oldws-oc4j-app.log").exists());
    // No jazn-data file was copied in, so none may appear under the suffixed name either.
    assertFalse(new File(dir.toFile(), "oldws-jazn-data.10.1.3.0.0.xml").exists());
  }

  @Test
  void theStartCarriesTheListedSettingsOverFromTheOlderSystemDirectory() throws Exception
  {
    Files.createDirectories(m_tmp.resolve("old"));
    Files.writeString(m_tmp.resolve("old/settings.xml"),
                      "<hash><hash n=\"oc4j-data-source-prefs\"><value n=\"driver\">d</value></hash>"
                      + "<value n=\"editor-font\">14</value></hash>");
    // Both properties are read during the start, so they must be set before it and removed
    // afterwards.
    System.setProperty("ide.previous.system.dir", m_tmp.resolve("old").toString());
    System.setProperty("ide.system.dir", m_tmp.resolve("new").toString());
    try
    {
      new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
    }
    finally
    {
      // Cleared in finally so that later starts in the same JVM do not pick up these directories,
      // even if this start throws.
      System.clearProperty("ide.previous.system.dir");
      System.clearProperty("ide.system.dir");
    }
    String settings = Files.readString(m_tmp.resolve("new/settings.xml"));
    assertTrue(settings.contains("<hash n=\"oc4j-data-source-prefs\"><value n=\"driver\">d</value></hash>"), settings);
    // editor-font lies outside the oc4j-data-source-prefs hash, so it must not be carried over.
    assertFalse(settings.contains("editor-font"), settings);
  }
}
