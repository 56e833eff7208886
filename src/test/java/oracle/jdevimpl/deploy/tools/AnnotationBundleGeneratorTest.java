/*
 * Checks that AnnotationBundleGenerator.run reads a schema and writes a bundle of SHORT_DESC keys.
 * It takes a schema location, an output path, a target namespace and a root element name, and each
 * key is the dotted path of element names from that root. One test uses the web-app 2.5 schema
 * from the test classpath. The other writes a schema whose element type holds an element of that
 * same type.
 */
package oracle.jdevimpl.deploy.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job B11: the build-time generator writes the descriptions of a schema's elements into a bundle. */
class AnnotationBundleGeneratorTest
{
  @TempDir
  Path dir;

  @Test
  void writesTheDocumentationOfTheWebAppSchema() throws Exception
  {
    Path bundle = dir.resolve("WebAppBundle.rts");

    // The schema is passed as a URL string here and as a plain file path in the other test, so run
    // is exercised with both forms.
    new AnnotationBundleGenerator().run(getClass().getResource("/META-INF/web-app_2_5.xsd").toString(),
                                        bundle.toString(), "http://java.sun.com/xml/ns/javaee", "web-app");

    String text = Files.readString(bundle);
    // The root element's own description must be the first line, under the bare key
    // SHORT_DESC.web-app.
    assertTrue(text.startsWith("SHORT_DESC.web-app = The web-app element is the root of the deployment descriptor"), text);
    // Attributes get an ATTR segment after their element's path. The leading newline makes sure
    // the key starts its own line.
    assertTrue(text.contains("\nSHORT_DESC.web-app.ATTR.version = "), text);
  }

  @Test
  void writesAnElementThatMayHoldItselfOnce() throws Exception
  {
    Path schema = dir.resolve("menu.xsd");
    Files.writeString(schema, "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:m=\"urn:menu\" targetNamespace=\"urn:menu\">"
      + "<xsd:complexType name=\"menuType\"><xsd:sequence>"
      + "<xsd:element name=\"menu\" type=\"m:menuType\" minOccurs=\"0\" maxOccurs=\"unbounded\">"
      + "<xsd:annotation><xsd:documentation>A submenu.</xsd:documentation></xsd:annotation></xsd:element>"
      + "</xsd:sequence></xsd:complexType>"
      + "<xsd:element name=\"menubar\" type=\"m:menuType\"/></xsd:schema>");
    Path bundle = dir.resolve("MenuBundle.rts");

    new AnnotationBundleGenerator().run(schema.toString(), bundle.toString(), "urn:menu", "menubar");

    // The whole file is compared. menubar has no documentation, so it gets no line. menu inside
    // menu would add SHORT_DESC.menubar.menu.menu as a second line, so this exact single line
    // proves the nesting is written only once.
    assertEquals("SHORT_DESC.menubar.menu = A submenu.\n", Files.readString(bundle));
  }
}
