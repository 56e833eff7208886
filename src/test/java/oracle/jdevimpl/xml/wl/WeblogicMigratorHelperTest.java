/*
 * Builds a project folder from the oldns test resources plus a truncated application descriptor.
 * It then runs the migrate command through WlSample's launcher. The EJB-jar and web descriptors
 * must be moved from the old common namespace to their own ones; the EJB-jar one also gets an xsi
 * schema location. NodeFactory must then open each of them as its typed node class. The truncated
 * file must keep its exact text.
 */
package oracle.jdevimpl.xml.wl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.war.WeblogicWebAppNode;
import oracle.jdevimpl.deploy.weblogic.WlSample;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job E2: WebLogic descriptors of the old common namespace are recognized and migrated to their
 * own namespaces by the start's migrate command; a cut-off one beside them is left as it is.
 */
class WeblogicMigratorHelperTest
{
  @TempDir
  Path dir;

  @Test
  void migratesOldWeblogicDescriptorsToTheirOwnNamespaces() throws Exception
  {
    Path sample = Paths.get(getClass().getResource("oldns").toURI());
    Path ejbJar = dir.resolve("src/META-INF/weblogic-ejb-jar.xml");
    Path web = dir.resolve("public_html/WEB-INF/weblogic.xml");
    Files.createDirectories(ejbJar.getParent());
    Files.createDirectories(web.getParent());
    Files.copy(sample.resolve("src/META-INF/weblogic-ejb-jar.xml"), ejbJar);
    Files.copy(sample.resolve("public_html/WEB-INF/weblogic.xml"), web);
    // The text stops inside an element name, so the file cannot be parsed, yet its root declares
    // the old common namespace.
    String cutOff = "<weblogic-application xmlns=\"http://www.bea.com/ns/weblogic/90\">\n  <application-pa";
    Path application = Files.writeString(dir.resolve("src/META-INF/weblogic-application.xml"), cutOff);

    // Status 0 means migrate finished even with the unparseable file in the folder.
    assertEquals(0, WlSample.launcher().execute(new String[] { "migrate", dir.toString() }));

    assertTrue(Files.readString(ejbJar).contains(
      "<weblogic-ejb-jar xmlns=\"http://www.bea.com/ns/weblogic/weblogic-ejb-jar\""
      + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
      + " xsi:schemaLocation=\"http://www.bea.com/ns/weblogic/weblogic-ejb-jar/1.0/weblogic-ejb-jar.xsd\">"),
      Files.readString(ejbJar));
    assertTrue(Files.readString(web).contains(
      "<weblogic-web-app xmlns=\"http://www.bea.com/ns/weblogic/weblogic-web-app\""),
      Files.readString(web));
    assertEquals(cutOff, Files.readString(application));
    // Recognition is checked after migration, by each file's URL.
    assertTrue(NodeFactory.findOrCreate(URLFactory.newFileURL(ejbJar.toString()))
               instanceof WeblogicEjbJarNode);
    assertTrue(NodeFactory.findOrCreate(URLFactory.newFileURL(web.toString()))
               instanceof WeblogicWebAppNode);
  }
}
