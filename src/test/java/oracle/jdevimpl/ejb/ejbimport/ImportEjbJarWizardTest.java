/*
 * Packs the hr21 sample's sources into hr.jar and runs ImportEjbJarWizard through the launcher's
 * command line, giving it the project folder and the jar path. Each run is judged by the exit
 * code, the "invoked" line it prints and the descriptors it writes. One test imports into a new
 * project, and one merges into the copied hrrel module and checks its field mappings. One feeds a
 * missing jar and a jar without ejb-jar.xml and expects exit code 1 and no descriptor.
 */
package oracle.jdevimpl.ejb.ejbimport;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.copy;
import static oracle.jdeveloper.ejb.EjbTestProject.launcher;
import static oracle.jdeveloper.ejb.EjbTestProject.output;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import oracle.ide.Ide;
import oracle.jdeveloper.ejb.EjbAppManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F7: the beans of an EJB jar imported into a project by the gallery wizard, from the start. */
class ImportEjbJarWizardTest
{
  @TempDir
  Path dir;

  /** The hr21 sample's sources packed as hr.jar. */
  private Path hrJar() throws Exception
  {
    copy(dir.resolve("module"), "hr21");
    Path jar = dir.resolve("hr.jar");
    Path src = dir.resolve("module/src");
    try (OutputStream out = Files.newOutputStream(jar); JarOutputStream entries = new JarOutputStream(out);
         Stream<Path> files = Files.walk(src))
    {
      // Files.walk also yields directories, so only regular files become entries; the cast to
      // Iterable lets a plain for loop throw the IOException of readAllBytes, which a forEach
      // lambda could not.
      for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
      {
        entries.putNextEntry(new JarEntry(src.relativize(file).toString().replace('\\', '/')));
        entries.write(Files.readAllBytes(file));
      }
    }
    // The result is dropped, as before each refused run below, so the next read of output() covers
    // only the wizard's run.
    output();
    return jar;
  }

  @Test
  void importsTheBeansOfAnEjbJar() throws Exception
  {
    Path jar = hrJar();

    // The arguments are the command, the wizard class, the target project folder and the jar; 0
    // marks success, and the refused jars below give 1.
    assertEquals(0, launcher().execute(new String[] { "wizard", ImportEjbJarWizard.class.getName(),
                                                      dir.resolve("imp").toString(), jar.toString() }));

    assertTrue(output().contains("invoked " + ImportEjbJarWizard.class.getName() + ": true"));
    assertEquals(2, EjbAppManager.getEjbModuleEngine(Ide.getActiveProject()).getEjbEngines().size());
    assertTrue(read(dir.resolve("imp/src/META-INF/ejb-jar.xml")).contains("<ejb-name>HrService</ejb-name>"));
    compile(dir.resolve("imp/src"), dir.resolve("classes"));
  }

  @Test
  void mergesAJarIntoAModuleWithItsFieldMappings() throws Exception
  {
    Path jar = hrJar();
    copy(dir.resolve("hrrel"), "hrrel");

    assertEquals(0, launcher().execute(new String[] { "wizard", ImportEjbJarWizard.class.getName(),
                                                      dir.resolve("hrrel").toString(), jar.toString() }));

    String orion = read(dir.resolve("hrrel/src/META-INF/orion-ejb-jar.xml"));
    assertTrue(orion.contains("<cmp-field-mapping name=\"deptno\" persistence-name=\"DEPTNO\"/>")
               && orion.contains("<cmp-field-mapping name=\"dname\" persistence-name=\"DNAME\"/>"), orion);
  }

  @Test
  void refusesAMissingJarAndAJarWithoutEjbJarXml() throws Exception
  {
    Path jar = dir.resolve("plain.jar");
    try (JarOutputStream entries = new JarOutputStream(Files.newOutputStream(jar)))
    {
      entries.putNextEntry(new JarEntry("hr/Plain.java"));
      entries.write("package hr; class Plain {}".getBytes());
    }
    // A path that does not exist and a real jar whose only entry is a Java source must both be
    // refused in the same way.
    for (Path refused : new Path[] { dir.resolve("missing.jar"), jar })
    {
      output();
      assertEquals(1, launcher().execute(new String[] { "wizard", ImportEjbJarWizard.class.getName(),
                                                        dir.resolve("imp").toString(), refused.toString() }));
      assertTrue(output().contains("invoked " + ImportEjbJarWizard.class.getName() + ": false, made nothing"), refused.toString());
      // The missing descriptor shows that a refusal leaves imp without an EJB module, and not
      // merely a false result.
      assertFalse(Files.exists(dir.resolve("imp/src/META-INF/ejb-jar.xml")), refused.toString());
    }
  }
}
