/*
 * Reads an oracle-archive.xml through OracleArchiveIO, changes it through the typed model, saves
 * it and reads it back, checking that a new element lands in schema order rather than at the end.
 * It also checks that a schema location maps to a version rank and that a newly created document
 * comes seeded with default values.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Job A2: read, change and write a descriptor through its typed model. */
class OracleArchiveIOTest {
  /**
   * The sample has no modules element, so a new one must go between mas-configuration and
   * compatibility.
   */
  private static final String OAR =
    "<?xml version=\"1.0\"?>\n<oracle-archive xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
    " xsi:noNamespaceSchemaLocation=\"" + OracleArchiveIO.SCHEMA_LOCATION_11_0 + "\" archive-name=\"app\">\n" +
    "  <version id=\"1.0.0.0.0\"/>\n  <mas-configuration mas-managed=\"true\"/>\n  <compatibility/>\n" +
    "</oracle-archive>\n";

  @TempDir
  Path dir;

  @Test
  void addsModuleAndWritesItInSchemaOrder() throws Exception {
    Path file = dir.resolve("oracle-archive.xml");
    Files.writeString(file, OAR);
    URL url = file.toUri().toURL();
    OracleArchiveIO io = new OracleArchiveIO();
    io.load(url);

    // This creates the missing modules element.
    Modules modules = io.getOracleArchive().getOrCreateModules();
    Module module = modules.createModule();
    module.setType("ear");
    module.setPath("app.ear");
    // The new module is added to the list explicitly before the save.
    modules.getModule().add(module);
    io.save(url);

    OracleArchiveIO reread = new OracleArchiveIO();
    reread.load(url);
    // The children come in schema order: modules lands before compatibility, not after it.
    assertEquals(List.of("version", "mas-configuration", "modules", "compatibility"),
                 childNames(reread.getDocument().getDocumentElement()));
    Module saved = (Module) reread.getOracleArchive().getModules().getModule().get(0);
    assertEquals("app.ear", saved.getPath());
    assertEquals("ear", saved.getType());
  }

  @Test
  void versionsMapToRanksAndNewDocumentsAreSeeded() throws Exception {
    OracleArchiveIO io = new OracleArchiveIO();
    assertEquals(OracleArchiveBinding.OAR_11_0_VERSION, io.mapVersionToInt(OracleArchiveIO.SCHEMA_LOCATION_11_0));
    // An unrecognised schema location maps to 100.
    assertEquals(100, io.mapVersionToInt("unknown.xsd"));
    OracleArchive archive = (OracleArchive) io.create();
    assertEquals("full", archive.getArchiveType());
    // create seeds the archive type and a version id.
    assertEquals("11.1.1.0.0", archive.getVersion().getId());
    // The new document has no DOCTYPE.
    assertNull(io.getDocument().getDoctype());
  }

  private static List<String> childNames(Element e) {
    List<String> names = new ArrayList<>();
    // Only element children are counted, so whitespace text between the tags is skipped.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        names.add(n.getNodeName());
      }
    }
    return names;
  }
}
