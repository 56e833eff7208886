/*
 * Drives OracleDeployPlanPanel dialogs on an EAR zipped from the copied sample's ear folder,
 * answers them through the static JEWTDialog headless user, and then opens the rewritten EAR as a
 * zip to read entries back. The repository tests register an application server connection and
 * point the weblogic.domains.dir system property at the sample's system folder, clearing it in
 * finally together with the headless user. The last test lists repositories through MasUtil from a
 * script's printed output, under a preemptive ten-second timeout.
 */
package oracle.jdevimpl.deploy.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.HeadlessException;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.shell.JeeDeployment;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job D8: the deployment configuration dialog of an EAR, which writes the edited connections and
 * the chosen MDS repository back.
 */
class OracleDeployPlanPanelTest
{
  @TempDir
  Path dir;

  @Test
  void editsAConnectionAndWritesItBackIntoTheEar() throws Exception
  {
    PanelDriver.copySample(dir);
    File ear = zip(dir.resolve("ear"), dir.resolve("hr-app.ear"));
    // The callback runs for the main panel and for the HTTP edit panel that the button opens, and
    // instanceof tells the two apart.
    boolean ok = runConnectionsDialog(ear, content -> {
      if (content instanceof ConnectionsEditHttpPanel)
      {
        PanelDriver.type((ConnectionsEditHttpPanel) content, "http://localhost:7102/rates");
        return true;
      }
      ConnectionsPanel connections = PanelDriver.find((OracleDeployPlanPanel) content, ConnectionsPanel.class);
      // Row 0 is selected before the button is clicked, so the edit applies to that connection.
      PanelDriver.find(connections, JTable.class).setRowSelectionInterval(0, 0);
      PanelDriver.find(connections, JButton.class).doClick();
      return true;
    });

    assertTrue(ok);
    try (ZipFile zip = new ZipFile(ear))
    {
      String xml = new String(zip.getInputStream(zip.getEntry("adf/META-INF/connections.xml")).readAllBytes(),
                              StandardCharsets.UTF_8);
      assertTrue(xml.contains("<Contents>http://localhost:7102/rates</Contents>"), xml);
      // application.xml is checked as well, to show that rewriting the EAR kept its other entries.
      assertTrue(zip.getEntry("META-INF/application.xml") != null);
    }
  }

  @Test
  void reportsFailureWhenTheEditedSettingsCannotBeWrittenIntoTheEar() throws Exception
  {
    PanelDriver.copySample(dir);
    File ear = zip(dir.resolve("ear"), dir.resolve("hr-app.ear"));
    boolean ok = runConnectionsDialog(ear, content -> {
      // The EAR's place is taken by a folder while the dialog is open, so it cannot be rewritten.
      Files.delete(ear.toPath());
      Files.createDirectory(ear.toPath());
      // Returning true still accepts the dialog, so the write is attempted and runDialog reports
      // false.
      return true;
    });

    assertFalse(ok);
  }

  /** Runs the connections dialog (type 2) of ear with user answering it; whether it ended with OK. */
  private static boolean runConnectionsDialog(File ear, JEWTDialog.HeadlessUser user) throws Exception
  {
    JEWTDialog.setHeadlessUser(user);
    try
    {
      // The finally block clears the static user even when createPanel or runDialog throws.
      return OracleDeployPlanPanel.createPanel(2, "hr-app", ear, JeeDeployment.getInstance(Context.newIdeContext()))
        .runDialog(Logger.getAnonymousLogger());
    }
    finally
    {
      JEWTDialog.setHeadlessUser(null);
    }
  }

  @Test
  void listsTheDomainsMdsRepositoriesAndWritesTheChosenOneIntoAdfConfig() throws Exception
  {
    PanelDriver.copySample(dir);
    // The adf-config.xml from the mds folder is placed in the EAR before zipping, giving the
    // dialog a repository setting to rewrite.
    Files.copy(dir.resolve("mds/adf/META-INF/adf-config.xml"), dir.resolve("ear/adf/META-INF/adf-config.xml"));
    File ear = zip(dir.resolve("ear"), dir.resolve("hr-app.ear"));
    String uri = "deployer:WebLogic:wls";  // its domain: system/deployer_WebLogic_wls.txt, two MDS repositories
    Properties description = new Properties();
    description.setProperty("uri", uri);
    JeeDeployment jd = JeeDeployment.getInstance(Context.newIdeContext());
    // The connection is registered under the URI itself and set on the deployment that the dialog
    // is given.
    jd.setAppServer(AppServerManager.getInstance().addAppServer(uri, PlatformRegistry.getDefaultPlatform(), description));
    // The property is set before the dialog opens and cleared in finally, so later tests never
    // read this folder.
    System.setProperty("weblogic.domains.dir", dir.resolve("system").toString());
    JEWTDialog.setHeadlessUser(content -> {
      JComboBox<?> repositories = PanelDriver.find((Container) content, JComboBox.class);
      // An assertion failing here fails inside the dialog. Index 1 is the second repository, which
      // the assertion below expects as mds-files at /u01/mds.
      assertEquals(2, repositories.getItemCount());
      repositories.setSelectedIndex(1);
      return true;
    });
    boolean ok;
    try
    {
      ok = OracleDeployPlanPanel.createPanel(0, "hr-app", ear, jd).runDialog(Logger.getAnonymousLogger());
    }
    finally
    {
      JEWTDialog.setHeadlessUser(null);
      System.clearProperty("weblogic.domains.dir");
    }

    assertTrue(ok);
    try (ZipFile zip = new ZipFile(ear))
    {
      String xml = new String(zip.getInputStream(zip.getEntry("adf/META-INF/adf-config.xml")).readAllBytes(),
                              StandardCharsets.UTF_8);
      assertTrue(xml.matches("(?s).*<app-metadata-repository repository=\"mds-files\" type=\"File\"[^>]*path=\"/u01/mds\".*"), xml);
    }
  }

