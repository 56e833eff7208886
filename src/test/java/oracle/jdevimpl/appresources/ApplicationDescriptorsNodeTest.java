/*
 * Starts the launcher on an application whose src/META-INF holds application.xml, runs
 * ApplicationResourcesWindow.show and compares the first four lines it prints. Then the test
 * builds an ApplicationDescriptorsNode, tells it the active workspace was opened and prepares the
 * panel's context menu with the node's first child selected. It checks the first three menu items,
 * then runs the OC4J command twice: once with no answers, which leaves nothing behind, and once
 * with a file name handed to the wizard, which creates it.
 */
package oracle.jdevimpl.appresources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.Node;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;
import oracle.jdeveloper.resource.ApplicationResourcesArb;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job G5: the application resources panel, shown on the active workspace, lists the descriptors of
 * its META-INF folder, and the panel's context menu offers the three "new descriptor" commands on
 * it, whose wizard makes a descriptor only when it is finished.
 */
class ApplicationDescriptorsNodeTest
{
  @TempDir
  Path m_tmp;

  @Test
  void thePanelListsTheDescriptorsAndItsMenuCreatesANewOne() throws Exception
  {
    // The launcher's own output is discarded.
    Launcher launcher = new Launcher(new PrintStream(new ByteArrayOutputStream(), true));
    launcher.start();
    // Two getParent calls step back from META-INF to the application folder, m_tmp/app.
    Path app = Files.createDirectories(m_tmp.resolve("app/src/META-INF")).getParent().getParent();
    Files.writeString(app.resolve("src/META-INF/application.xml"), "<application/>");
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // System.out is swapped in order to capture what the show command prints; the finally block
    // restores it even if the command fails.
    System.setOut(new PrintStream(shown, true));
    try
    {
      assertEquals(0, launcher.execute(new String[] { "run", "ApplicationResourcesWindow.show", app.toString() }));
    }
    finally
    {
      System.setOut(stdout);
    }
    // The printed tree indents two spaces per level: the title, a descriptor group holding
    // application.xml, then a second group.
    assertEquals(List.of(ApplicationResourcesArb.getString(2), "  " + ApplicationResourcesArb.getString(3),
                         "    application.xml", "  " + ApplicationResourcesArb.getString(4)),
                 shown.toString(StandardCharsets.UTF_8).lines().limit(4).toList());

    ApplicationDescriptorsNode node = new ApplicationDescriptorsNode();
    // The opened event is what fills the node's children from the active workspace.
    node.applicationChanged(new ApplicationChangeEvent(this, Ide.getActiveWorkspace(), ApplicationChangeEvent.STATE_OPENED));
    // The selected element is the node's first child.
    Context context = new Context(null, Ide.getActiveWorkspace(), null, (Node) node.getChildren().next());
    JPopupMenu menu = ApplicationResourcesWindow.getInstance().getContextMenu().prepare(context);
    List<String> items = new ArrayList<String>();
    // Only the first three items are compared.
    for (int i = 0; i < 3; i++)
    {
      items.add(((JMenuItem) menu.getComponent(i)).getText());
    }
    // Shown without their mnemonic markers ("New &JEE ...").
    assertEquals(List.of(AppResourcesArb.getString(AppResourcesArb.NEW_JEE_DESCRIPTOR).replace("&", ""),
                         AppResourcesArb.getString(AppResourcesArb.NEW_OC4J_DESCRIPTOR).replace("&", ""),
                         AppResourcesArb.getString(AppResourcesArb.NEW_WEBLOGIC_DESCRIPTOR).replace("&", "")), items);
    IdeAction newOc4j = (IdeAction) ((JMenuItem) menu.getComponent(1)).getAction();
    // Without a screen and with no answers the wizard makes nothing; the command is handled.
    assertTrue(newOc4j.performAction(context));
    assertFalse(Files.exists(app.resolve("src/META-INF/jazn-data.xml")));
    // The legacy params give the wizard its answer, the file name jazn-data.xml.
    Wizard.setLegacyParams(context, new String[] { "jazn-data.xml" });
    assertTrue(newOc4j.performAction(context));
    assertTrue(Files.isRegularFile(app.resolve("src/META-INF/jazn-data.xml")));
  }
}
