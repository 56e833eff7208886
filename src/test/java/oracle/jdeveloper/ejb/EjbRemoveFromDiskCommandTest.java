/*
 * Checks that removing the Dept bean deletes its classes and every trace of it in the deployment
 * descriptors, while the project's other bean stays. Each test builds a project in its own
 * temporary folder through EjbTestProject. It then calls delete, which instantiates the command
 * class registered for the "ejb.RemoveFromDisk" id by reflection and runs it on a context whose
 * element is Dept's container. The assertions read the files left on disk. The second test first
 * adds a relation, a container transaction and WebLogic descriptors, so the removal has more to
 * clean up.
 */
package oracle.jdeveloper.ejb;

import static oracle.jdeveloper.ejb.EjbTestProject.cmpEntitiesFromTables;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.Method;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F9: deleting a bean with its files, by the command the manifest registers. */
class EjbRemoveFromDiskCommandTest
{
  /**
   * JUnit injects a new temporary folder for each test, so the two tests' "hr" projects never
   * share files.
   */
  @TempDir
  Path dir;

  /** Deletes the bean Dept of the project, by the command the manifest registers, without asking. */
  private static void delete(Project project) throws Exception
  {
    // The class name comes from the action registered for the id, so the test runs whatever the
    // manifest registers; the cast fails if that class is not an EjbRemoveFromDiskCommand.
    String commandClass = IdeAction.find(Ide.findCmdID("ejb.RemoveFromDisk")).getCommandClass();
    EjbRemoveFromDiskCommand command =
      (EjbRemoveFromDiskCommand) Class.forName(commandClass).getDeclaredConstructor().newInstance();
    // Dept must already exist as an EJB 2.1 container of the project's module; the context built
    // next carries it as the element to remove.
    EjbContainer dept = EjbAppManager.getEjbModuleContainer(project).getEjb21ContainerByName("Dept");
    Context context = new Context(null, Ide.getActiveWorkspace(), project, dept);
    command.setContext(context);

    // doit returns 0 when it succeeds, and any other value fails the test.
    assertEquals(0, command.doit(true, context));
    // Waiting on an empty task lets every event queued before it on the Swing event thread run
    // first, so the file checks below see the command's finished work.
    SwingUtilities.invokeAndWait(() -> { });
  }

  @Test
  void deletesABeanAndItsClasses() throws Exception
  {
    Project project = open(dir.resolve("hr"), "hr21");
    delete(project);

    for (String name : new String[] { "DeptBean", "DeptLocal", "DeptLocalHome" })
    {
      assertFalse(Files.exists(dir.resolve("hr/src/hr/" + name + ".java")), name);
    }
    assertTrue(Files.exists(dir.resolve("hr/src/hr/HrServiceBean.java")), "the other bean stays");
    for (String descriptor : new String[] { "ejb-jar.xml", "orion-ejb-jar.xml" })
    {
      String text = EjbTestProject.read(dir.resolve("hr/src/META-INF/" + descriptor));
      // A quoted "Dept" catches the name as an attribute value and ">Dept<" catches it as element
      // text, while names such as DeptLocal match neither.
      assertFalse(text.contains("\"Dept\"") || text.contains(">Dept<"), descriptor);
      assertTrue(text.contains("HrService"), descriptor);
    }
  }

  /**
   * A bean of a relation, in a module exported to WebLogic: the relation goes with the other bean's
   * CMR field, its accessors and its OC4J and WebLogic mappings, and so do the assembly descriptor's
   * methods of the bean and its data transfer object; the module compiles.
   */
  @Test
  void deletesABeanWithItsRelations() throws Exception
  {
    // EMP's DEPTNO foreign key makes the wizard generate a Dept–Emp relation with a CMR field on
    // Emp.
    Project project = cmpEntitiesFromTables(dir.resolve("hr"), "f9", "create table DEPT (DEPTNO integer primary key);"
      + " create table EMP (EMPNO integer primary key, DEPTNO integer references DEPT(DEPTNO))", "PUBLIC.DEPT,PUBLIC.EMP");
    EjbJar ejbJar = EjbAppManager.getEjbModuleContainer(project).getEjbJar();
    // The transaction is added to the assembly descriptor first and edited afterwards; its one
    // method names Dept with "*", which covers all of Dept's methods.
    ContainerTransaction required = ejbJar.getOrCreateAssemblyDescriptor().createContainerTransaction();
    ejbJar.getAssemblyDescriptor().getContainerTransactions().add(required);
    required.setTransAttribute("Required");
    required.getMethods().add(required.createMethod());
    ((Method) required.getMethods().get(0)).setEjbName("Dept");
    ((Method) required.getMethods().get(0)).setMethodName("*");

    // The export writes the two WebLogic descriptors that the loop below reads, so the removal
    // must clean them as well.
    execute("run", "ejb.ExportToWeblogic", dir.resolve("hr").toString(), "src/META-INF/ejb-jar.xml");
    delete(project);

    for (String descriptor : new String[] { "ejb-jar.xml", "orion-ejb-jar.xml", "weblogic-ejb-jar.xml", "weblogic-cmp-rdbms-jar.xml" })
    {
      String text = EjbTestProject.read(dir.resolve("hr/src/META-INF/" + descriptor));
      // The only relation and the only container transaction both involve Dept, so neither may
      // remain in any of the four descriptors.
      assertFalse(text.contains("Dept") || text.contains("<relationships") || text.contains("<container-transaction"), text);
    }
    assertFalse(EjbTestProject.read(dir.resolve("hr/src/EmpBean.java")).contains("getDept_deptno"));
    // The remaining sources must compile, so no surviving class may still refer to the deleted
    // ones.
    EjbTestProject.compile(dir.resolve("hr/src"), dir.resolve("classes"));
  }
}
