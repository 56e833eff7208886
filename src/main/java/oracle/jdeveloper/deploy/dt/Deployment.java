package oracle.jdeveloper.deploy.dt;

import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Recognizer;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAction;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployActionsToolkit;
import oracle.jdeveloper.deploy.jar.ArchiveDeployer;
import oracle.jdeveloper.deploy.tk.ToolkitRegistry;

/**
 * The deployment design-time registry: the design times of the kinds of
 * deployment profile and object, the IDE actions of their commands, the
 * deployment menu of a workspace, the deployment log and the IDE's
 * deployment preferences.
 */
public final class Deployment
{
  private static final Map<Class, DeployDesignTime> s_designTimes = new LinkedHashMap<Class, DeployDesignTime>();
  private static final PrintWriter s_log = new PrintWriter(System.out, true)
  {
    /** The log stays open when a deployment that wrote to it closes it. */
    public void close()
    {
      flush();
    }
  };
  private static final Logger s_logger = newLogger();
  private static final DeploymentOptions s_options = new DeploymentOptions();

  /** The start of the commands that make a profile (see {@link #registerProfileDesignTime}). */
  public static final String CREATE_PROFILE = "Deployment.createProfile.";

  private Deployment()
  {
  }

  /**
   * Registers the design time of the profiles of profileClass, as the controller of the action of
   * its default command, and the action (command {@link #CREATE_PROFILE} and the class's simple
   * name) that makes a profile for the context's project.
   */
  public static synchronized void registerProfileDesignTime(Class profileClass, final DeployProfileDt dt)
  {
    s_designTimes.put(profileClass, dt);
    if (dt.getDefaultCommand() != null)
    {
      createIdeAction(dt.getDefaultCommand(), dt.getLabelForCommand(dt.getDefaultCommand()), dt);
    }
    createProfileAction(profileClass, dt);
  }

  /** The action (command {@link #CREATE_PROFILE} and the class's simple name) that makes a profile. */
  private static void createProfileAction(Class profileClass, final DeployProfileDt dt)
  {
    createIdeAction(CREATE_PROFILE + profileClass.getSimpleName(), dt.getShortLabel(), new Controller()
    {
      public boolean handleEvent(IdeAction action, Context context)
      {
        return dt.createProfile(context);
      }

      public boolean update(IdeAction action, Context context)
      {
        return false;
      }
    });
  }

  /**
   * Registers the design time of the deployment objects of dataClass; the design time of a kind of
   * node (an archive, say) also fills the navigator's context menu of those nodes.
   */
  public static synchronized void registerDeployDesignTime(Class dataClass, DeployDesignTime dt)
  {
    s_designTimes.put(dataClass, dt);
    if (Node.class.isAssignableFrom(dataClass))
    {
      NavigatorManager.getApplicationNavigatorManager().getContextMenu().addContextMenuListener(dt, dataClass);
    }
  }

  /**
   * Registers the design time of a kind of profile that is a file of its own, shown in the New
   * gallery under category and folder: files with its suffix are nodes of its node class, and the
   * action that makes a profile is made as for {@link #registerProfileDesignTime}.
   */
  public static void registerDeployDesignTime(Class dataClass, DeployProfileDt dt, String category,
                                              String folder)
  {
    registerDeployDesignTime(dataClass, dt);
    Recognizer.mapExtensionToClass(dt.getSuffix(), dt.getNodeClass());
    createProfileAction(dataClass, dt);
  }

  /** The design time registered for profileClass or the nearest of its superclasses, or null. */
  public static synchronized DeployProfileDt getProfileDesignTime(Class profileClass)
  {
    for (Class c = profileClass; c != null; c = c.getSuperclass())
    {
      if (s_designTimes.get(c) instanceof DeployProfileDt)
      {
        return (DeployProfileDt) s_designTimes.get(c);
      }
    }
    return null;
  }

