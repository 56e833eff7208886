/*
 * Adds a deploy-to submenu to the navigator context menu for archive files, so an existing archive
 * can be deployed to a server without a deployment profile. menuWillShow infers a profile from the
 * file's suffix and contents, stores it in the context, and has a DeployMenuUpdater fill the
 * submenu. Choosing an entry runs the Action listener, which copies the context's platform onto
 * the profile and dispatches a prebuilt-deploy command. That command is one of those
 * J2eeProfileDt.handleEventImpl handles, so the inherited target selection and deploy sequences do
 * the rest.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.JDeveloperMenuConstants;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.PlatformDeployable;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.ClientProfile;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdeveloper.deploy.jar.LibraryArchiveProfile;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformRegistry;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.jdevimpl.jar.JarNode;

/**
 * Deployment tool that will register itself to process JAR/WAR/EAR file from the context menu
 * when the file is in the navigator, and will present a "deploy" menu to deploy directly to an
 * associated server.
 *  
 */
class JarNodeDeployDt
  extends J2eeProfileDt
{
  // Constants for events and menu items
  static final String APPLICATION_NAME_DATA_KEY = "application-name";
  /**
   * Key name for context data; it is not read anywhere in this class.
   */
  static final String CONTEXT_ROOT_DATA_KEY = "contextroot";

  /**
   * Ties this tool to JarNode, the navigator node type that menuWillShow checks for.
   */
  public Class getDataClass()
  {
    return(JarNode.class);
  }

  /**
   * No default command, so no single command is taken as this node type's default.
   */
  protected String getDefaultCommand()
  {
    return(null);
  }

  /**
   * @see oracle.jdevimpl.deploy.J2eeProfileDt#getLabelForCommand(java.lang.String)
   */
  @Override
  protected String getLabelForCommand(final String commandName)
  {
    // Overrides three labels; the library-archive command gets the same label as the Java EE
    // prebuilt command.
    if (commandName.equals("J2eeProfile.deployToMostRecent"))
    {
      return(DeployArb.getString(49));
    }
    if (commandName.equals("J2eeProfile.deployPrebuiltToRemote"))
    {
      return(DeployArb.getString(47));
    }
    if (commandName.equals("LibraryArchiveProfile.deployPrebuiltToRemote"))
    {
      return(DeployArb.getString(47));
    }
    return(super.getLabelForCommand(commandName));
  }

  /**
   * @see oracle.ide.controller.ContextMenuListener#menuWillShow(oracle.ide.controller.ContextMenu)
   */
  @Override
  public void menuWillShow(final ContextMenu popup)
  {
    // Any selection that is not a JarNode goes to the else branch, which disables and empties the
    // submenu.
    final Object data = unwrapData(popup);
    if (data instanceof JarNode)
    {
      final Context context = popup.getContext();
      final JarNode jarNode = (JarNode) data;
      final URL jarFileURL = jarNode.getURL();
      final JeeDeployable profile = getJarProfile(jarFileURL, context);

      // Unsupported suffixes such as ".zip" give no profile, so no deploy menu is added.
      if (profile == null)
      {
        return;
      }

      // Creates fresh menu items on every showing, so each item is bound to the current profile.
      maybeInitializeContextMenuItems(popup, profile);
      // The profile is stored in the context so that later steps, including the Action listener,
      // read it from there.
      DeployUtil.setProfile(context, (Profile) profile);
      popup.add(_ctxDeployTo, JDeveloperMenuConstants.SECTION_NAV_DEPLOYMENT_CTXT_MENU);
      _ctxDeployTo.setEnabled(true);

      // The listener keeps this context, so a later menu choice acts on the archive that was
      // right-clicked.
      final ActionListener deployAction = new Action(context);

      // Passes null for the new-connection item, unlike updateDeployToMenu, so the updater gets no
      // such item from here.
      final DeployMenuUpdater mu = new DeployMenuUpdater(profile, _ctxDeployToMostRecent, 
          _ctxDeployTo, null, deployAction, this);
      mu.update(context);
    }
    else
    {
      // Clears stale entries left from an earlier archive selection.
      _ctxDeployTo.setEnabled(false);
      _ctxDeployTo.removeAll();
    }
  }

  /**
   * @see oracle.jdevimpl.deploy.J2eeProfileDt#getMostRecentMenuItem(oracle.jdeveloper.deploy.dt.Profile)
   */
  @Override
  protected DeployMenuItem getMostRecentMenuItem(final Profile profile)
  {
    // Gives the most-recent item the Java EE command even for library archives;
    // maybeInitializeContextMenuItems builds a separate library-archive item.
    return(createDeployMenuItem("J2eeProfile.deployToMostRecent", profile));
  }

  /**
   * Deploys the prebuilt archive of the context's profile, using the platform
   * stored in the context.
   */
  private static class Action
    implements ActionListener
  {
    /**
     * The context captured when the menu was shown; it carries the profile and, when set, the
     * platform.
     */
    private final Context _context;

    Action(final Context context)
    {
      _context = context;
    }

    @Override
    public void actionPerformed(final ActionEvent e)
    {
      // Reads the platform from the context at click time, not when the menu was built.
      final Platform platform = DeployUtil.getPlatform(_context);
      final Profile profile = DeployUtil.getProfile(_context);
      // The platform is copied onto the profile before dispatch, so the deploy uses the chosen
      // server's platform rather than the default set in createProfile.
      if (profile instanceof PlatformDeployable)
      {
        ((PlatformDeployable)profile).setPlatform(platform);
      }
      // Library archives use their own command name; every other profile uses the Java EE prebuilt
      // command handled in J2eeProfileDt.
      if (profile instanceof LibraryArchiveProfile)
      {
        Deployment.deploy(_context, "LibraryArchiveProfile.deployPrebuiltToRemote");
      }
      else
      {
        Deployment.deploy(_context, "J2eeProfile.deployPrebuiltToRemote");
      }
    }
  }

  /**
   * Picks the command names from the profile type, then builds the submenu and its items with
   * those names.
   */
  private void maybeInitializeContextMenuItems(final ContextMenu menuManager, 
                                               final JeeDeployable profile)
  {
    final String commandName;
    final String mostRecent;
    
    // Library archives need different command names from the EAR, WAR, RAR, EJB and client
    // profiles.
    if (profile instanceof LibraryArchiveProfile)
    {
      commandName = "LibraryArchiveProfile.deployPrebuiltToRemote";
      mostRecent = "LibraryArchiveProfile.deployToMostRecent";
    }
    else
    {
      commandName = "J2eeProfile.deployPrebuiltToRemote";
      mostRecent = "J2eeProfile.deployToMostRecent";
    }
    
    // The new-connection item carries the prebuilt-deploy command with its own label.
    _ctxDeployToNewConnection = createDeployMenuItem(commandName,
                                                    (Profile) profile, DeployArb.getString(53));

    // The submenu title is shown without its mnemonic marker, and that marker is set as the
    // submenu's mnemonic key instead.
    _ctxDeployTo = menuManager.createSubMenu(StringUtils.stripMnemonic(DeployArb.getString(47)),
        StringUtils.getMnemonicKeyCode(DeployArb.getString(47)));
    _ctxDeployTo.setToolTipText(EarArb.getString(22));
    // Replaces the shared static item that J2eeProfileDt also uses.
    _ctxDeployToMostRecent = new DeployMenuItem(DeployArb.getString(49), mostRecent);
    // Built with the same label as the most-recent item but the prebuilt-deploy command.
    _ctxDeployPrebuiltRemote  = new DeployMenuItem(DeployArb.getString(49), commandName);    
  }

  /**
   * Maps an archive to a new profile type by suffix and, for ".jar", by which descriptor it holds;
   * for example "orders.war" gives a WarProfile named from that file.
   */
  private static JeeDeployable getJarProfile(final URL jarFileURL,
                                             final Context context)
  {
    final Project project = context.getProject();
    // Without a project in the context the profile is created in the workspace.
    final DataContainer container = (project == null) 
                                  ? context.getWorkspace()
                                  : (DataContainer) project;

    // The suffix comparisons include the leading dot and are case-sensitive, so a file ending in
    // ".WAR" gets no profile.
    final String suff = URLFileSystem.getSuffix(jarFileURL);
    JeeDeployable profile = null;
    // Suffixes are checked in order .ear, .war, .rar, .jar; only .jar looks inside the archive.
    if (".ear".equals(suff)) 
    {
      profile = createProfile(container, jarFileURL, EarProfile.class);
    }
    else if (".war".equals(suff))
    {
      profile = createProfile(container, jarFileURL, WarProfile.class);
    }
    else if (".rar".equals(suff))
    {
      profile = createProfile(container, jarFileURL, ConnectorProfile.class);
    }
    else if (".jar".equals(suff))
    {
      // Either EJB descriptor in META-INF makes the jar an EJB module; this is checked before the
      // client descriptor, so a jar holding both becomes an EjbProfile.
      if (URLFileSystem.exists(URLFactory.newJarURL(jarFileURL, "META-INF/ejb-jar.xml"))
         || URLFileSystem.exists(URLFactory.newJarURL(jarFileURL, "META-INF/weblogic-ejb-jar.xml")))
      {
        profile = createProfile(container, jarFileURL, EjbProfile.class);
      }
      else if (URLFileSystem.exists(URLFactory.newJarURL(jarFileURL, 
        "META-INF/application-client.xml")))
      {
        profile = createProfile(container, jarFileURL, ClientProfile.class);
      }
      else
      {
        // A jar with none of the three descriptors is treated as a plain library archive.
        profile = createProfile(container, jarFileURL, LibraryArchiveProfile.class);
      }
    }

    // null if the suffix is not supported
    return(profile);
  }

  /**
   * Creates the profile in the container, points archive profiles at the file, and gives each a
   * default JEE platform.
   */
  private static JeeDeployable createProfile(final DataContainer container,
                                                 final URL jarFileURL,
                                                 final Class<? extends Profile> clazz)
  {
    // The profile is named after the archive file.
    final String profileName = URLFileSystem.getName(jarFileURL);
    final JeeDeployable profile = (JeeDeployable)
      Deployment.createDeploymentProfile(container, profileName, clazz);
    // Only archive profiles are bound to the file's URL; other profile types keep whatever
    // location they already have.
    if ( profile instanceof ArchiveProfile )
    {
      ((ArchiveProfile)profile).setJarURL(jarFileURL);
    }
    // Set a default JEE platform
    profile.setPlatform(
      PlatformRegistry.getPlatform( PlatformType.JEE, null,
        PlatformRegistry.VersionMatch.MATCH_NONE ) );
    // The JEE platform set just above stays on the profile until the Action listener replaces it
    // with the context's platform.
    return(profile);
  }

}
