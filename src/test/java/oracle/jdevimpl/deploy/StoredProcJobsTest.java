/*
 * Tests the stored-procedure profile in several ways: previewing and emitting call-spec SQL, the
 * invoker-rights property editor, and publishing through StoredProcHandler and OracleLoadjava to
 * in-memory H2 connections. It also covers saving Loadjava options from the settings dialog and
 * enabling the deploy-to-most-recent action. Most tests open the sample through PackagingJobsTest
 * and either select storedproc.dbexport or create storedproc1.dbexport. Tests that run a command
 * from the context menu prepare the navigator context menu for that selection first. Dialogs are
 * answered by headless users installed on JEWTDialog or TDialogLauncher and cleared in finally
 * blocks. Saved profiles are read back after NodeFactory.uncache, so assertions see what reached
 * the file rather than the cached node.
 */
package oracle.jdevimpl.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.Compiler;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TDialogLauncher;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.sp.InvokerRights;
import oracle.jdeveloper.deploy.sp.PlsqlMethod;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelFunction;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelProcedure;
import oracle.jdeveloper.deploy.sp.StoredProcProfile;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdeveloper.deploy.tools.OracleLoadjava;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.deploy.res.ToolsArb;
import oracle.jdevimpl.deploy.sp.InvokerRightsEditor;
import oracle.jdevimpl.deploy.sp.MethodSignatureFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job B9: the stored-procedure profile of the sample project (storedproc.dbexport: a function and
 * a procedure of demo.sp.Greetings) previews, from its context menu, the call-spec SQL that
 * publishing runs.
 */
class StoredProcJobsTest
{
  /**
   * A fresh folder for each test, into which PackagingJobsTest.open places the sample.
   */
  @TempDir
  Path dir;

  @BeforeAll
  static void start() throws Exception
  {
    // Reuses PackagingJobsTest's one-time start, so its helpers work here as well.
    PackagingJobsTest.start();
  }

  @Test
  void previewShowsTheCallSpecsOfTheProfilesTwoMethods() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    Context selected = new Context(context);
    // Selects the sample's own profile node, storedproc.dbexport.
    selected.setSelection(new Element[] {
      NodeFactory.findOrCreate(URLFactory.newFileURL(dir.resolve("deployapp/storedproc.dbexport").toString())) });
    // The context menu is prepared for this selection before the preview command runs with it.
    NavigatorManager.getApplicationNavigatorManager().getContextMenu().prepare(selected);
    List<String> shown = new ArrayList<String>();
    // Reads the dialog's second tab (index 1), a scroll pane around a text area, records its text
    // and answers true.
    JEWTDialog.setHeadlessUser(content ->
    {
      JScrollPane publishTab = (JScrollPane) ((JTabbedPane) content).getComponentAt(1);
      shown.add(((JTextArea) publishTab.getViewport().getView()).getText());
      return true;
    });
    try
    {
      PackagingJobsTest.perform("StoredProcProfile.preview", selected);
    }
    finally
    {
      // Cleared even if perform throws, so later tests do not inherit this answer.
      JEWTDialog.setHeadlessUser(null);
    }

