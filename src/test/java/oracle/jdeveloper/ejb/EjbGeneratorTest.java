package oracle.jdeveloper.ejb;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.context;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.model.Project;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F1: a new EJB, its classes in Java source and its entries in the descriptors. */
class EjbGeneratorTest
{
  @TempDir
  Path dir;

  private boolean generate(Project project, int type, String version, String name) throws Exception
  {
    NewEjbState state = new NewEjbState(context(project), type, type == 2 ? "Container" : null);
    state.setEjbVersion(version);
    state.setEjbName(name);
    state.setBasePackage("hr");
    return new EjbGenerator(context(project), state).saveToParent(EjbAppManager.getEjbModuleContainer(project));
  }

  @Test
  void generatesAStatelessSession30BeanAndACmpEntity21BeanThatCompile() throws Exception
  {
    Project session = open(dir.resolve("s30"), null);
    assertTrue(generate(session, 1, EjbUtils.getEjbVersion(4), "HrService"));
    assertTrue(read(dir.resolve("s30/src/hr/HrServiceBean.java")).contains("@Stateless(name = \"HrService\")"));
    assertTrue(read(dir.resolve("s30/src/hr/HrServiceLocal.java")).contains("@Local"));
    assertFalse(Files.exists(dir.resolve("s30/src/META-INF/ejb-jar.xml")), "an EJB 3.0 bean is known by its annotations");
    compile(dir.resolve("s30/src"), dir.resolve("s30/classes"));

    Project entity = open(dir.resolve("e21"), null);
    assertTrue(generate(entity, 2, EjbUtils.getEjbVersion(3), "Dept"));
    String ejbJar = read(dir.resolve("e21/src/META-INF/ejb-jar.xml"));
    assertTrue(ejbJar.contains("<ejb-name>Dept</ejb-name>"), ejbJar);
    assertTrue(ejbJar.contains("<persistence-type>Container</persistence-type>"), ejbJar);
    assertTrue(ejbJar.contains("<local-home>hr.DeptLocalHome</local-home>"), ejbJar);
    assertTrue(read(dir.resolve("e21/src/hr/DeptLocalHome.java")).contains("DeptLocal create() throws CreateException;"));
    assertEquals(2, EjbAppManager.getEjbModuleEngine(entity).getEjbEngine("Dept").getEjbType());
    compile(dir.resolve("e21/src"), dir.resolve("e21/classes"));
  }

  @Test
  void refusesAnEjbNameThatIsNotAJavaIdentifier() throws Exception
  {
    Project project = open(dir.resolve("bad"), null);
    RuntimeException refused =
      assertThrows(RuntimeException.class, () -> generate(project, 1, EjbUtils.getEjbVersion(4), "class"));
    assertEquals("class is not a valid EJB name.", refused.getMessage());
    assertFalse(Files.exists(dir.resolve("bad/src")), "nothing is written for a refused name");
  }
}
