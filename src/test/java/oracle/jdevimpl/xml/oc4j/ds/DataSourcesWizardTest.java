/*
 * Drives data-sources.xml support end to end through the IDE launcher and PanelDriver, each test
 * working on its own copy of the sample project. One test runs the wizard by class name over the
 * project and checks the generated src/META-INF/data-sources.xml for one pool and one managed data
 * source per connection. The other copies the sample file into place and opens the editor's
 * settings. It presses Add on the detail page and types the new entry's JNDI name on the page
 * shown next. The saved file must then hold the new managed data source.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.launcher.Launcher;
import oracle.ide.panels.MDDPanel;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D1: the gallery's data-sources.xml wizard, run from the start on a project with two connections. */
class DataSourcesWizardTest
{
  @TempDir
  Path dir;

  @Test
  void createsDataSourcesForTheApplicationsConnections() throws Exception
  {
    PanelDriver.copySample(dir);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The launcher writes into an in-memory stream, so that its whole output can serve as the
    // failure message when the exit status is not zero.
    Launcher launcher = new Launcher(new PrintStream(out, true, StandardCharsets.UTF_8));
    launcher.start();

    int status = launcher.execute(new String[] { "wizard", DataSourcesWizard.class.getName(), dir.toString() });

    assertEquals(0, status, out.toString(StandardCharsets.UTF_8));
    String xml = PanelDriver.read(dir.resolve("src/META-INF/data-sources.xml"));
    // Every name comes from the connection name. For example, hr must give pool
    // jdev-connection-pool-hr, JNDI name jdbc/hrDS and name jdev-connection-managed-hr.
    for (String conn : new String[] { "hr", "local" })
    {
      assertTrue(xml.contains("<managed-data-source connection-pool-name=\"jdev-connection-pool-" + conn
                              + "\" jndi-name=\"jdbc/" + conn + "DS\" name=\"jdev-connection-managed-" + conn + "\"/>"),
                 xml);
    }
    // The local connection's URL must also reach the file, not only its names.
    assertTrue(xml.contains("url=\"jdbc:h2:mem:local\""), xml);
  }

  /** From the start: Add... on the editor's Data Sources page shows the new data source's page at once. */
  @Test
  void addedDataSourceGetsItsPageAtOnce() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/data-sources.xml");
    Files.copy(dir.resolve("sample-data-sources.xml"), file);
    PanelDriver.runSettings(dir, file, (page, tc) -> {
        Container c = (Container) page.getComponent();
        // The callback is called once per page shown. A detail page gets the managed-data-source
        // button and the name. Any other page gets the DeployArb string 43 button and the JNDI
        // name typed into its MDD panel.
        if (page instanceof DetailPanel)
        {
          PanelDriver.click(c, DsArb.getString(DsArb.DATA_SOURCES_PANEL_DETAIL_MANAGED_DS_BTN));
          PanelDriver.type(c, "mulledDS");
          return true;
        }
        c.addNotify(); // shown, as on a screen
        PanelDriver.click(c, DeployArb.getString(43));
        PanelDriver.type(PanelDriver.find(c, MDDPanel.class), null, null, "jdbc/mulledDS");
        return true;
      });
    String xml = PanelDriver.read(file);
    assertTrue(xml.contains("<managed-data-source jndi-name=\"jdbc/mulledDS\" name=\"mulledDS\"/>"), xml);
  }
}
