/*
 * Copies the sample project, runs the application client gallery wizard, and opens the settings
 * dialog on the new application-client.xml with a headless user. On the main editor the callback
 * fills the client panel, selects the environment entries node and clicks Add..., which opens the
 * env entry create dialog handled by the other branch. The launcher output and the file are
 * checked afterwards.
 */
package oracle.jdevimpl.deploy.jar;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JComboBox;

import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.j2ee.EnvEntryPanel;
import oracle.jdevimpl.xml.j2ee.SampleProject;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job C4, second half: application-client.xml made by its gallery wizard and edited in its
 * dialog from the start: the client's display name and description and a new environment entry
 * land in the file.
 */
class ApplicationClientEditorTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noUser()
  {
    // The headless user is static, so clearing it keeps it from answering dialogs of later tests.
    TDialogLauncher.setHeadlessUser(null);
  }

  @Test
  void editsTheClientAndAddsAnEnvEntry() throws Exception
  {
    SampleProject.copy(dir);
    SampleProject.execute("wizard", ApplicationClientWizard.class.getName(), dir.toString());
    Path file = dir.resolve("src/META-INF/application-client.xml");

    TDialogLauncher.setHeadlessUser((page, tc) -> {
      Container c = (Container) page.getComponent();
      if (page.getClass().getName().endsWith("EnvEntryPanel$Details"))
      {
        // The name maxRows and the value 50 are typed, with null for the middle field, and the
        // type is taken from the combo box.
        PanelDriver.type(c, "maxRows", null, "50");
        PanelDriver.find(c, JComboBox.class).setSelectedItem("java.lang.Integer");
      }
      else
      {
        MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
        // Both tree steps are resource strings: the first leads to ApplicationClientPanel and the
        // second to EnvEntryPanel.
        mdd.setTree1SelectionPath(new String[] { JarArb.getString(7) });
        PanelDriver.type(PanelDriver.find(mdd, ApplicationClientPanel.class), "HR client", "Looks up the HR service");
        mdd.setTree1SelectionPath(new String[] { JarArb.getString(3) });
        PanelDriver.click(PanelDriver.find(mdd, EnvEntryPanel.class), "Add...");
      }
      return true;
    });
    // The run returns the launcher's output text, which is checked below to confirm that the
    // action ran.
    String out = SampleProject.execute("run", "DescriptorNode.settings", dir.toString(), file.toString());

    String xml = Files.readString(file);
    assertTrue(out.contains("ran DescriptorNode.settings"), out);
    // The description comes before display-name in the file, although the display name was typed
    // first.
    assertTrue(xml.matches("(?s).*<application-client [^>]*>\\s*<description>Looks up the HR service</description>\\s*"
                           + "<display-name>HR client</display-name>\\s*<env-entry>\\s*<env-entry-name>maxRows</env-entry-name>\\s*"
                           + "<env-entry-type>java.lang.Integer</env-entry-type>\\s*<env-entry-value>50</env-entry-value>\\s*"
                           + "</env-entry>\\s*</application-client>.*"), xml);
  }
}
