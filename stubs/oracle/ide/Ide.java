// Stand-in for the host IDE class oracle.ide.Ide: the running IDE. It keeps the active workspace
// and project, the command ids by name, the IDE's settings and caches and its listeners; its
// directories come from system properties (ide.oracle.home, ide.system.dir), else user.dir. It
// registers its web browser and tells the application resources panel of the active workspace.
package oracle.ide;

import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.config.DTCache;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.Menubar;
import oracle.ide.controls.StatusBar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFactory;
import oracle.ide.webbrowser.WebBrowser;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;
import oracle.jdeveloper.webapp.html.HtmlViewer;

public final class Ide
{
  private static final List<String> s_commandNames = new ArrayList<String>();
  private static final List<IdeAdapter> s_listeners = new ArrayList<IdeAdapter>();
  private static final IdeArgs s_ideArgs = new IdeArgs();
  private static final IdeSettings s_settings = new IdeSettings();
  private static final DTCache s_dtCache = new DTCache();
  private static Workspaces s_workspaces;
  private static Workspace s_activeWorkspace;
  private static Project s_activeProject;
  private static Project s_defaultProject;
  private static Frame s_mainWindow;
  private static Menubar s_menubar;
  private static StatusBar s_statusBar;

  static
  {
    HtmlViewer.setHtmlViewer(new WebBrowser());
  }

  private Ide()
  {
  }

  public static IdeArgs getIdeArgs()
  {
    return s_ideArgs;
  }

  /** The id of the command called name; a new name gets the next id. */
  public static synchronized int findOrCreateCmdID(String name)
  {
    int id = s_commandNames.indexOf(name);
    if (id < 0)
    {
      s_commandNames.add(name);
      id = s_commandNames.size() - 1;
    }
    return id;
  }

  public static int createCmdID(String name)
  {
    return findOrCreateCmdID(name);
  }

  /** The id of the command called name, or null when there is none. */
  public static synchronized Integer findCmdID(String name)
  {
    int id = s_commandNames.indexOf(name);
    return id < 0 ? null : id;
  }

  public static synchronized String findCmdName(int id)
  {
    return id >= 0 && id < s_commandNames.size() ? s_commandNames.get(id) : null;
  }

  public static synchronized Workspace getActiveWorkspace()
  {
    return s_activeWorkspace;
  }

  /** Makes workspace the active one; it joins the open workspaces. */
  public static synchronized void setActiveWorkspace(Workspace workspace)
  {
    s_activeWorkspace = workspace;
    if (workspace != null)
    {
      getWorkspaces().add(workspace);
      ApplicationResourcesWindow.getInstance().showApplication(workspace);
    }
  }

  public static synchronized Project getActiveProject()
  {
    return s_activeProject;
  }

  public static synchronized void setActiveProject(Project project)
  {
    s_activeProject = project;
  }

  public static synchronized Workspaces getWorkspaces()
  {
    if (s_workspaces == null)
    {
      s_workspaces = new Workspaces();
    }
    return s_workspaces;
  }

  /** The project that holds the defaults for new projects, in the system directory. */
  public static synchronized Project getDefaultProject()
  {
    if (s_defaultProject == null)
    {
      File dir = new File(getSystemDirectory(), "default-project");
      s_defaultProject = new Project(URLFactory.newFileURL(new File(dir, "default-project.jpr")));
    }
    return s_defaultProject;
  }

  public static String getOracleHomeDirectory()
  {
    return System.getProperty("ide.oracle.home", System.getProperty("user.dir"));
  }

  public static String getProductHomeDirectory()
  {
    return System.getProperty("ide.product.home", getOracleHomeDirectory());
  }

  public static String getBinDirectory()
  {
    return new File(getProductHomeDirectory(), "bin").getPath();
  }

  public static String getLibDirectory()
  {
    return new File(getProductHomeDirectory(), "lib").getPath();
  }

  public static String getSystemDirectory()
  {
    return System.getProperty("ide.system.dir",
                              new File(System.getProperty("user.dir"), "system").getPath());
  }

  public static String getProperty(String name)
  {
    return System.getProperty(name);
  }

  public static IdeSettings getSettings()
  {
    return s_settings;
  }

  public static DTCache getDTCache()
  {
    return s_dtCache;
  }

  /** The main window; null while there is none (always, without a screen). */
  public static Frame getMainWindow()
  {
    return s_mainWindow;
  }

  public static void setMainWindow(Frame mainWindow)
  {
    s_mainWindow = mainWindow;
  }

  public static synchronized Menubar getMenubar()
  {
    if (s_menubar == null)
    {
      s_menubar = new Menubar();
    }
    return s_menubar;
  }

  public static synchronized StatusBar getStatusBar()
  {
    if (s_statusBar == null)
    {
      s_statusBar = new StatusBar();
    }
    return s_statusBar;
  }

  public static WaitCursor getWaitCursor()
  {
    return new WaitCursor();
  }

  public static void addIdeListener(IdeAdapter listener)
  {
    synchronized (s_listeners)
    {
      s_listeners.add(listener);
    }
  }

  public static void removeIdeListener(IdeAdapter listener)
  {
    synchronized (s_listeners)
    {
      s_listeners.remove(listener);
    }
  }

  /** Tells the listeners that every addin is initialized. */
  public static void fireAddinsLoaded()
  {
    List<IdeAdapter> listeners;
    synchronized (s_listeners)
    {
      listeners = new ArrayList<IdeAdapter>(s_listeners);
    }
    for (IdeAdapter listener : listeners)
    {
      listener.addinsLoaded(null);
    }
  }
}
