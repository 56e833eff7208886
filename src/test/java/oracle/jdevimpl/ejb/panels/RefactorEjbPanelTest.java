/*
 * Tests renaming an EJB on the refactoring page in three ways. The first test drives the page
 * headlessly through the rename command, then checks the module and ejb-jar.xml. The second
 * renames a related bean through the module container and checks four descriptors. The third feeds
 * refused names straight to the page through the rename helper, which rebuilds what the dialog
 * would hand the page. That helper puts a copy of the bean in a Namespace, enters the page, types
 * into its text field and exits. The scripted user a test installs is cleared after each test.
 */
package oracle.jdevimpl.ejb.panels;

import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;

import javax.swing.JTextField;

import oracle.ide.model.Project;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job F9: renaming a bean on the refactoring page, and the names the page refuses. */
class RefactorEjbPanelTest
{
  /**
   * JUnit makes a fresh directory for each test, so descriptor files written by one test do not
   * reach another.
   */
  @TempDir
  Path dir;

  /** The page entered on a copy of the bean (as RefactorEjbPanel.showDialog makes it), its name typed, and left with OK. */
  private static Session rename(Session bean, EnterpriseBeans beans, String name) throws TraversalException
  {
    // Only the name, class, remote and home reach the copy, and the page edits the copy, so a
    // refused name leaves the original bean as it was; the last assertion of the refusal test
    // relies on this.
    Session copy = beans.createSession();
    copy.setEjbName(bean.getEjbName());
    copy.setEjbClass(bean.getEjbClass());
    copy.setRemote(bean.getRemote());
    copy.setHome(bean.getHome());
    Namespace data = new Namespace();
    RefactorEjbPanel.putEjb(copy, data);
    RefactorEjbPanel page = new RefactorEjbPanel();
    TraversableContext tc = new TraversableContext(data, 1);
    // There is no dialog to enable or disable here, so the callbacks do nothing.
    tc.setDialogCallbacks(enable -> { });
    page.onEntry(tc);
    // Only the first JTextField among the page's direct children gets the name, because the loop
    // breaks after it.
    for (Component component : page.getComponents())
    {
      if (component instanceof JTextField)
      {
        ((JTextField) component).setText(name);
        break;
      }
    }
    // A refused name comes out of onExit as a TraversalException, before the copy is returned.
    page.onExit(tc);
    return copy;
  }

  @AfterEach
  void noUser()
  {
    // Without this, a later test that opens a dialog would get the answers scripted for
    // renamesABean.
    TDialogLauncher.setHeadlessUser(null);
  }

  /** The bean selected in its module, renamed from its menu. */
  @Test
  void renamesABean() throws Exception
  {
    Project project = open(dir.resolve("hr"), "hr21");
    EjbModuleContainer module = EjbAppManager.getEjbModuleContainer(project);
    // The scripted user types the new name into the page's text field and returns true to accept
    // the dialog.
    TDialogLauncher.setHeadlessUser((page, tc) -> {
      PanelDriver.find((Container) page.getComponent(), JTextField.class).setText("Personnel");
      return true;
    });
    // The selection is the descriptor's project-relative path with a fragment naming the bean.
    execute("run", "ejb.Rename", dir.resolve("hr").toString(), "src/META-INF/ejb-jar.xml#HrService");

    assertNull(module.getEjb21ContainerByName("HrService"));
    assertNotNull(module.getEjb21ContainerByName("Personnel"));
    String ejbJar = read(dir.resolve("hr/src/META-INF/ejb-jar.xml"));
    assertTrue(ejbJar.contains("<ejb-name>Personnel</ejb-name>") && !ejbJar.contains("HrService</ejb-name>"), ejbJar);
  }

  @Test
  void renamesARelatedBeanInEveryDescriptor() throws Exception
  {
    Project project = open(dir.resolve("hr"), "hrrel");

    EjbAppManager.getEjbModuleContainer(project).renameEjb("Dept", "Division");

    // Each descriptor may name the bean either as ejb-name text or as a quoted attribute value, so
    // either form of Division passes, and any leftover Dept in either form fails.
    for (String descriptor : new String[] { "ejb-jar", "orion-ejb-jar", "weblogic-ejb-jar", "weblogic-cmp-rdbms-jar" })
    {
      String text = read(dir.resolve("hr/src/META-INF/" + descriptor + ".xml"));
      assertTrue((text.contains(">Division</ejb-name>") || text.contains("\"Division\""))
                 && !text.contains(">Dept</ejb-") && !text.contains("\"Dept\""), text);
    }
  }

  @Test
  void refusesAnEjbNameThatIsNotAJavaIdentifier() throws Exception
  {
    Project project = open(dir.resolve("hr"), "hr21");
    EnterpriseBeans beans = EjbAppManager.getEjbModuleContainer(project).getEjbJar().getEnterpriseBeans();
    Session bean = (Session) EjbJarHelper.findEjb(beans, "HrService");
    for (String name : new String[] { "1Service", "Hr-Service", "class", "Entity" })
    {
      TraversalException refused = assertThrows(TraversalException.class, () -> rename(bean, beans, name));
      // The expected message is the name followed by a fixed text, for example "class is not a
      // valid EJB name.".
      assertEquals(name + " is not a valid EJB name.", refused.getMessage());
    }
    assertEquals("HrService", bean.getEjbName());
  }
}