    // Exactly one dialog, holding both statements, each ending in ";\n\n"; the String parameter
    // becomes VARCHAR2 and the int becomes NUMBER.
    assertEquals(List.of("CREATE OR REPLACE FUNCTION greet(param1 IN VARCHAR2) RETURN VARCHAR2 AUTHID CURRENT_USER"
                         + " AS LANGUAGE JAVA NAME 'demo.sp.Greetings.greet(java.lang.String) return java.lang.String';\n\n"
                         + "CREATE OR REPLACE PROCEDURE logVisit(param1 IN VARCHAR2, param2 IN NUMBER) AUTHID CURRENT_USER"
                         + " AS LANGUAGE JAVA NAME 'demo.sp.Greetings.logVisit(java.lang.String, int)';\n\n"),
                 shown);
  }

  @Test
  void invokerRightsChosenFromThePopupReachTheEditorsListeners()
  {
    InvokerRightsEditor editor = new InvokerRightsEditor();
    List<String> seen = new ArrayList<String>();
    // Records the editor's text at each change, so the list shows the value after every event.
    editor.addPropertyChangeListener(e -> seen.add(editor.getAsText()));
    // Setting a fresh InvokerRights fires the first event, whose text is CURRENT_USER; setAsText
    // then fires the second, with DEFINER.
    editor.setValue(new InvokerRights());
    editor.setAsText(InvokerRights.DEFINER);

    assertEquals(List.of(InvokerRights.CURRENT_USER, InvokerRights.DEFINER), seen);
  }

  @Test
  void aFunctionsDeterministicAndParallelEnableClausesComeBeforeItsCallSpec() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    // Gives a new function the signature of greet, taken from the project's view of
    // demo.sp.Greetings.
    PlsqlTopLevelFunction greet = (PlsqlTopLevelFunction) method(
      new PlsqlTopLevelFunction(), JavaManager.getJavaManager(context.getProject()).getClass("demo.sp.Greetings"), "greet");
    greet.setDeterministic(true);
    greet.setParallelEnable(true);

    // Only the tail is checked: both clauses sit after AUTHID CURRENT_USER and before AS LANGUAGE
    // JAVA.
    assertTrue(OracleDeployer.emitCreateFunction(greet).endsWith(
      " RETURN VARCHAR2 AUTHID CURRENT_USER DETERMINISTIC PARALLEL_ENABLE AS LANGUAGE JAVA NAME"
      + " 'demo.sp.Greetings.greet(java.lang.String) return java.lang.String';"));
  }

  @Test
  void aSchemaNameQualifiesTheProceduresNameAfterItsKeyword() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    PlsqlTopLevelProcedure logVisit = (PlsqlTopLevelProcedure) method(
      new PlsqlTopLevelProcedure(), JavaManager.getJavaManager(context.getProject()).getClass("demo.sp.Greetings"), "logVisit");
    logVisit.setSchemaName("HR");

    // The full SQL is the failure message, so a mismatch shows what was emitted.
    assertTrue(OracleDeployer.emitCreateProcedure(logVisit).startsWith("CREATE OR REPLACE PROCEDURE HR.logVisit("),
               OracleDeployer.emitCreateProcedure(logVisit));
  }

  @Test
  void publishingTheSampleProfileWithAllItsClassesReportsTheExportFinished() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    Properties h2 = new Properties();
    // A named in-memory H2 database with user sa; the name spdone keeps it apart from the spdb
    // connection of other tests.
    h2.setProperty("url", "jdbc:h2:mem:spdone");
    h2.setProperty("user", "sa");
    DatabaseConnections.getInstance().addConnection("spdone", h2);
    // Compiling first gives publishing the class files of demo.sp.Greetings.
    Compiler.getCompiler().compile(context, false, true, false);
    URL url = URLFactory.newFileURL(dir.resolve("deployapp/storedproc.dbexport").toString());
    StringWriter log = new StringWriter();
    // Publishes the sample profile to the spdone connection, building sp.jar in the temporary
    // folder and writing progress to log.
    StoredProcHandler.doDeploy((StoredProcProfile) NodeFactory.findOrCreate(url).getData(), "Gbl", "spdone",
                               context.getProject(), URLFactory.newFileURL(dir.resolve("sp.jar").toString()),
                               new PrintWriter(log));

    // Only the completion marker is checked; the whole log is the failure message.
    assertTrue(log.toString().contains("Export finished at "), log.toString());
  }

  @Test
  void profileMadeFromItsActionKeepsItsTwoMethodsAndFilesAndPublishHandsTheClassesToLoadjava() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    // Answers true on every page, so the creation dialog completes without a screen.
    TDialogLauncher.setHeadlessUser((page, tc) -> true);
    try
    {
      // The new profile is stored as storedproc1.dbexport, next to the sample's
      // storedproc.dbexport.
      PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "StoredProcProfile", context);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    URL url = URLFactory.newFileURL(dir.resolve("deployapp/storedproc1.dbexport").toString());
    Node node = NodeFactory.findOrCreate(url);
    JavaClass greetings = JavaManager.getJavaManager(context.getProject()).getClass("demo.sp.Greetings");
    StoredProcProfile profile = (StoredProcProfile) node.getData();
    profile.add(method(new PlsqlTopLevelFunction(), greetings, "greet"));
    profile.add(method(new PlsqlTopLevelProcedure(), greetings, "logVisit"));
    // Saved, then dropped from the cache, so the next findOrCreate re-reads the file.
    node.save();
    NodeFactory.uncache(url);
    StoredProcProfile reopened = (StoredProcProfile) NodeFactory.findOrCreate(url).getData();
    // Two children, one per added method, and a single file group must survive the round trip
    // through the file.
    assertEquals(2, reopened.getListOfChildren().size());
    assertEquals(1, reopened.getFileGroups().getGroups().length);

    Properties h2 = new Properties();
    h2.setProperty("url", "jdbc:h2:mem:sp");
    h2.setProperty("user", "sa");
    DatabaseConnections.getInstance().addConnection("spdb", h2);
    Compiler.getCompiler().compile(context, false, true, false);
    StringWriter log = new StringWriter();
    // Publishes the reopened profile, so the classes handed to loadjava come from what was saved.
    StoredProcHandler.doDeploy(reopened, "Gbl", "spdb", context.getProject(),
                               URLFactory.newFileURL(dir.resolve("sp.jar").toString()), new PrintWriter(log));
    // The two-space indent is part of the expected log line for each loaded class.
    assertTrue(log.toString().contains("  loaded demo/sp/Greetings.class"), log.toString());
  }

  @Test
  void loadjavaIsHandedAJarWhoseFolderNameHasASpace() throws Exception
  {
    // The jar lies in a folder named "my jars", whose name has a space.
    Path jar = Files.createDirectories(dir.resolve("my jars")).resolve("sp.jar");
    // The jar holds one empty entry and is closed by try-with-resources before loadjava reads it.
    try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar)))
    {
      out.putNextEntry(new JarEntry("demo/sp/Greetings.class"));
    }
    Properties h2 = new Properties();
    h2.setProperty("url", "jdbc:h2:mem:sp");
    h2.setProperty("user", "sa");
    DatabaseConnections.getInstance().addConnection("spdb", h2);
    StringWriter log = new StringWriter();

    // Default options, so only the path with a space differs from the publishing tests.
    OracleLoadjava.deploy("Gbl", "spdb", new LoadjavaOptions(), URLFactory.newFileURL(jar.toString()), new PrintWriter(log));

    assertTrue(log.toString().contains("  loaded demo/sp/Greetings.class"), log.toString());
  }

  @Test
  void loadjavaOptionsChosenInTheSettingsDialogAreSavedWithTheProfile() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    URL url = URLFactory.newFileURL(dir.resolve("deployapp/storedproc.dbexport").toString());
    Context selected = new Context(context);
    selected.setSelection(new Element[] { NodeFactory.findOrCreate(url) });
    NavigatorManager.getApplicationNavigatorManager().getContextMenu().prepare(selected);
    TDialogLauncher.setHeadlessUser((page, tc) ->
    {
      // Clicks each checkbox labelled with one of the two ToolsArb texts, mnemonics stripped, then
      // answers true so the choices are kept.
      for (int text : new int[] { 36, 39 })
        PackagingJobsTest.find(page.getComponent(), JCheckBox.class, StringUtils.stripMnemonic(ToolsArb.getString(text))).doClick();
      return true;
    });
    try
    {
      PackagingJobsTest.perform("StoredProcProfile.settingsDialog", selected);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    // Dropped from the cache so the assertion reads the options saved to the file.
    NodeFactory.uncache(url);

    LoadjavaOptions options = ((StoredProcProfile) NodeFactory.findOrCreate(url).getData()).getLoadjavaOptions();
    // Both flags must be set after the two clicks.
    assertTrue(options.getForceFlag() && options.getVerboseFlag());
  }

  @Test
  void loadjavaOptionsChosenInTheSettingsDialogThatOpensOnCreationAreSavedWithTheNewProfile() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    TDialogLauncher.setHeadlessUser((page, tc) ->
    {
      // find may give null on a page without this checkbox; such pages are passed through
      // unchanged with a true answer.
      JCheckBox force = PackagingJobsTest.find(page.getComponent(), JCheckBox.class, StringUtils.stripMnemonic(ToolsArb.getString(36)));
      if (force != null)
        force.doClick();
      return true;
    });
    try
    {
      PackagingJobsTest.perform(Deployment.CREATE_PROFILE + "StoredProcProfile", context);
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    // The profile created here is read back from storedproc1.dbexport after uncaching.
    URL url = URLFactory.newFileURL(dir.resolve("deployapp/storedproc1.dbexport").toString());
    NodeFactory.uncache(url);

    assertTrue(((StoredProcProfile) NodeFactory.findOrCreate(url).getData()).getLoadjavaOptions().getForceFlag());
  }

  @Test
  void deployToMostRecentIsEnabledForTheConnectionTheProfileWasLastPublishedTo() throws Exception
  {
    Context context = PackagingJobsTest.open(dir);
    Properties oracle = new Properties();
    // An Oracle thin URL with no user; this test only checks the action's state and runs no SQL.
    oracle.setProperty("url", "jdbc:oracle:thin:@localhost:1521:XE");
    DatabaseConnections.getInstance().addConnection("ora", oracle);
    Context selected = new Context(context);
    selected.setSelection(new Element[] {
      NodeFactory.findOrCreate(URLFactory.newFileURL(dir.resolve("deployapp/storedproc.dbexport").toString())) });
    ((StoredProcProfile) selected.getElement().getData()).setDefaultConnection("Gbl|ora");

    // Preparing the context menu for the selection updates the actions before their state is read.
    NavigatorManager.getApplicationNavigatorManager().getContextMenu().prepare(selected);

    // The action is looked up by its command id, the same id the menu uses.
    assertTrue(IdeAction.find(Ide.findCmdID("StoredProcProfile.deployToMostRecent")).isEnabled());
  }

  /** method with the signature of the Java method name of javaClass, as the method selection page gives it. */
  private static PlsqlMethod method(PlsqlMethod method, JavaClass javaClass, String name)
  {
    // Takes the first method named name that the iterator yields; with no such method next throws.
    // The passed object is changed and returned.
    method.setMethodSignature(MethodSignatureFactory.fromJotMethod((JavaMethod) javaClass.getMethods(name).iterator().next()));
    return method;
  }
}
