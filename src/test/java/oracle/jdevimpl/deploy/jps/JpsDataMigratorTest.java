/*
 * Copies a project file and its jazn-data.xml from test resources into a temporary folder, and
 * runs the migrate command through a Launcher whose output is discarded. It then checks that the
 * file was rewritten in place: the new schema location, the user hello kept, and no
 * jazn-data11.xml left beside it.
 */
package oracle.jdevimpl.deploy.jps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.ide.launcher.Launcher;
import oracle.jdevimpl.deploy.PackagingJobsTest;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job B10: opening a project with pre-11 security data (folder jpsapp beside this class) migrates
 * its jazn-data.xml to the 11 format in place, the users kept.
 */
class JpsDataMigratorTest
{
  @TempDir
  Path dir;

  @BeforeAll
  static void start() throws Exception
  {
    // The shared startup from PackagingJobsTest runs once, before this class's tests.
    PackagingJobsTest.start();
  }

  @Test
  void projectJaznDataIsUpgradedInPlace() throws Exception
  {
    // createDirectories makes src/META-INF and returns it, and the two getParent calls step back
    // up to the jpsapp folder.
    Path folder = Files.createDirectories(dir.resolve("jpsapp/src/META-INF")).getParent().getParent();
    for (String name : new String[] { "jpsapp.jpr", "src/META-INF/jazn-data.xml" })
    {
      // getResource resolves the names relative to this class's package, so jpsapp/ sits beside
      // the class.
      Files.copy(Paths.get(JpsDataMigratorTest.class.getResource("jpsapp/" + name).toURI()), folder.resolve(name));
    }

    // The output goes to a buffer that is never read, and only the exit status is checked, where 0
    // means success.
    int status = new Launcher(new PrintStream(new ByteArrayOutputStream(), true))
      .execute(new String[] { "migrate", folder.toString() });

    assertEquals(0, status);
    String xml = Files.readString(folder.resolve("src/META-INF/jazn-data.xml"));
    assertTrue(xml.contains("xsi:noNamespaceSchemaLocation=\"http://xmlns.oracle.com/oracleas/schema/jazn-data-11_0.xsd\""), xml);
    assertTrue(xml.matches("(?s).*<user>\\s*<name>hello</name>\\s*</user>.*"), xml);
    // No separate 11-format file may be left behind, since the upgrade replaces the original.
    assertFalse(Files.exists(folder.resolve("src/META-INF/jazn-data11.xml")));
  }
}
