/*
 * Makes a session bean named HrFacade in the hr30 project with the new session bean wizard and
 * checks the facade methods written over the entity. It then edits the facade through
 * ejb.EditSessionFacade, with a headless user that unchecks the tree's first row, and checks that
 * persist is gone and the sources still compile.
 */
package oracle.jdevimpl.ejb.facade;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Path;

import javax.swing.JTree;

import oracle.ide.panels.TDialogLauncher;
import oracle.jdevimpl.audit.swing.CheckBoxTreeModel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F5: an EJB 3.0 session facade over the project's entity, chosen on the facade pages of the
 * new session bean wizard and written with the bean, then edited from the bean's menu.
 */
class Ejb30SessionFacadeTest
{
  @TempDir
  Path dir;

  /**
   * The headless user is set statically on TDialogLauncher, so it is cleared after each test to
   * keep its answers from reaching another test's dialogs.
   */
  @AfterEach
  void noUser()
  {
    TDialogLauncher.setHeadlessUser(null);
  }

  @Test
  void buildsASessionFacadeOverTheEntity() throws Exception
  {
    open(dir.resolve("hr"), "hr30");
    String folder = dir.resolve("hr").toString();
    assertTrue(execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.NewEjbWizard$Session", folder, "HrFacade").contains(": true"));

    String bean = read(dir.resolve("hr/src/HrFacadeBean.java"));
    assertTrue(bean.contains("private EntityManager em;"), bean);
    assertTrue(bean.contains("em.persist(entity);") && bean.contains("em.remove(entity);"), bean);
    assertTrue(read(dir.resolve("hr/src/HrFacadeLocal.java")).contains("Object mergeEntity(Object entity);"));

    // Row 0 is the tree's top node; setting it FALSE through the model unchecks it, and returning
    // true accepts the page.
    TDialogLauncher.setHeadlessUser((page, tc) -> {  // the entity's methods unchecked
      JTree tree = PanelDriver.find((Container) page.getComponent(), JTree.class);
      ((CheckBoxTreeModel) tree.getModel()).stateForPathChanged(tree.getPathForRow(0), Boolean.FALSE);
      return true;
    });
    execute("run", "ejb.EditSessionFacade", folder, "src/HrFacadeBean.java");
    assertFalse(read(dir.resolve("hr/src/HrFacadeBean.java")).contains("em.persist(entity);"));
    compile(dir.resolve("hr/src"), dir.resolve("hr/classes"));
  }
}
