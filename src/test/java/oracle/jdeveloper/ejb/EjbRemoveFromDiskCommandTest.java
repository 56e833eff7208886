package oracle.jdeveloper.ejb;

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

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F9: deleting a bean with its files, by the command the manifest registers. */
class EjbRemoveFromDiskCommandTest
{
  @TempDir
  Path dir;

  @Test
  void deletesABeanAndItsClasses() throws Exception
  {
    Project project = open(dir.resolve("hr"), "hr21");
    String commandClass = IdeAction.find(Ide.findCmdID("ejb.RemoveFromDisk")).getCommandClass();
    EjbRemoveFromDiskCommand command =
      (EjbRemoveFromDiskCommand) Class.forName(commandClass).getDeclaredConstructor().newInstance();
    EjbContainer dept = EjbAppManager.getEjbModuleContainer(project).getEjb21ContainerByName("Dept");
    Context context = new Context(null, Ide.getActiveWorkspace(), project, dept);
    command.setContext(context);

    assertEquals(0, command.doit(true, context));
    SwingUtilities.invokeAndWait(() -> { });

    for (String name : new String[] { "DeptBean", "DeptLocal", "DeptLocalHome" })
    {
      assertFalse(Files.exists(dir.resolve("hr/src/hr/" + name + ".java")), name);
    }
    assertTrue(Files.exists(dir.resolve("hr/src/hr/HrServiceBean.java")), "the other bean stays");
    for (String descriptor : new String[] { "ejb-jar.xml", "orion-ejb-jar.xml" })
    {
      String text = EjbTestProject.read(dir.resolve("hr/src/META-INF/" + descriptor));
      assertFalse(text.contains("\"Dept\"") || text.contains(">Dept<"), descriptor);
      assertTrue(text.contains("HrService"), descriptor);
    }
  }
}