  /**
   * The IDE action of a deployment command (the first call for a command makes it), labelled
   * label and with controller (when not null) among its controllers.
   */
  public static IdeAction createIdeAction(String commandName, String label, Controller controller)
  {
    String text = label == null ? commandName : StringUtils.stripMnemonic(label);
    IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(commandName), null, text, null, null, null,
                                     null, true);
    action.setName(text);
    if (controller != null)
    {
      action.addController(controller);
    }
    return action;
  }

  /** A new profile of profileClass named profileName for container, made by its design time. */
  public static Profile createDeploymentProfile(DataContainer container, String profileName,
                                                Class<? extends Profile> profileClass)
  {
    DeployProfileDt dt = getProfileDesignTime(profileClass);
    Profile profile = dt == null ? null : dt.newProfileInstance(container, profileName);
    if (profile != null)
    {
      profile.setDataContainer(container);
    }
    return profile;
  }

  /** Runs a deployment command of the context's profile, as its design time handles it. */
  public static void deploy(Context context, String commandName)
  {
    Profile profile = DeployUtil.getProfile(context);
    DeployProfileDt dt = profile == null ? null : getProfileDesignTime(profile.getClass());
    if (dt != null)
    {
      dt.handleEventImpl(commandName, null, context);
    }
  }

  /**
   * Fills menu with a submenu for each deployment profile of the workspace and of its projects,
   * which the profile's design time fills with its deployment items, followed by the deploy
   * actions the toolkit providers give the profile (each runs its deployment wizard).
   */
  public static void buildDeploymentMenu(Context context, JMenu menu, Workspace workspace)
  {
    List<DataContainer> containers = new ArrayList<DataContainer>();
    containers.add(workspace);
    for (Object child : workspace.getListOfChildren())
    {
      if (child instanceof Project)
      {
        containers.add((Project) child);
      }
    }
    for (DataContainer container : containers)
    {
      for (Profile profile : DeploymentProfiles.getInstance(container).getProfiles())
      {
        DeployProfileDt dt = getProfileDesignTime(profile.getClass());
        if (dt == null)
        {
          continue;
        }
        Context profileContext = new Context(context);
        if (container instanceof Project)
        {
          profileContext.setProject((Project) container);
        }
        DeployUtil.setProfile(profileContext, profile);
        JMenu submenu = new JMenu(profile.getName());
        dt.addDeploymentSubmenu(profileContext, submenu);
        for (DeployActionsToolkit toolkit : ToolkitRegistry.getInstance()
               .getBuilder(profile, profileContext, DeployActionsToolkit.class)
               .narrowBuildToolkits(new DeployActionsToolkit[0]))
        {
          for (DeployAction action : toolkit.getActions())
          {
            submenu.add(new JMenuItem(action));
          }
        }
        menu.add(submenu);
      }
    }
    if (menu.getItemCount() == 0)
    {
      JMenuItem none = new JMenuItem("No Deployment Profiles");
      none.setEnabled(false);
      menu.add(none);
    }
  }

  /** The folder where the archives of the container at containerURL are written. */
  public static URL getDeployOutputDir(URL containerURL)
  {
    return URLFactory.newDirURL(URLFileSystem.getParent(containerURL), "deploy");
  }

  /** The folder where the archives of a container of containerClass at containerURL are written. */
  public static URL getDeployOutputDir(URL containerURL, Class<? extends DataContainer> containerClass)
  {
    return getDeployOutputDir(containerURL);
  }

  public static DeploymentOptions getDeploymentOptions()
  {
    return s_options;
  }

  /** The deployment log. */
  public static PrintWriter getLogPrintWriter()
  {
    return s_log;
  }

  /** The logger whose records go to the deployment log. */
  public static Logger getLogger()
  {
    return s_logger;
  }

  /** Shows the deployment log; here it is the standard output, which is always shown. */
  public static void maybeShowLogPage()
  {
  }

  /** The archive deployer of the shell's profile, as the profile's design time makes it. */
  public static ArchiveDeployer newArchiveDeployer(int sequence, DeployShell shell)
  {
    Profile profile = DeployUtil.getProfile(shell);
    DeployProfileDt dt = profile == null ? null : getProfileDesignTime(profile.getClass());
    return dt != null ? dt.getArchivePreviewer(sequence, shell) : new ArchiveDeployer(sequence, shell);
  }

  private static Logger newLogger()
  {
    Logger logger = Logger.getLogger("oracle.jdeveloper.deploy");
    logger.setUseParentHandlers(false);
    logger.addHandler(new Handler()
    {
      public void publish(LogRecord record)
      {
        String message = record.getMessage();
        if (record.getParameters() != null && message != null)
        {
          message = java.text.MessageFormat.format(message, record.getParameters());
        }
        s_log.println((record.getLevel() == Level.INFO ? "" : record.getLevel() + ": ") + message);
        if (record.getThrown() != null)
        {
          record.getThrown().printStackTrace(s_log);
        }
      }

      public void flush()
      {
        s_log.flush();
      }

      public void close()
      {
      }
    });
    return logger;
  }
}