  @Test
  void asksBeforeDeployingWhenTheRepositorysDataSourceIsNotTargetedToADomainServer() throws Exception
  {
    PanelDriver.copySample(dir);
    Files.copy(dir.resolve("mds/adf/META-INF/adf-config.xml"), dir.resolve("ear/adf/META-INF/adf-config.xml"));
    File ear = zip(dir.resolve("ear"), dir.resolve("hr-app.ear"));
    // The sample domain, whose JDBC system resource mds-soa is targeted to AdminServer, with a second server.
    String uri = "deployer:WebLogic:wls-ms1";
    // A copy of the sample domain file is saved under the new URI's name with an extra server
    // line, so the domain has ms1 besides AdminServer.
    Files.writeString(dir.resolve("system/deployer_WebLogic_wls-ms1.txt"),
                      Files.readString(dir.resolve("system/deployer_WebLogic_wls.txt")) + "server\tms1\n");
    Properties description = new Properties();
    description.setProperty("uri", uri);
    JeeDeployment jd = JeeDeployment.getInstance(Context.newIdeContext());
    jd.setAppServer(AppServerManager.getInstance().addAppServer(uri, PlatformRegistry.getDefaultPlatform(), description));
    System.setProperty("weblogic.domains.dir", dir.resolve("system").toString());
    JEWTDialog.setHeadlessUser(content -> true);  // Deploy, with the DB repository mds-soa chosen
    try
    {
      // Deploying to every server, ms1 too, asks whether to go on, which cannot be asked without a screen.
      IllegalStateException e = assertThrows(IllegalStateException.class, () ->
        OracleDeployPlanPanel.createPanel(0, "hr-app", ear, jd).runDialog(Logger.getAnonymousLogger()));
      // The HeadlessException raised by the question is the cause of the IllegalStateException
      // that runDialog throws.
      assertInstanceOf(HeadlessException.class, e.getCause());
    }
    finally
    {
      JEWTDialog.setHeadlessUser(null);
      System.clearProperty("weblogic.domains.dir");
    }
  }

  @Test
  void listsAWebsphereRepositoryWithManyPartitions() throws Exception
  {
    // A wsadmin stand-in that prints one repository with 10000 partitions, more than a pipe holds.
    Path wsadmin = Files.writeString(dir.resolve("wsadmin.sh"), "#!/bin/sh\n"
      + "echo '### BEGIN REPOSITORY ###'; echo mds-files; echo File; echo /u01/mds\n"
      + "seq -f 'partition%g' 10000\n"
      + "echo '### END REPOSITORY ###'\n");
    // setExecutable must succeed, or the script could not be launched.
    assertTrue(wsadmin.toFile().setExecutable(true));
    Properties description = new Properties();
    // The script.file property carries the script's path to the connection.
    description.setProperty("script.file", wsadmin.toString());
    AppServer server = AppServerManager.getInstance()
      .addAppServer("ws", new Platform(PlatformType.WEBSPHERE, "7.0.0.0", "WebSphere 7.x", null), description);

    // assertTimeoutPreemptively runs the call in another thread and fails after ten seconds, so a
    // read that blocks ends the test instead of hanging it.
    List<MdsRepositoryItem> repositories = assertTimeoutPreemptively(Duration.ofSeconds(10), () ->
      MasUtil.getRepositories(server, Logger.getAnonymousLogger(), MasUtil.PLATFORM_WEBSPHERE));

    // One repository is printed between the markers, with /u01/mds as its path and all 10000 seq
    // lines as its partitions.
    assertEquals(1, repositories.size());
    assertEquals("/u01/mds", repositories.get(0).getPath());
    assertEquals(10000, repositories.get(0).getPartitions().size());
  }

  /**
   * Zips every regular file under folder into archive, named by its path relative to folder with
   * backslashes turned into slashes, as zip entry names use. Directories get no entries of their
   * own, and both streams are closed by try-with-resources even on failure.
   */
  private static File zip(Path folder, Path archive) throws Exception
  {
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive.toFile()));
         Stream<Path> files = Files.walk(folder))
    {
      // The cast lets the stream's iterator method serve as an Iterable, so the filtered stream
      // can feed a for-each loop.
      for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
      {
        out.putNextEntry(new ZipEntry(folder.relativize(p).toString().replace('\\', '/')));
        out.write(Files.readAllBytes(p));
        out.closeEntry();
      }
    }
    return archive.toFile();
  }
}
