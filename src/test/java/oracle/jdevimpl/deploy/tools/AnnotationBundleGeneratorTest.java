package oracle.jdevimpl.deploy.tools;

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

    new AnnotationBundleGenerator().run(getClass().getResource("/META-INF/web-app_2_5.xsd").toString(),
                                        bundle.toString(), "http://java.sun.com/xml/ns/javaee", "web-app");

    String text = Files.readString(bundle);
    assertTrue(text.startsWith("SHORT_DESC.web-app = The web-app element is the root of the deployment descriptor"), text);
    assertTrue(text.contains("\nSHORT_DESC.web-app.ATTR.version = "), text);
  }
}
