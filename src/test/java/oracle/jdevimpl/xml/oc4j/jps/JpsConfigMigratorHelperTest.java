/*
 * Runs the jps-config migrator on the sample workspace and checks its src/META-INF/jps-config.xml.
 * In the first test the file gains the jps-config namespace as default and a matching schema
 * location, and keeps its location property. In the second test the file already declares that
 * namespace and is made read-only. The migrator must then leave both its text and its permissions
 * as they were. Both tests map the jpsConfig root element to JpsConfigNode before the workspace is
 * loaded.
 */
package oracle.jdevimpl.xml.oc4j.jps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.model.Workspace;
import oracle.ide.xml.XMLRecognizer;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfigNode;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D3: an old workspace's jps-config.xml gets the jps-config namespace when it is opened. */
class JpsConfigMigratorHelperTest
{
  @TempDir
  Path dir;

  @Test
  void addsTheNamespaceToTheApplicationsJpsConfig() throws Exception
  {
    PanelDriver.copySample(dir);
    // The mapping must be in place before the workspace loads, so that the file is opened as a
    // JpsConfigNode.
    XMLRecognizer.mapRootElementToClass("jpsConfig", JpsConfigNode.class);  // as J2eeDeployImpl does
    Workspace workspace = PanelDriver.node(Workspace.class, dir.resolve("sample.jws"));

    new JpsConfigMigratorHelper().migrate(new MigrationInfo[] { new MigrationInfo(workspace) }, null);

    String xml = PanelDriver.read(dir.resolve("src/META-INF/jps-config.xml"));
    assertTrue(xml.matches("(?s).*<jpsConfig [^>]*xmlns=\"http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd\".*"),
               xml);
    assertTrue(xml.contains("xsi:schemaLocation=\"http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd\""), xml);
    assertTrue(xml.contains("<property name=\"location\" value=\"./jazn-data.xml\"/>"), xml);
  }

  @Test
  void leavesAJpsConfigThatDeclaresTheNamespaceAsItsDefaultAsItIs() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/jps-config.xml");
    String ns = "http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd";
    String xml = PanelDriver.read(file).replace("<jpsConfig>", "<jpsConfig xmlns=\"" + ns
      + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"" + ns + " jps-config-11_1.xsd\">");
    Files.writeString(file, xml);
    // With the file read-only, the final assertion checks that owner write is still missing, so
    // the migrator did not make the file writable.
    file.toFile().setReadOnly();
    XMLRecognizer.mapRootElementToClass("jpsConfig", JpsConfigNode.class);
    Workspace workspace = PanelDriver.node(Workspace.class, dir.resolve("sample.jws"));

    new JpsConfigMigratorHelper().migrate(new MigrationInfo[] { new MigrationInfo(workspace) }, null);

    // The whole text must match exactly, including the declarations added above.
    assertEquals(xml, PanelDriver.read(file));
    assertFalse(Files.getPosixFilePermissions(file).contains(PosixFilePermission.OWNER_WRITE));
  }
}
