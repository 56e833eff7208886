/*
 * Creates ejb-jar.xml with its gallery wizard in a sample project, seeds it with a bean through
 * EjbJarHelper, and opens the EJB module dialog with a headless user installed in TDialogLauncher.
 * The headless user is a callback handed each page together with its traversable context: the main
 * editor and every create dialog that the editor opens. It tells pages apart by class name, drives
 * Swing components found by a recursive search, and returns true to accept. After OK the node is
 * saved and the file text is matched with regular expressions.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.ejb.editor.EjbModuleEditor;
import oracle.jdevimpl.xml.j2ee.SampleProject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C4: ejb-jar.xml made by its gallery wizard and edited in the EJB module dialog, the user
 * played by a headless dialog user: the new session bean's page, a new security role and a new
 * method permission on the dialog's pages land in ejb-jar.xml when the dialog is left with OK; a
 * container transaction on a message-driven bean's onMessage names its javax.jms.Message; the
 * security identity page of a message-driven bean shows the stored run-as role.
 */
class EjbJarDialogTest
{
  /**
   * Each test gets a fresh folder, and SampleProject.open and the wizard both work in it.
   */
  @TempDir
  Path dir;

  @AfterEach
  void noUser()
  {
    // The headless user is static, so clearing it keeps one test's callback from answering the
    // next test's dialogs.
    TDialogLauncher.setHeadlessUser(null);
  }

  @Test
  void addsSessionBeanAndMethodPermissionThroughTheDialogPages() throws Exception
  {
    Project project = SampleProject.open(dir);
    EjbJarNode node = newEjbJarWith("Hello", 1, "demo.HelloBean");
    Path file = dir.resolve("src/META-INF/ejb-jar.xml");

    // act answers the main editor and every create dialog the editor opens from its Add buttons.
    TDialogLauncher.setHeadlessUser(EjbJarDialogTest::act);
    // showDialog must return true, meaning the dialog was left with OK, before anything is saved.
    assertTrue(EjbModuleEditor.showDialog(null, EjbAppManager.getEjbModuleEngine(project), "Hello", null));
    // The edits live only in the model until save writes the node to disk, and the file is read
    // only after this.
    node.save();

    String xml = Files.readString(file);
    // With (?s), .* can cross line breaks, and \\s* absorbs indentation, so only element order and
    // content are checked.
    assertTrue(xml.matches("(?s).*<session>\\s*<ejb-name>Hello</ejb-name>\\s*<ejb-class>demo.HelloBean</ejb-class>\\s*"
                           + "<session-type>Stateless</session-type>\\s*"
                           + "<transaction-type>Container</transaction-type>\\s*</session>.*"), xml);
    assertTrue(xml.matches("(?s).*<assembly-descriptor>\\s*<security-role>\\s*<role-name>users</role-name>\\s*"
                           + "</security-role>\\s*<method-permission>\\s*<role-name>users</role-name>\\s*"
                           + "<method>\\s*<ejb-name>Hello</ejb-name>\\s*<method-name>\\*</method-name>\\s*"
                           + "</method>\\s*</method-permission>\\s*</assembly-descriptor>.*"), xml);
  }

  @Test
  void aContainerTransactionOnOnMessageNamesItsMessageParameter() throws Exception
  {
    Project project = SampleProject.open(dir);
    EjbJarNode node = newEjbJarWith("Orders", 3, "demo.OrdersBean");
    Path file = dir.resolve("src/META-INF/ejb-jar.xml");

    // Three kinds of page arrive here: the editor, the container transaction create dialog, and
    // the method chooser that its Add... opens.
    TDialogLauncher.setHeadlessUser((page, tc) -> {
      Component c = page.getComponent();
      if (page.getClass().getName().endsWith("ContainerTransactionPanel$Details"))
        click(c, "Add...");
      else if (page.getClass().getName().endsWith("MethodPanel$Details"))
        find(c, JList.class).get(0).setSelectedIndex(1);
      else
      {
        find(c, MDDPanel.class).get(0).setTree1SelectionPath(new String[] { "Container Transactions" });
        // Searching inside ContainerTransactionPanel keeps click from pressing an Add... button of
        // another panel, since click presses the first match it finds.
        click(find(c, ContainerTransactionPanel.class).get(0), "Add...");
      }
      return true;
    });
    assertTrue(EjbModuleEditor.showDialog(null, EjbAppManager.getEjbModuleEngine(project), null));
    node.save();

    String xml = Files.readString(file);
    assertTrue(xml.matches("(?s).*<method>\\s*<ejb-name>Orders</ejb-name>\\s*<method-name>onMessage</method-name>\\s*"
                           + "<method-params>\\s*<method-param>javax.jms.Message</method-param>\\s*"
                           + "</method-params>\\s*</method>.*"), xml);
  }

