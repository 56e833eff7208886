/*
 * Runs the deploy addin inside a launched IDE. It checks the addin's startup registrations, builds
 * profiles for the deployapp sample through their commands, packages archives and assembles EARs.
 * Most tests copy the sample into a fresh folder with open, which also makes it the active
 * workspace and project. They run commands by id through perform, which saves every dirty node
 * afterwards, and then inspect the files written under deployapp/deploy. Dialogs are answered by a
 * headless user set on TDialogLauncher, and each test sets it back to null in a finally block so
 * that later dialogs are not answered by it. find and field search the Swing component tree
 * depth-first.
 */
package oracle.jdevimpl.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.jar.JarFile;
import java.util.zip.ZipFile;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.tree.CustomJTree;
import oracle.ide.controls.tree.JMutableTreeNode;
import oracle.ide.controls.tree.JTreeCellData;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.TriStateBoolean;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeploymentConstants;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.JeeDeploymentConstants;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdeveloper.deploy.common.ArchiveElement;
import oracle.jdeveloper.deploy.dmf.DescriptorFactory;
import oracle.jdeveloper.deploy.dmf.DescriptorManager;
import oracle.jdeveloper.deploy.dmf.DescriptorNotFoundException;
import oracle.jdeveloper.deploy.dmf.XmlDescriptorInfo;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdevimpl.deploy.ear.ModulesPanel;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.deploy.res.JarArb;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs B1, B2, B4, B5 and B6: the deploy addin's start, profiles made for the sample project (folder
 * deployapp beside this class) through their actions, archives packaged and an EAR assembled.
 */
public class PackagingJobsTest
{
  /**
   * A fresh folder per test; the sample is copied to dir/deployapp.
   */
  @TempDir
  Path dir;

  /** Starts the extension as the launcher does, once for all the tests. */
  @BeforeAll
  public static void start() throws Exception
  {
    // The WarProfile creation command exists only once the extension has started, so the launcher
    // is not started again in a JVM where it already ran.
    if (Ide.findCmdID(Deployment.CREATE_PROFILE + "WarProfile") == null)
    {
      new Launcher(System.out).start();
    }
  }

  @Test
  void startupRegistersPlatformsFactoriesAndProfileActions()
  {
    // With the extension started, the default platform is WEBLOGIC_103.
    assertEquals(JeePlatformConstants.WEBLOGIC_103, PlatformRegistry.getDefaultPlatform());
    for (String kind : new String[] { "WarProfile", "EjbProfile", "EarProfile", "ClientProfile",
                                      "ConnectorProfile", "TaglibProfile", "LibraryArchiveProfile",
                                      "AppClientProfile" })
    {
      // Each of the eight profile kinds has a creation command; the kind is named in the failure
      // message.
      assertTrue(Ide.findCmdID(Deployment.CREATE_PROFILE + kind) != null, kind);
    }
    // The stored-procedure profile's design-time object is a StoredProcProfileDt.
    assertTrue(Deployment.getProfileDesignTime(oracle.jdeveloper.deploy.sp.StoredProcProfile.class)
               instanceof StoredProcProfileDt);
  }

  @Test
  void warProfileIsMadeAndPackagedWithTheWebFilesAndClasses() throws Exception
  {
    Context context = open(dir);
    // The WAR profile is created, then packaged with the JAR-file command, and ends up in
    // deploy/webapp.war.
    perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    perform("ArchiveProfile.deployToJarFile", context);

    // The classes go under WEB-INF/classes, while the web files keep their paths from the web
    // root.
    assertTrue(entries(dir.resolve("deployapp/deploy/webapp.war")).containsAll(
                 List.of("WEB-INF/classes/demo/Hello.class", "WEB-INF/web.xml", "index.html")));
  }

