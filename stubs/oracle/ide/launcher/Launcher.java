// Stands in for the IDE loading the extension, and no more: it reads the extension's manifest,
// META-INF/extension.xml, from the class path, creates each class the manifest names and calls it
// as the IDE would, then runs one command:
//   list                                      what the extension registered
//   run <action-or-command-id> <project-folder> [file | profile [connection] | asnav:<conn>/<app>
//                                             | <ejb-jar.xml>#<ejb-name>]
//                                             runs an action on a project, with a selection (the
//                                             last form: one bean of the EJB module)
//   wizard <wizard-class> <project-folder> [answer...]  runs a gallery wizard the manifest names
//   migrate <project-folder>                  runs the registered migrators on the folder
//   open <file>                               opens the file in the editor of its node
//                                             (a window: needs a display or Xvfb; the program
//                                             ends when it is closed)
//   properties <project-folder> [answer...]   the Project Properties command on the project
//   menu <project-folder> [path [answer...]]  prints the Application menu built for the project,
//                                             or chooses the item at path (labels joined by /)
// -Dide.previous.system.dir names the system directory of an older installation: the manifest's
// settings migrators carry its settings over at the start. A folder with no .jpr yet gets a new
// project, which the project initializers set up. run, wizard, migrate, properties and menu save
// every node they left changed, as the IDE's Save All does. With no
// terminal, more commands are then read from standard input, one a line, until its end (the IDE
// stays open for the next one while a run goes on).
package oracle.ide.launcher;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.editor.EditorManager;
import oracle.ide.migration.ExtensionMigrator;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.ProjectVersion;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceMigrator;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.runner.Runner;
import oracle.ide.util.Namespace;
import oracle.ide.util.VersionNumber;
import oracle.ide.wizard.Wizard;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.jndi.Names;
import oracle.jdeveloper.asnav.AppServerNavigatorManager;
import oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder;
import oracle.jdeveloper.cmd.NewEmptyProjectCommand;
import oracle.jdeveloper.deploy.DeployAddin;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.rc.asadapter.context.RootManageableContext;
import oracle.rc.asadapter.weblogic.context.Deployments;
import oracle.rc.asadapter.weblogic.mgmt.AppDeployment;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class Launcher
{
  private static final String MANIFEST = "META-INF/extension.xml";

  private final PrintStream m_out;
  private final List<Wizard> m_wizards = new ArrayList<Wizard>();

  public Launcher(PrintStream out)
  {
    m_out = out;
  }

  public static void main(String[] args) throws Exception
  {
    Launcher launcher = new Launcher(System.out);
    if (args.length == 0)
    {
      launcher.usage();
      System.exit(2);
    }
    launcher.start();
    // As the IDE on exit, the program stops the processes its runs started and ends only after
    // each run's cleanup (Starter.finished, on the run's "Process watcher" thread) has written.
    Runtime.getRuntime().addShutdownHook(new Thread(() ->
    {
      Runner.getRunner().terminate();
      for (Thread thread : Thread.getAllStackTraces().keySet())
      {
        if (thread.getName().startsWith("Process watcher"))
        {
          try
          {
            thread.join();
          }
          catch (InterruptedException e)
          {
          }
        }
      }
    }));
    int status = launcher.execute(args);
    if (System.console() == null)
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line = in.readLine(); line != null; line = in.readLine())
      {
        if (!line.isBlank())
        {
          status = launcher.execute(line.trim().split("\\s+"));
        }
      }
    }
    if (status != 0)
    {
      System.exit(status);
    }
  }

  private void usage()
  {
    m_out.println("usage: Launcher list"
                  + " | run <action-or-command-id> <project-folder> [file | profile [connection]"
                  + " | asnav:<connection>/<application> | <ejb-jar.xml>#<ejb-name>]"
                  + " | wizard <wizard-class> <project-folder> [answer...] | migrate <project-folder>"
                  + " | open <file> | properties <project-folder> [answer...]"
                  + " | menu <project-folder> [path [answer...]]");
  }

  /** Creates and calls every class the manifest names, in order, then tells the IDE listeners. */
  public void start() throws Exception
  {
    URL manifest = Launcher.class.getClassLoader().getResource(MANIFEST);
    if (manifest == null)
    {
      throw new IllegalStateException(MANIFEST + " is not on the class path");
    }
    Document doc = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
      .parse(manifest.toExternalForm());
    NodeList elements = doc.getDocumentElement().getChildNodes();
    Set<Thread> running = Thread.getAllStackTraces().keySet();
    for (int i = 0; i < elements.getLength(); i++)
    {
      if (elements.item(i) instanceof org.w3c.dom.Element)
      {
        org.w3c.dom.Element element = (org.w3c.dom.Element) elements.item(i);
        String what = element.getTagName() + " " + (element.hasAttribute("class")
                                                    ? element.getAttribute("class")
                                                    : element.hasAttribute("id")
                                                    ? element.getAttribute("id")
                                                    : element.getAttribute("label"));
        try
        {
          load(element);
          m_out.println("initialized " + what);
        }
        catch (Exception | LinkageError e)
        {
          m_out.println("failed " + what + ": " + e);
          e.printStackTrace();
        }
      }
    }
    Ide.fireAddinsLoaded();
    // The IDE's start ends before a user can run a command: the threads the addins started (the
    // default embedded-server instance's creation) end first; the event queue's go on.
    for (Thread thread : Thread.getAllStackTraces().keySet())
    {
      if (!running.contains(thread) && !thread.isDaemon() && !thread.getName().startsWith("AWT-"))
      {
        thread.join();
      }
    }
  }

  private void load(org.w3c.dom.Element element) throws Exception
  {
    String className = element.getAttribute("class");
    switch (element.getTagName())
    {
      case "addin":
        Object addin = newInstance(className);
        if (addin instanceof Addin)
        {
          ((Addin) addin).initialize();
        }
        if (addin instanceof DeployAddin)
        {
          ((DeployAddin) addin).startup();
        }
        break;
      case "action":
        String label = element.getAttribute("label");
        IdeAction.get(Ide.findOrCreateCmdID(element.getAttribute("id")),
                      className.isEmpty() ? null : className,
                      label.isEmpty() ? element.getAttribute("id") : label,
                      null, null, null, null, true);
        break;
      case "controller":
        IdeAction.get(Ide.findOrCreateCmdID(element.getAttribute("action")))
          .addController((Controller) newInstance(className));
        break;
      case "context-menu-listener":
        NavigatorManager.getApplicationNavigatorManager().getContextMenu()
          .addContextMenuListener((ContextMenuListener) newInstance(className));
        break;
      case "editor":
        EditorManager.getEditorManager().registerEditor(Class.forName(element.getAttribute("node")),
                                                        Class.forName(className));
        break;
      case "wizard":
        m_wizards.add((Wizard) newInstance(className));
        break;
      case "migrator":
        NodeMigrator.getNodeMigrator(element.getAttribute("name"))
          .addHelper((NodeMigratorHelper) newInstance(className));
        break;
      case "settings-migrator":
        String older = System.getProperty("ide.previous.system.dir");
        if (older != null)
        {
          m_out.println("migrated settings " + ((ExtensionMigrator) newInstance(className))
                        .migrate(new File(older), new File(Ide.getSystemDirectory())) + " from " + older);
        }
        break;
      case "menu":
        JMenu submenu = new JMenu(element.getAttribute("label"));
        submenu.add(new JMenuItem(IdeAction.find(Ide.findCmdID(element.getAttribute("action")))));
        MenuManager.getJMenu(element.getAttribute("parent")).add(submenu);
        break;
      default:
        throw new IllegalArgumentException("unknown manifest element <" + element.getTagName() + ">");
    }
  }

  private static Object newInstance(String className) throws Exception
  {
    return Class.forName(className).getDeclaredConstructor().newInstance();
  }

  /** Runs one command; returns the process status (0 when it worked). */
  public int execute(String[] args) throws Exception
  {
    switch (args[0])
    {
      case "list":
        list();
        return 0;
      case "run":
        if (args.length >= 3 && args.length <= 5)
        {
          return run(args[1], new File(args[2]), Arrays.copyOfRange(args, 3, args.length));
        }
        break;
      case "wizard":
        if (args.length >= 3)
        {
          return wizard(args[1], new File(args[2]), Arrays.copyOfRange(args, 3, args.length));
        }
        break;
      case "migrate":
        if (args.length == 2)
        {
          return migrate(new File(args[1]));
        }
        break;
      case "open":
        if (args.length == 2)
        {
          return open(new File(args[1]));
        }
        break;
      case "properties":
        if (args.length >= 2)
        {
          return properties(new File(args[1]), Arrays.copyOfRange(args, 2, args.length));
        }
        break;
      case "menu":
        if (args.length >= 2)
        {
          return menu(new File(args[1]), Arrays.copyOfRange(args, 2, args.length));
        }
        break;
      default:
        break;
    }
    usage();
    return 2;
  }

  /** Prints what the addins registered with the IDE. */
  public void list()
  {
    m_out.println("actions:");
    for (IdeAction action : IdeAction.getActions())
    {
      m_out.println("  " + action.getCommand() + " \"" + action.getName() + "\""
                    + (action.getCommandClass() == null ? "" : " command " + action.getCommandClass()));
      for (Controller controller : action.getControllers())
      {
        m_out.println("    controller " + controller.getClass().getName());
      }
    }
    m_out.println("context menu listeners:");
    for (ContextMenu menu : ContextMenu.getContextMenus())
    {
      for (ContextMenuListener listener : menu.getContextMenuListeners())
      {
        m_out.println("  " + listener.getClass().getName());
      }
    }
    m_out.println("recognizers:");
    for (Map.Entry<String, Class> mapping : XMLRecognizer.getMappings().entrySet())
    {
      m_out.println("  " + mapping.getKey() + " -> " + mapping.getValue().getName());
    }
    m_out.println("editors:");
    for (Map.Entry<Class, Class> editor : EditorManager.getEditorManager().getEditors().entrySet())
    {
      m_out.println("  " + editor.getKey().getName() + " -> " + editor.getValue().getName());
    }
    m_out.println("wizards:");
    for (Wizard wizard : m_wizards)
    {
      m_out.println("  " + wizard.getClass().getName());
    }
    m_out.println("migrators:");
    for (NodeMigrator migrator : NodeMigrator.getNodeMigrators())
    {
      for (NodeMigratorHelper helper : migrator.getHelpers())
      {
        m_out.println("  " + migrator.getName() + ": " + helper.getClass().getName());
      }
    }
    m_out.println("content set providers:");
    for (ContentSetProvider provider : ProjectContent.getContentSetProviders())
    {
      m_out.println("  " + provider.getClass().getName());
    }
    m_out.println("names:");
    try
    {
      NamingEnumeration<NameClassPair> names = Names.newInitialContext().list("");
      while (names.hasMore())
      {
        NameClassPair name = names.next();
        m_out.println("  " + name.getName() + " -> " + name.getClassName());
      }
    }
    catch (NamingException e)
    {
      m_out.println("  (cannot be listed: " + e + ")");
    }
  }

  /** Opens folder as the active workspace and project (folder/name.jws and folder/name.jpr). */
  public static Project openFolder(File folder) throws Exception
  {
    URL dir = URLFactory.newDirURL(folder.getAbsolutePath());
    String name = folder.getAbsoluteFile().getName();
    Workspace workspace = NodeFactory.findOrCreate(Workspace.class, URLFactory.newURL(dir, name + ".jws"));
    URL projectURL = URLFactory.newURL(dir, name + ".jpr");
    boolean newProject = !URLFileSystem.exists(projectURL);
    Project project = NodeFactory.findOrCreate(Project.class, projectURL);
    workspace.open();
    project.open();
    workspace.add(project);
    if (newProject)
    {
      NewEmptyProjectCommand.initializeProject(project, workspace);
      project.markDirty(true);
    }
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);
    return project;
  }

  /**
   * Runs the action of id on the project in folder, with what select names selected (see
   * select): through the action's controllers, else its Command. A connection named after a
   * profile is the target to deploy to, as the Deploy menu's "Deploy to" item sets it. First, as
   * when the user opens the menus on the selection, the context menus are prepared and every
   * action is updated for the context (which makes the menus' items of the selection, such as a
   * profile's deploy commands "id|profile").
   */
  private int run(String id, File folder, String[] select) throws Exception
  {
    Project project = openFolder(folder);
    Workspace workspace = Ide.getActiveWorkspace();
    Element selection = select.length == 0 ? project : select(folder, project, select[0]);
    if (selection == null)
    {
      m_out.println("no file, profile, bean or deployed application " + select[0]);
      return 1;
    }
    if (select.length > 1 && !AppServerManager.getInstance().list().contains(select[1]))
    {
      m_out.println("no application server connection " + select[1]);
      return 1;
    }
    Context context = new Context(null, workspace, project, selection);
    if (select.length > 1)
    {
      AppServer server = AppServerManager.getInstance().getAppServer(select[1]);
      DeployUtil.setPlatform(context, server.getPlatform());
      JeeDeployUtil.setDeployTarget(context, server);
    }
    for (ContextMenu menu : ContextMenu.getContextMenus())
    {
      menu.prepare(context);
    }
    for (IdeAction menuAction : IdeAction.getActions())
    {
      menuAction.updateAction(context);
    }
    Integer commandId = Ide.findCmdID(id);
    if (commandId == null && selection instanceof Profile)
    {
      commandId = Ide.findCmdID(id + "|" + ((Profile) selection).getName());
    }
    IdeAction action = commandId == null ? null : IdeAction.find(commandId);
    if (action == null)
    {
      m_out.println("no action is registered for " + id);
      return 1;
    }
    action.updateAction(context);
    if (!action.isEnabled())
    {
      m_out.println(id + " is not enabled for " + selection.getLongLabel());
      return 1;
    }
    boolean done = action.performAction(context);
    if (!done && action.getCommandClass() != null)
    {
      Command command = (Command) newInstance(action.getCommandClass());
      command.setContext(context);
      done = command.doit() == 0;
    }
    m_out.println((done ? "ran " : "not handled: ") + id);
    saveAll();
    return done ? 0 : 1;
  }

  /**
   * The node of the file name (relative: in the project folder), a deployment profile of the
   * project or its workspace of that name, or, for asnav:<connection>/<application>, the server
   * navigator's node of the application deployed there; for <ejb-jar.xml>#<ejb-name>, the bean of
   * that name in the EJB module of that descriptor. Null when there is no such thing.
   */
  private static Element select(File folder, Project project, String name) throws Exception
  {
    if (name.startsWith("asnav:"))
    {
      String[] path = name.substring("asnav:".length()).split("/", 2);
      RootManageableContext connection = AppServerNavigatorManager
        .getAppServerNavigatorManager().getModel().getIdeAppServerRoots().getContextByName(path[0]);
      Deployments deployments = connection == null ? null : (Deployments) connection.lookup("deployments");
      AppDeployment app = deployments == null || path.length < 2 ? null : (AppDeployment) deployments.lookup(path[1]);
      // An unknown connection or application selects nothing, which run refuses.
      return app == null ? null : new AppDeploymentFolder(app);
    }
    int bean = name.lastIndexOf('#');
    if (bean > 0)
    {
      Element ejbJar = select(folder, project, name.substring(0, bean));
      EjbModuleContainer module = ejbJar instanceof EjbJarNode
        ? EjbAppManager.findOrCreateEjbModuleContainer((EjbJarNode) ejbJar) : null;
      return module == null ? null : module.getEjb21ContainerByName(name.substring(bean + 1));
    }
    File file = new File(name).isAbsolute() ? new File(name) : new File(folder, name);
    if (file.exists())
    {
      return NodeFactory.findOrCreate(URLFactory.newFileURL(file));
    }
    Profile profile = DeploymentProfiles.getInstance(project).getProfile(name);
    return profile != null ? profile : DeploymentProfiles.getInstance(Ide.getActiveWorkspace()).getProfile(name);
  }

  /**
   * Runs the gallery wizard of the manifest of class className on the project in folder, as the
   * New gallery does; the answers are the parameters the wizard is given.
   */
  private int wizard(String className, File folder, String[] answers) throws Exception
  {
    Project project = openFolder(folder);
    Context context = new Context(null, Ide.getActiveWorkspace(), project, project);
    for (Wizard wizard : m_wizards)
    {
      if (wizard.getClass().getName().equals(className))
      {
        if (!wizard.isAvailable(context))
        {
          m_out.println(className + " is not available for " + project.getLongLabel());
          return 1;
        }
        Wizard.setLegacyParams(context, answers);
        Map<File, Long> before = files(folder, new HashMap<File, Long>());
        boolean invoked = wizard.invoke(context);
        saveAll();
        // What the wizard made is told from the files: those it added or changed, but the
        // workspace and project files.
        List<String> made = new ArrayList<String>();
        for (Map.Entry<File, Long> file : files(folder, new TreeMap<File, Long>()).entrySet())
        {
          String name = folder.toPath().relativize(file.getKey().toPath()).toString();
          if (!file.getValue().equals(before.get(file.getKey())) && !name.equals(folder.getName() + ".jpr")
              && !name.equals(folder.getName() + ".jws"))
          {
            made.add(name);
          }
        }
        m_out.println("invoked " + className + ": " + invoked + ", " + (made.isEmpty() ? "made nothing" : "made " + made));
        return made.isEmpty() ? 1 : 0;
      }
    }
    m_out.println("no wizard " + className + " is registered");
    return 1;
  }

  /** Adds the files under dir, with their last-modified times, to files. */
  private static Map<File, Long> files(File dir, Map<File, Long> files)
  {
    File[] children = dir.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      if (children[i].isDirectory())
      {
        files(children[i], files);
      }
      else
      {
        files.put(children[i], children[i].lastModified());
      }
    }
    return files;
  }

  /**
   * Runs the helpers of the workspace migrator on the folder's workspace, then the project's, in
   * one migration context that holds the workspace, as the IDE does when it opens them: a helper
   * runs when the node records no version of it or an older one, and its version is recorded.
   */
  private int migrate(File folder) throws Exception
  {
    Project project = openFolder(folder);
    Node[] nodes = { Ide.getActiveWorkspace(), project };
    String[] migrators = { WorkspaceMigrator.MIGRATOR_NAME, ProjectMigrator.MIGRATOR_NAME };
    TraversableContext context = new TraversableContext(new Namespace(), 1);
    context.put("workspace-node-instance", nodes[0]);
    for (int i = 0; i < nodes.length; i++)
    {
      for (NodeMigratorHelper helper : NodeMigrator.getNodeMigrator(migrators[i]).getHelpers())
      {
        String key = helper.getNodeMigratorHelperKey();
        VersionNumber recorded = new ProjectVersion((PropertyStorage) nodes[i]).getCurrentVersion(key);
        VersionNumber version = new VersionNumber(helper.getNodeMigratorHelperVersion());
        if (recorded != null && !version.isAfter(recorded))
        {
          continue;
        }
        helper.migrate(new MigrationInfo[] { new MigrationInfo(nodes[i]) }, context);
        ((PropertyStorage) nodes[i]).getProperties().getOrCreateHashStructure("versions")
          .putString(key, version.toString());
        nodes[i].markDirty(true);
        m_out.println("migrated " + nodes[i].getShortLabel() + " by " + helper.getClass().getName());
      }
    }
    saveAll();
    return 0;
  }

  /**
   * Shows the project properties of the project in folder, as the host's Project Properties
   * command does; with no screen the answers fill the pages' text fields in turn.
   */
  private int properties(File folder, String[] answers) throws Exception
  {
    Project project = openFolder(folder);
    boolean ok = ProjectPropertiesDialog.showDialog(project, answers);
    m_out.println((ok ? "saved the properties of " : "cancelled the properties of ") + project.getLongLabel());
    saveAll();
    return ok ? 0 : 1;
  }

  /** Saves every node that has unsaved changes. */
  private static void saveAll() throws Exception
  {
    for (Node node : NodeFactory.getCachedNodes())
    {
      if (node.isDirty())
      {
        node.save();
      }
    }
  }

  /**
   * Opens the Application menu for the project in folder, as the IDE builds it (every action
   * updated for the project): prints its items, or chooses the item at path (labels joined by
   * '/'); the answers fill the pages of the wizard the item opens.
   */
  private int menu(File folder, String[] args) throws Exception
  {
    Project project = openFolder(folder);
    Context context = new Context(null, Ide.getActiveWorkspace(), project, project);
    if (args.length > 1)
    {
      Wizard.setLegacyParams(context, Arrays.copyOfRange(args, 1, args.length));
    }
    for (IdeAction action : IdeAction.getActions())
    {
      action.updateAction(context);
    }
    JMenuItem item = MenuManager.getJMenu("APPLICATION_MENU");
    if (args.length == 0)
    {
      print(item, "");
      return 0;
    }
    for (String label : args[0].split("/"))
    {
      JMenu menu = item instanceof JMenu ? (JMenu) item : new JMenu();
      item = null;
      for (int i = 0; i < menu.getItemCount() && item == null; i++)
      {
        item = menu.getItem(i) != null && label.equals(menu.getItem(i).getText()) ? menu.getItem(i) : null;
      }
      if (item == null || !item.isEnabled())
      {
        m_out.println("no enabled item " + label + " in " + menu.getText());
        return 1;
      }
    }
    item.doClick();
    m_out.println("chose " + args[0]);
    saveAll();
    return 0;
  }

  private void print(JMenuItem item, String indent)
  {
    m_out.println(indent + item.getText() + (item.isEnabled() ? "" : " (disabled)"));
    for (int i = 0; item instanceof JMenu && i < ((JMenu) item).getItemCount(); i++)
    {
      if (((JMenu) item).getItem(i) != null)
      {
        print(((JMenu) item).getItem(i), indent + "  ");
      }
    }
  }

  /**
   * Opens file in the editor registered for its node, in a window of its own; the program ends
   * when the window is closed, as the IDE does when its main window closes.
   */
  private int open(File file) throws Exception
  {
    if (!file.isFile())
    {
      m_out.println("no file " + file);
      return 1;
    }
    if (GraphicsEnvironment.isHeadless())
    {
      m_out.println("open needs a display (set DISPLAY, e.g. under Xvfb)");
      return 1;
    }
    // The project is the nearest folder up that holds its name.jpr, else the file's folder.
    File folder = file.getAbsoluteFile().getParentFile();
    for (File up = folder; up != null; up = up.getParentFile())
    {
      if (new File(up, up.getName() + ".jpr").isFile())
      {
        folder = up;
        break;
      }
    }
    Project project = openFolder(folder);
    Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(file));
    JFrame frame = EditorManager.getEditorManager()
      .openDefaultEditorInFrame(new Context(null, Ide.getActiveWorkspace(), project, node));
    if (frame == null)
    {
      m_out.println("no editor is registered for " + node.getClass().getName());
      return 1;
    }
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    Ide.setMainWindow(frame);
    m_out.println("opened " + file);
    return 0;
  }
}
