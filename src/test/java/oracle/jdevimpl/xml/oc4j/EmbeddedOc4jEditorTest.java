/*
 * Runs the embedded server's settings dialog headless against a copied sample, with the IDE system
 * directory pointed into the temporary folder. The headless user ticks the auto-start checkbox on
 * the dialog's page and answers OK. commitChanges then runs, and the server.xml of the default
 * instance is read from under that system directory.
 */
package oracle.jdevimpl.xml.oc4j;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import oracle.ide.launcher.Launcher;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.jdeveloper.deploy.dt.J2eeDeployment;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdevimpl.xml.oc4j.server.ServerArb;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D7: the embedded server's settings dialog, whose OK writes the default instance's server.xml. */
class EmbeddedOc4jEditorTest
{
  @TempDir
  Path dir;

  @Test
  void okWritesTheGlobalSettingsIntoServerXml() throws Exception
  {
    PanelDriver.copySample(dir);
    // The property is set before the launcher starts, and it is cleared in finally so that later
    // tests do not see it.
    System.setProperty("ide.system.dir", dir.resolve("system").toString());
    TDialogLauncher.setHeadlessUser((page, tc) -> {
      MDDPanel mdd = PanelDriver.find((Container) page.getComponent(), MDDPanel.class);
      PanelDriver.click(mdd, ServerArb.getString(ServerArb.APPLICATION_SERVER_PANEL_AUTO_START_APPLICATIONS_CHECKBOX));
      // Returning true acts as pressing OK after the click.
      return true;
    });
    boolean ok;
    try
    {
      new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
      Oc4jConfigAdmin admin = J2eeDeployment.newOc4jConfigAdmin(null);
      ok = new EmbeddedOc4jEditor(null, admin, null, null, null, null).showDialog();
      // The admin's changes are committed after the dialog closes and before server.xml is read
      // below.
      admin.commitChanges();
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
      System.clearProperty("ide.system.dir");
    }

    String xml = PanelDriver.read(dir.resolve("system/oracle.j2ee/embedded-oc4j/config/server.xml"));
    assertTrue(ok);
    assertTrue(xml.contains("auto-start-applications=\"true\""), xml);
    // Besides the new attribute, the written file must still hold the default global application
    // entry.
    assertTrue(xml.contains("<global-application name=\"default\" path=\"application.xml\"/>"), xml);
  }
}
