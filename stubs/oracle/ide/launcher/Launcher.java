// Stands in for the IDE loading the extension, and no more: it reads the extension's manifest,
// META-INF/extension.xml, from the class path, creates each class the manifest names and calls it
// as the IDE would, then runs one command:
//   list                                              what the extension registered
//   run <action-or-command-id> <project-folder> [file]  runs an action on a project (and file)
//   open <file>                                       opens the file in the editor of its node
//                                                     (a window: needs a display or Xvfb)
package oracle.ide.launcher;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.wizard.Wizard;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.jndi.Names;
import oracle.jdeveloper.deploy.DeployAddin;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class Launcher
{
  public static final String MANIFEST = "META-INF/extension.xml";

  private final PrintStream m_out;
  private final ContextMenu m_contextMenu = new ContextMenu();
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
    int status = launcher.execute(args);
    if (status != 0)
    {
      System.exit(status);
    }
  }

  private void usage()
  {
    m_out.println("usage: Launcher list | run <action-or-command-id> <project-folder> [file]"
                  + " | open <file>");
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
    for (int i = 0; i < elements.getLength(); i++)
    {
      if (elements.item(i) instanceof org.w3c.dom.Element)
      {
        org.w3c.dom.Element element = (org.w3c.dom.Element) elements.item(i);
        String what = element.getTagName() + " " + element.getAttribute("class");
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
        m_contextMenu.addContextMenuListener((ContextMenuListener) newInstance(className));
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
        if (args.length >= 3)
        {
          return run(args[1], new File(args[2]), args.length > 3 ? new File(args[3]) : null);
        }
        break;
      case "open":
        if (args.length == 2)
        {
          return open(new File(args[1]));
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
  static Project openFolder(File folder) throws Exception
  {
    URL dir = URLFactory.newDirURL(folder.getAbsolutePath());
    String name = folder.getAbsoluteFile().getName();
    Workspace workspace = NodeFactory.findOrCreate(Workspace.class, URLFactory.newURL(dir, name + ".jws"));
    Project project = NodeFactory.findOrCreate(Project.class, URLFactory.newURL(dir, name + ".jpr"));
    workspace.open();
    project.open();
    workspace.add(project);
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);
    return project;
  }

  /**
   * Runs the action of id on the project in folder and, when given, the node of file: through
   * the action's controllers, else its Command. Saves the project and workspace if they changed.
   */
  private int run(String id, File folder, File file) throws Exception
  {
    Project project = openFolder(folder);
    Workspace workspace = Ide.getActiveWorkspace();
    Element selection = file == null ? project : NodeFactory.findOrCreate(URLFactory.newFileURL(file));
    Context context = new Context(null, workspace, project, selection);
    Integer commandId = Ide.findCmdID(id);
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
    for (Node node : new Node[] { project, workspace })
    {
      if (node.isDirty())
      {
        node.save();
      }
    }
    return done ? 0 : 1;
  }

  /** Opens file in the editor registered for its node, in a window of its own. */
  private int open(File file) throws Exception
  {
    if (GraphicsEnvironment.isHeadless())
    {
      m_out.println("open needs a display (set DISPLAY, e.g. under Xvfb)");
      return 1;
    }
    Project project = openFolder(file.getAbsoluteFile().getParentFile());
    Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(file));
    JFrame frame = EditorManager.getEditorManager()
      .openDefaultEditorInFrame(new Context(null, Ide.getActiveWorkspace(), project, node));
    if (frame == null)
    {
      m_out.println("no editor is registered for " + node.getClass().getName());
      return 1;
    }
    Ide.setMainWindow(frame);
    m_out.println("opened " + file);
    return 0;
  }
}