  @Test
  void contextRootSetInTheSettingsDialogOfAnExistingWarProfileIsSavedAndGivenToTheApplicationXml() throws Exception
  {
    Context context = open(dir);
    perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    Profile war = DeploymentProfiles.getInstance(context.getProject()).getProfile("webapp");
    Context selected = new Context(context);
    // The settings dialog acts on the selection, so the WAR profile is selected in a copy of the
    // context.
    selected.setSelection(new Element[] { war });
    TDialogLauncher.setHeadlessUser((page, tc) ->
    {
      // The radio button is found by its exact text.
      JRadioButton specify = find(page.getComponent(), JRadioButton.class, "Specify J2EE Web Context Root:");
      specify.doClick();
      List<Component> row = List.of(specify.getParent().getComponents());
      ((JTextField) row.get(row.indexOf(specify) + 1)).setText("hello");
      return true;
    });
    try
    {
      perform("ArchiveProfile.settingsDialog", selected);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    // perform saved the project, so the new context root can be read from deployapp.jpr.
    assertTrue(Files.readString(dir.resolve("deployapp/deployapp.jpr")).contains("<value n=\"contextRoot\">hello</value>"));
    // The assembly sequence run on the WAR profile builds webapp.ear, and its application.xml must
    // carry the context root.
    DeploymentManager.deploy(JeeDeploymentConstants.ASSEMBLY_SEQUENCE, ArchiveProfileDt.getDeployShell(war, context));

    try (ZipFile zip = new ZipFile(dir.resolve("deployapp/deploy/webapp.ear").toFile()))
    {
      String xml = new String(zip.getInputStream(zip.getEntry("META-INF/application.xml")).readAllBytes());
      assertTrue(xml.contains("<context-root>hello</context-root>"), xml);
    }
  }

  @Test
  void maxHeapSizeNotInTheListIsKeptWhenTheSettingsDialogOfAWarProfileIsClosedWithOk() throws Exception
  {
    Context context = open(dir);
    perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    WarProfile war = (WarProfile) DeploymentProfiles.getInstance(context.getProject()).getProfile("webapp");
    // 100 is a value the dialog's list does not offer, so pressing OK without touching anything
    // must still keep it.
    war.setDeployClientMaxHeapSize(100);
    Context selected = new Context(context);
    selected.setSelection(new Element[] { war });
    // This user confirms every page without changing anything.
    TDialogLauncher.setHeadlessUser((page, tc) -> true);
    try
    {
      perform("ArchiveProfile.settingsDialog", selected);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    assertEquals(Integer.valueOf(100), war.getDeployClientMaxHeapSize());
  }

  @Test
  void appClientJarIsBuiltWithTheMainClassSetOnItsOptionsPage() throws Exception
  {
    Context context = open(dir);
    TDialogLauncher.setHeadlessUser((page, tc) ->
    {
      MDDPanel pages = find(page.getComponent(), MDDPanel.class);
      // One page is selected by its resource label and the main class demo.Hello is typed into the
      // field labelled by another resource string.
      pages.setTree1SelectionPath(new String[] { JarArb.getString(77) });
      field(pages, JarArb.getString(82)).setText("demo.Hello");
      pages.setTree1SelectionPath(new String[] { JarArb.getString(16) });
      // A second page's field is given the t3 URL.
      field(pages, EjbArb.getString(537)).setText("t3://localhost:7001");
      return true;
    });
    try
    {
      perform(Deployment.CREATE_PROFILE + "AppClientProfile", context);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    perform("ArchiveProfile.deployToJarFile", context);

    // Every thread whose name starts with "Deployment" is joined, so the JAR is complete before it
    // is opened.
    for (Thread packaging : Thread.getAllStackTraces().keySet())
      if (packaging.getName().startsWith("Deployment"))
        packaging.join();
    try (JarFile file = new JarFile(dir.resolve("deployapp/deploy/appclient.jar").toFile()))
    {
      // The main class typed in the dialog has to reach the manifest as Main-Class.
      assertEquals("demo.Hello", file.getManifest().getMainAttributes().getValue("Main-Class"));
    }
  }

  @Test
  void packagingStopsWhenTheProjectDoesNotCompile() throws Exception
  {
    Context context = open(dir);
    // The class body is never closed, so the project fails to compile.
    Files.writeString(dir.resolve("deployapp/src/demo/Hello.java"), "package demo; class Hello {");
    perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    Profile war = DeploymentProfiles.getInstance(context.getProject()).getProfile("webapp");

    DeployException failure = assertThrows(DeployException.class, () ->
      DeploymentManager.deploy(DeploymentConstants.PACKAGING_SEQUENCE, ArchiveProfileDt.getDeployShell(war, context)));
    // The message names the project file, and no WAR is left behind.
    assertEquals(DeployArb.format(112, "deployapp.jpr"), failure.getMessage());
    assertFalse(Files.exists(dir.resolve("deployapp/deploy/webapp.war")));
  }

  @Test
  void connectorTaglibAndLibraryProfilesArePackagedWithTheirDescriptors() throws Exception
  {
    Context context = open(dir);
    perform(Deployment.CREATE_PROFILE + "ConnectorProfile", context);
    perform(Deployment.CREATE_PROFILE + "TaglibProfile", context);
    perform(Deployment.CREATE_PROFILE + "LibraryArchiveProfile", context);
    // Creating the taglib profile also writes taglib.tld into src/META-INF.
    assertTrue(Files.exists(dir.resolve("deployapp/src/META-INF/taglib.tld")));
    // Each profile is looked up by its name and packaged in turn.
    for (String profile : new String[] { "connector", "taglib", "sharedlib" })
    {
      DeploymentManager.deploy(DeploymentConstants.PACKAGING_SEQUENCE,
                               ArchiveProfileDt.getDeployShell(DeploymentProfiles.getInstance(context.getProject())
                                                               .getProfile(profile), context));
    }

    assertTrue(entries(dir.resolve("deployapp/deploy/connector.rar")).containsAll(
                 List.of("META-INF/ra.xml", "demo/Hello.class")));
    assertTrue(entries(dir.resolve("deployapp/deploy/taglib.jar")).contains("META-INF/taglib.tld"));
    assertTrue(entries(dir.resolve("deployapp/deploy/sharedlib.jar")).contains("demo/Hello.class"));
  }

  @Test
  void earIsAssembledFromItsWarAndEjbModulesWithAGeneratedApplicationXml() throws Exception
  {
    Context context = open(dir);
    perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    perform(Deployment.CREATE_PROFILE + "EjbProfile", context);
    // checkAllModules checks the WAR and EJB modules and presses OK.
    TDialogLauncher.setHeadlessUser(PackagingJobsTest::checkAllModules);
    try
    {
      perform(Deployment.CREATE_PROFILE + "EarProfile", context);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    // The EAR profile belongs to the workspace, not the project.
    Profile ear = DeploymentProfiles.getInstance(context.getWorkspace()).getProfile("application1");
    Context selected = new Context(context);
    selected.setSelection(new Element[] { ear });
    perform("J2eeProfile.deployToEarFile", selected);

    Path file = dir.resolve("deployapp/deploy/application1.ear");
    // The modules sit at the EAR's root next to the generated application.xml.
    assertTrue(entries(file).containsAll(List.of("META-INF/application.xml", "ejb.jar", "webapp.war")));
    try (ZipFile zip = new ZipFile(file.toFile()))
    {
      String xml = new String(zip.getInputStream(zip.getEntry("META-INF/application.xml")).readAllBytes());
      // (?s) lets . span line breaks and \s* allows any indentation; the context root defaults to
      // the project name, deployapp.
      assertTrue(xml.matches("(?s).*<web>\\s*<web-uri>webapp.war</web-uri>\\s*"
                             + "<context-root>deployapp</context-root>\\s*</web>.*"), xml);
      assertTrue(xml.contains("<ejb>ejb.jar</ejb>"), xml);
    }
    // The EJB module is also written as its own archive in deploy.
    assertTrue(entries(dir.resolve("deployapp/deploy/ejb.jar")).containsAll(
                 List.of("META-INF/ejb-jar.xml", "demo/ejb/GreeterBean.class")));
  }

  @Test
  void aModuleUncheckedAndCheckedAgainOnTheApplicationAssemblyPageKeepsItsPathInTheEar() throws Exception
  {
    Context context = open(dir);
    perform(Deployment.CREATE_PROFILE + "WarProfile", context);
    TDialogLauncher.setHeadlessUser(PackagingJobsTest::checkAllModules);
    try
    {
      perform(Deployment.CREATE_PROFILE + "EarProfile", context);
      Profile ear = DeploymentProfiles.getInstance(context.getWorkspace()).getProfile("application1");
      ((ArchiveElement) ear.getDependencies().getDependables()[0]).setPathInArchive("web");
      Context selected = new Context(context);
      selected.setSelection(new Element[] { ear });
      // This second user replaces checkAllModules for the settings dialog, and the finally block
      // still clears it.
      TDialogLauncher.setHeadlessUser((page, tc) ->
      {
        MDDPanel pages = find(page.getComponent(), MDDPanel.class);
        pages.setTree1SelectionPath(new String[] { EarArb.getString(28) });
        CustomJTree tree = find(find(pages, ModulesPanel.class), CustomJTree.class);
        // The tree's first leaf is the WAR module.
        JMutableTreeNode webapp = (JMutableTreeNode) ((JMutableTreeNode) tree.getModel().getRoot()).getFirstLeaf();
        tree.setSelectionPath(new TreePath(webapp.getPath()));
        // Unchecking and rechecking the module must keep the path set above, so the WAR stays at
        // web/webapp.war.
        tree.setChecked(webapp, false);
        tree.setChecked(webapp, true);
        return true;
      });
      perform("ArchiveProfile.settingsDialog", selected);
      perform("J2eeProfile.deployToEarFile", selected);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }

    assertTrue(entries(dir.resolve("deployapp/deploy/application1.ear")).contains("web/webapp.war"));
  }

  @Test
  void earWithNoModulesIsRefused() throws Exception
  {
    Context context = open(dir);
    // The EAR profile is created with no headless user, so no module is checked.
    perform(Deployment.CREATE_PROFILE + "EarProfile", context);
    Profile ear = DeploymentProfiles.getInstance(context.getWorkspace()).getProfile("application1");

    VetoableDeployException refusal = assertThrows(VetoableDeployException.class, () ->
      DeploymentManager.deploy(JeeDeploymentConstants.ASSEMBLY_SEQUENCE, ArchiveProfileDt.getDeployShell(ear, context)));
    // Assembly is vetoed with EarArb string 40, and no EAR is written.
    assertEquals(EarArb.getString(40), refusal.getMessage());
    assertFalse(Files.exists(dir.resolve("deployapp/deploy/application1.ear")));
  }

  @Test
  void aProjectNoLongerOpenIsNotKeptInMemoryByItsProfiles() throws Exception
  {
    Project project = new Project();
    Profile war = new Profile();
    war.setName("webapp");
    // The profile is registered for a project that is not opened and has no other holder.
    DeploymentProfiles.getInstance(project).addProfile(war);
    WeakReference<Project> closed = new WeakReference<Project>(project);
    // With both strong references cleared, only the profiles registry could still keep the project
    // alive.
    project = null;
    war = null;
    // Up to 50 collections are tried, 20 ms apart, stopping as soon as the project is gone.
    for (int i = 0; i < 50 && closed.get() != null; i++)
    {
      System.gc();
      Thread.sleep(20);
    }
    assertNull(closed.get());
  }

  @Test
  void descriptorManagerFindsTheNodeOfWebXmlThroughTheParentOfTheWebLogicCatalog() throws Exception
  {
    Context context = open(dir);
    // The descriptor factory for WEBLOGIC_103.
    DescriptorFactory factory = DescriptorManager.getDescriptorFactory(JeePlatformConstants.WEBLOGIC_103);

    XMLSourceNode node = factory.findOrCreateXmlSourceNode(
      (XmlDescriptorInfo) factory.createDescriptorInfoByFileName("web.xml"), context.getProject());
    assertTrue(node instanceof WebAppNode);
    assertEquals(dir.resolve("deployapp/public_html/WEB-INF/web.xml").toFile(), new File(node.getURL().getPath()));
    // A file name no catalog knows is refused, with a message starting with a fixed prefix.
    DescriptorNotFoundException refusal = assertThrows(DescriptorNotFoundException.class, () ->
      factory.createDescriptorInfoByFileName("webb.xml"));
    assertTrue(refusal.getMessage().startsWith("No descriptor catalog of "), refusal.getMessage());
  }

  /**
   * The user of the new EAR profile's settings dialog: checks every module on its Application
   * Assembly page and presses OK.
   */
  static boolean checkAllModules(Traversable page, TraversableContext tc)
  {
    MDDPanel pages = find(page.getComponent(), MDDPanel.class);
    // The Application Assembly page is selected by its resource label before its tree is read.
    pages.setTree1SelectionPath(new String[] { EarArb.getString(28) });
    JMutableTreeNode root = (JMutableTreeNode) find(find(pages, ModulesPanel.class), CustomJTree.class).getModel().getRoot();
    // Every node is visited depth-first and each checkable one is set to TRUE, whatever it held
    // before; returning true presses OK.
    for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements(); )
    {
      JTreeCellData module = ((JMutableTreeNode) e.nextElement()).getCellData();
      if (module.isCheckable())
      {
        module.setChecked(TriStateBoolean.TRUE);
      }
    }
    return true;
  }

  private static <T> T find(Component c, Class<T> type)
  {
    return find(c, type, null);
  }

  /** The first component of type under c (whose text is text, unless that is null). */
  static <T> T find(Component c, Class<T> type, String text)
  {
    // The search is pre-order, so c itself is tested before its children and the first match wins.
    // When text is given, the candidate is cast to AbstractButton and compared by its getText.
    if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
    {
      return type.cast(c);
    }
    // A component that is not a Container has no children to search.
    for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0])
    {
      T found = find(child, type, text);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** The text field of the label that shows text (its mnemonic aside) under c, or null. */
  private static JTextField field(Component c, String text)
  {
    // The mnemonic marker is stripped from the resource string, since the label shows its text
    // without it.
    if (c instanceof JLabel && StringUtils.stripMnemonic(text).equals(((JLabel) c).getText()))
    {
      // The field is the component the label is set to describe.
      return (JTextField) ((JLabel) c).getLabelFor();
    }
    for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0])
    {
      JTextField found = field(child, text);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** Copies the sample into dir and opens it as the launcher does: the active workspace and its project. */
  static Context open(Path dir) throws Exception
  {
    // The sample folder is read from the resource that sits beside this class.
    Path sample = Paths.get(PackagingJobsTest.class.getResource("deployapp").toURI());
    try (Stream<Path> files = Files.walk(sample))
    {
      // Files.walk lists a folder before its contents, so each directory is created before files
      // are copied into it; for example, sample/src/demo/Hello.java becomes
      // dir/deployapp/src/demo/Hello.java.
      for (Path p : (Iterable<Path>) files::iterator)
      {
        Path target = dir.resolve("deployapp").resolve(sample.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(target);
        else
          Files.copy(p, target);
      }
    }
    Path folder = dir.resolve("deployapp");
    // The workspace and project nodes are made for deployapp.jws and deployapp.jpr in the copied
    // folder.
    Workspace workspace = NodeFactory.findOrCreate(Workspace.class,
                                                   URLFactory.newFileURL(folder.resolve("deployapp.jws").toString()));
    Project project = NodeFactory.findOrCreate(Project.class,
                                               URLFactory.newFileURL(folder.resolve("deployapp.jpr").toString()));
    workspace.open();
    project.open();
    // The project is added to the workspace, and both are made active, as the launcher would do.
    workspace.add(project);
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);
    // The project is both the context's project and its node.
    Context context = new Context(null, workspace, project, project);
    // deploy-async is set to FALSE so the tests can read the archives as soon as perform returns.
    context.setProperty("deploy-async", Boolean.FALSE);
    return context;
  }

  /** Runs the action of command on context, then saves what changed, as the launcher's run does. */
  static void perform(String command, Context context) throws Exception
  {
    // A false result means the action was not handled, and the command is named in the failure.
    assertTrue(IdeAction.find(Ide.findCmdID(command)).performAction(context), command);
    // Every cached node that is dirty is saved, so profile settings reach deployapp.jpr on disk.
    for (Node node : NodeFactory.getCachedNodes())
    {
      if (node.isDirty())
      {
        node.save();
      }
    }
  }

  /** The names of the archive's files. */
  static List<String> entries(Path archive) throws Exception
  {
    List<String> names = new ArrayList<String>();
    try (ZipFile zip = new ZipFile(archive.toFile()))
    {
      // Directory entries are skipped; each name is the file's full path within the archive.
      zip.stream().filter(e -> !e.isDirectory()).forEach(e -> names.add(e.getName()));
    }
    return names;
  }
}