  @Test
  void aMessageDrivenBeanShowsItsRunAsRoleAndGetsNoEmptySecurityIdentity() throws Exception
  {
    Project project = SampleProject.open(dir);
    EjbJarNode node = newEjbJarWith("Audit", 3, "demo.AuditBean");
    // A second bean, Orders, is created with run-as role clerk, while Audit keeps no security
    // identity, so the dialog shows one of each.
    EjbJarHelper.findOrCreateEjb(node.getEjbJar(), "Orders", 3, false)
      .getOrCreateSecurityIdentity().getOrCreateRunAs().setRoleName("clerk");
    // commit is called before the dialog opens, so the editor sees Orders and its run-as role.
    node.commit();
    List<String> shown = new ArrayList<String>();

    TDialogLauncher.setHeadlessUser((page, tc) -> {
      MDDPanel mdd = find(page.getComponent(), MDDPanel.class).get(0);
      for (String bean : new String[] { "Orders", "Audit" })
      {
        // For each bean, the tree path runs from a resource string through the bean name to the
        // page that holds SecurityIdentityPanel.
        mdd.setTree1SelectionPath(new String[] { EjbArb.getString(17), bean, EjbArb.getString(19) });
        SecurityIdentityPanel panel = find(mdd, SecurityIdentityPanel.class).get(0);
        // Each radio button adds one entry, "-" when it is unselected or its text plus the combo's
        // item when selected. With three buttons per panel, Orders gives "-, Run As clerk, -" and
        // Audit gives "-, -, Undefined null".
        for (JRadioButton b : find(panel, JRadioButton.class))
          shown.add(b.isSelected() ? b.getText() + " " + find(panel, JComboBox.class).get(0).getSelectedItem() : "-");
      }
      return true;
    });
    assertTrue(EjbModuleEditor.showDialog(null, EjbAppManager.getEjbModuleEngine(project), null));
    node.save();

    assertEquals("[-, Run As clerk, -, -, -, Undefined null]", shown.toString());
    String xml = Files.readString(dir.resolve("src/META-INF/ejb-jar.xml"));
    assertTrue(xml.matches("(?s).*<run-as>\\s*<role-name>clerk</role-name>\\s*</run-as>.*"), xml);
    // Opening and leaving Audit's page must not write an empty security-identity element for it.
    assertFalse(xml.contains("<security-identity/>"), xml);
  }

  /** ejb-jar.xml made by its gallery wizard in the project of dir, with a bean of that kind (1 session, 3 message-driven). */
  private EjbJarNode newEjbJarWith(String ejbName, int kind, String ejbClass) throws Exception
  {
    // The wizard is run by class name through the sample launcher and writes
    // src/META-INF/ejb-jar.xml, which the next line loads as a node.
    SampleProject.execute("wizard", EjbJarWizard.class.getName(), dir.toString());
    EjbJarNode node = (EjbJarNode) NodeFactory.findOrCreate(URLFactory.newFileURL(dir.resolve("src/META-INF/ejb-jar.xml").toString()));
    // The bean is found or created with the given name and kind, then committed and saved, so the
    // dialog starts from a file that holds it.
    EjbJarHelper.findOrCreateEjb(node.getEjbJar(), ejbName, kind, false).setEjbClass(ejbClass);
    node.commit();
    node.save();
    return node;
  }

  /** What the user does in each dialog: fills in the create dialogs, and pages of the editor. */
  private static boolean act(Traversable page, TraversableContext tc) throws Exception
  {
    // Pages are told apart by class-name suffix. The editor branch opens the security role dialog
    // and then the method permission dialog, which in turn opens the method chooser.
    Component c = page.getComponent();
    String name = page.getClass().getName();
    if (name.endsWith("SecurityRolePanel$Details"))
      find(c, JTextComponent.class).get(0).setText("users");
    else if (name.endsWith("MethodPermissionPanel$Details"))
    {
      // The ">>" button moves every available role across, here only users, and Add... then opens
      // the method chooser handled by the next branch.
      click(c, ">>");
      click(c, "Add...");
    }
    else if (name.endsWith("MethodPanel$Details"))
      find(c, JList.class).get(0).setSelectedIndex(0);
    else
    {
      MDDPanel mdd = find(c, MDDPanel.class).get(0);
      // The radio buttons are pressed by their text, searched only inside the session panel.
      click(find(mdd, SessionPanel.class).get(0), "Stateless");
      click(find(mdd, SessionPanel.class).get(0), "Container");
      // The role is added before the permission, so users exists when the permission dialog lists
      // roles.
      mdd.setTree1SelectionPath(new String[] { "Security Roles" });
      click(find(mdd, SecurityRolePanel.class).get(0), "Add...");
      mdd.setTree1SelectionPath(new String[] { "Method Permissions" });
      click(find(mdd, MethodPermissionPanel.class).get(0), "Add...");
    }
    return true;
  }

  /**
   * Presses the first button under c, in depth-first order, whose text equals text; if there is
   * none, the test fails with the missing label.
   */
  private static void click(Component c, String text)
  {
    for (AbstractButton b : find(c, AbstractButton.class))
    {
      if (text.equals(b.getText()))
      {
        b.doClick();
        return;
      }
    }
    throw new AssertionError("no button " + text);
  }

  /**
   * Collects c and every descendant that is an instance of type, parent before children and depth
   * first. Callers take get(0), the first in that order, and an empty result makes get(0) throw.
   */
  private static <T> List<T> find(Component c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
    {
      for (Component child : ((Container) c).getComponents())
        found.addAll(find(child, type));
    }
    return found;
  }
}
