/*
 * Runs the settings action on weblogic-ejb-jar.xml through the sample launcher, with a headless
 * user that selects a tree node and fills a panel, then checks the exact indented XML written. The
 * headless user is static, so each run restores it to null in a finally block, even when the run
 * throws. The third test drives one page's entry and exit directly on a TraversableContext, to
 * check that a page left untouched changes nothing.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.deploy.weblogic.WlSample;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job E1: a stateless bean's pool settings added in the weblogic-ejb-jar.xml settings dialog
 * (the DescriptorNode.settings action of the start on the file), and a security role assigned on
 * its own page.
 */
class WlEjbJarEditorTest
{
  /**
   * JUnit gives each test a fresh temporary folder, and the sample goes into a wlapp subfolder of
   * it.
   */
  @TempDir
  Path tmp;

  private Path dir;

  @BeforeEach
  void sampleFolderIsNamedLikeTheSample()
  {
    // WlSample.copy and the file paths below all use this subfolder.
    dir = tmp.resolve("wlapp");
  }

  @Test
  void poolSettingsAddedInTheWeblogicEjbJarDialogGoIntoTheFile() throws Exception
  {
    WlSample.copy(dir);
    Path file = dir.resolve("src/META-INF/weblogic-ejb-jar.xml");
    TDialogLauncher.setHeadlessUser((page, tc) ->
    {
      MDDPanel tree = PanelDriver.find((Container) page.getComponent(), MDDPanel.class);
      // The path is a resource-string node followed by the bean Hello, and it leads to the
      // stateless session descriptor panel.
      tree.setTree1SelectionPath(new String[] { EjbArb.getString(374), "Hello" });
      // The values 2 and 10 are typed in that order, and the assertion shows 2 ending up as
      // initial-beans-in-free-pool and 10 as max-beans-in-free-pool, with max written first.
      PanelDriver.type(PanelDriver.find(tree, WlStatelessSessionDescriptorPanel.class), "2", "10");
      return true;
    });
    try
    {
      // The arguments are the command run, the action name, the project folder and then the file
      // to open the dialog on.
      WlSample.launcher().execute(new String[] { "run", "DescriptorNode.settings", dir.toString(),
                                                 file.toString() });
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }

    String xml = Files.readString(file);
    // The match is exact, newlines and indentation included, so the writer's formatting is part of
    // what is checked.
    assertTrue(xml.contains("<stateless-session-descriptor>\n"
                            + "            <pool>\n"
                            + "                <max-beans-in-free-pool>10</max-beans-in-free-pool>\n"
                            + "                <initial-beans-in-free-pool>2</initial-beans-in-free-pool>\n"
                            + "            </pool>\n"
                            + "        </stateless-session-descriptor>"), xml);
  }

  @Test
  void aRoleAssignedOnTheSecurityRolePageGoesIntoTheFile() throws Exception
  {
    WlSample.copy(dir);
    Path file = dir.resolve("src/META-INF/weblogic-ejb-jar.xml");
    TDialogLauncher.setHeadlessUser((page, tc) ->
    {
      Container c = (Container) page.getComponent();
      if (page instanceof DetailPanel)
      {
        // The DetailPanel is the create dialog opened by Add... below, and manager is the one
        // value typed into it.
        PanelDriver.type(c, "manager");
        return true;
      }
      MDDPanel tree = PanelDriver.find(c, MDDPanel.class);
      // A single path step, a resource string, leads to the role assignment panel.
      tree.setTree1SelectionPath(new String[] { EjbArb.getString(369) });
      PanelDriver.click(PanelDriver.find(tree, WlSecurityRoleAssignmentPanel.class), "Add...");
      return true;
    });
    try
    {
      WlSample.launcher().execute(new String[] { "run", "DescriptorNode.settings", dir.toString(),
                                                 file.toString() });
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }

    assertTrue(Files.readString(file).contains("<security-role-assignment>\n"
                                               + "        <role-name>manager</role-name>\n"
                                               + "    </security-role-assignment>"),
               Files.readString(file));
  }

  @Test
  void aPageLeftUnchangedKeepsTheBeanAsItWasAndAddsNoDefaults() throws Exception
  {
    WlSample.copy(dir);
    Path file = dir.resolve("src/META-INF/weblogic-ejb-jar.xml");
    // A run-as-identity-principal is inserted after the jndi-name, so the test can see whether a
    // page keeps a value it does not edit.
    String before = Files.readString(file)
      .replace("<jndi-name>HelloEJB</jndi-name>",
               "<jndi-name>HelloEJB</jndi-name>\n    <run-as-identity-principal>admin</run-as-identity-principal>");
    Files.writeString(file, before);
    // The node is loaded from the rewritten file, and its first bean is the one the page works on.
    WeblogicEjbJarNode node = NodeFactory.findOrCreate(WeblogicEjbJarNode.class,
                                                        URLFactory.newFileURL(file.toString()));
    WeblogicEnterpriseBean bean =
      (WeblogicEnterpriseBean) node.getWeblogicEjbJar().getWeblogicEnterpriseBeans().get(0);
    Namespace ns = new Namespace();
    // The bean is stored in the namespace that the TraversableContext below wraps for the page.
    WlEjbJarEditor.setWeblogicEnterpriseBean(ns, bean);
    TraversableContext tc = new TraversableContext(ns, 0);

    WlStatelessSessionDescriptorTabbedPanel page = new WlStatelessSessionDescriptorTabbedPanel();
    // Calling onEntry and then onExit with no edit in between is what a user passing through the
    // page does.
    page.onEntry(tc);
    page.onExit(tc);

    // The principal survives and no stateless-session-descriptor is created, so no pool defaults
    // are added.
    assertEquals("admin", bean.getRunAsIdentityPrincipal());
    assertNull(bean.getStatelessSessionDescriptor());
  }
}
