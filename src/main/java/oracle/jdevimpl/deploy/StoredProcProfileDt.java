/*
 * Supplies the IDE's design-time handling for stored-procedure deployment profiles: creating the
 * profile file, its context menu, and the commands that menu fires. The first menuWillShow on a
 * profile builds the menu items once and keeps them in fields. update then matches incoming
 * actions against those fields, so it relies on that setup having run. handleEvent maps each
 * action's short command key to a handler. The add and preview commands run on the calling thread,
 * while every deploy path starts its own thread that compiles the project first and deploys only
 * if compilation succeeds. New profiles come from createDesignTimeNode, which asks for a file URL,
 * builds an XML data node holding a default profile, saves it, adds it to the project and opens
 * its settings dialog.
 */
package oracle.jdevimpl.deploy;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;

import javax.swing.Icon;
import javax.swing.JMenu;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.AddContentCommand;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.XMLDataContainer;
import oracle.ide.model.XMLDataNode;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.resource.GalleryArb;
import oracle.ide.util.Namespace;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.JDeveloperMenuConstants;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdeveloper.deploy.dt.DeployProfileDt;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentOptions;
import oracle.jdeveloper.deploy.sp.StoredProcProfile;
import oracle.jdevimpl.deploy.res.SpArb;
import oracle.jdevimpl.deploy.sp.StoredProcEditor;

class StoredProcProfileDt extends DeployProfileDt implements Controller, ContextMenuListener
{
  protected String getDefaultCommand()
  {
    // Also used by handleEvent as the command to run when it is given a null action.
    return "StoredProcProfile.deployToMostRecent";
  }

  protected String getLabelForCommand(String commandName)
  {
    // Strings are compared by reference, so only the same interned literals that this class passes
    // to createDeployMenuItem match; an equal string built at run time falls through to null.
    if (commandName == "StoredProcProfile.addStoredProcedure")
    {
      return SpArb.getString(31);
    }

    else if (commandName == "StoredProcProfile.addPlsqlPackage")
    {
      return SpArb.getString(30);
    }

    else if (commandName == "StoredProcProfile.deployToMostRecent")
    {
      return SpArb.getString(35);
    }

    else if (commandName == "StoredProcProfile.deployToNewConnection")
    {
      return SpArb.getString(32);
    }

    else if (commandName == "StoredProcProfile.preview")
    {
      return oracle.jdeveloper.deploy.res.DeployArb.getString(54);
    }

    else if (commandName == "StoredProcProfile.settingsDialog")
    {
      return oracle.jdeveloper.deploy.res.DeployArb.getString(55);
    }

    // Unknown commands get no label.
    return null;
  }

  protected IdeAction createIdeAction(String commandName, String label)
  {
    // Passing this as the controller routes the action's update and handleEvent calls back to this
    // class.
    return Deployment.createIdeAction(commandName, label, this);
  }

  //
  // ContextMenuListener methods
  //
  // Add DeployMenuItems of the StoredProcProfileDt.
public void menuWillShow(ContextMenu popup)
  {
    // Only a selection whose data is a stored-procedure profile gets these items; any other
    // selection leaves the popup unchanged.
    Object data = unwrapData(popup);

    if (!(data instanceof StoredProcProfile))
    {
      return;
    }

    // Items are created on the first call only and reused on every later popup.
    maybeInitializeContextMenuItems(popup);

    // add item to the navigator context menu
    popup.add(_ctxAddStoredProcedure.menuItem,
              JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
    popup.add(_ctxAddPlsqlPackage.menuItem,
              JDeveloperMenuConstants.SECTION_NAV_DEPLOY_SQL_CTXT_MENU);
    // The most-recent item and the "Deploy To" submenu both go into the deployment section.
    popup.add(_ctxDeployToMostRecent.menuItem,
              JDeveloperMenuConstants.SECTION_NAV_DEPLOYMENT_CTXT_MENU);
    popup.add(_ctxDeployTo,
              JDeveloperMenuConstants.SECTION_NAV_DEPLOYMENT_CTXT_MENU);
    popup.add(_ctxPreview.menuItem,
              JDeveloperMenuConstants.SECTION_NAV_DEPLOYMENT_CTXT_MENU);
    popup.addSeparator();
    popup.add(_ctxSettings.menuItem,
              JDeveloperMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU);

    // update the contents of the "Deploy To <connection>" menu item
    StoredProcProfile profile = (StoredProcProfile)data;
    // The listener keeps this popup's context, so whatever connection the user picks later deploys
    // the profile from that context.
    ActionListener deployAction = new Action(popup.getContext());
    // The most-recent item, the submenu, the new-connection item and the deploy listener are all
    // handed over together, so the per-profile connection entries are refreshed each time the menu
    // opens.
    LoadjavaHandler.updateMostRecent(profile,
                                     _ctxDeployToMostRecent, _ctxDeployTo,
                                     _ctxDeployToNewConnection, deployAction);
  }

  // Open the settings dialog for a stored procedure profile.
  public boolean handleDefaultAction(Context context)
  {
    // Stays false for any data other than a stored-procedure profile, which tells the caller this
    // class did not handle the action.
    boolean result = false;
    Object data = unwrapData(context);

    if (data instanceof StoredProcProfile)
    {
      StoredProcProfile profile = (StoredProcProfile)data;

      launchDialog(context, profile);

      result = true;
    }

    return result;
  }

  private boolean launchDialog(Context context,
                               StoredProcProfile profile)
  {
    Project project = context.getProject();
    // The editor works on this profile instance within the current project.
    StoredProcEditor editor = new StoredProcEditor(profile, project);
    // OK copies the settings back into the profile; its node is saved when marked changed.
    if (editor.showDialog() && context.getElement() instanceof Node)
    {
      ((Node) context.getElement()).markDirty(true);
    }
    // Returns true whether the user pressed OK or cancelled, so callers always treat the command
    // as handled.
    return true;
  }

  // Handle addStoredProcedure, addPlsqlPackage, settings,
  // deployToMostRecent, deployToNewConnection and preview.
  public boolean handleEvent(IdeAction action, Context context)
  {
    // The cast assumes the context's data is a stored-procedure profile; any other data throws
    // ClassCastException before any command runs.
    final StoredProcProfile profile = (StoredProcProfile)unwrapData(context);
    final Project project = context.getProject();

    // A null action falls back to the default command, deployToMostRecent.
    String cmdName = (action != null)?
                          DeployUtil.getShortCommandKey( action ) :
                          getDefaultCommand();

    if ("StoredProcProfile.addStoredProcedure".equals(cmdName))
    {
      // The add commands require the context element to be a Node, which the handler receives as
      // the profile's node.
      Node node = (Node)context.getElement();

      StoredProcHandler.doAddTopLevelStoredProcedure(project, node);
      return true;
    }

    else if ("StoredProcProfile.addPlsqlPackage".equals(cmdName))
    {
      Node node = (Node)context.getElement();

      StoredProcHandler.doAddPlsqlPackage(node);

      return true;
    }

    else if ("StoredProcProfile.settingsDialog".equals(cmdName))
    {
      return launchDialog(context, profile);
    }

    else if ("StoredProcProfile.deployToMostRecent".equals(cmdName))
    {
      // The compile and deploy run off the calling thread; profile and context are captured for
      // use inside run.
      Thread t = new Thread()
      {
        public void run()
        {
          // compile project before deployment
          if (compileProject(project))
          {
            StoredProcHandler.doDeployToMostRecent(profile, context);
          }
        }
      };
      t.start();
      return true;
    }

    else if ("StoredProcProfile.deployToNewConnection".equals(cmdName))
    {
      DatabaseConnections cxns;
      // The application's connections are listed before the new one is defined, so
      // determineNewConnectionType can compare the counts afterwards.
      cxns = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
      Collection priorAppCollection = null;

      if (cxns != null)
      {
        priorAppCollection = cxns.listConnections();
      }

      // A null name skips the deployment entirely.
      final String connectionName = LoadjavaHandler.doDefineNewLoadjavaConnection();      

      if (connectionName != null)
      { 
        final String connectionType =
          determineNewConnectionType(priorAppCollection);

        Thread t = new Thread()
        {
          public void run()
          {
            // compile project before deployment
            if (compileProject(project))
            {
              StoredProcHandler.doDeploy(context,
                                         connectionType, connectionName);
            }
          }
        };
        t.start();
      }

      // Reported as handled even when no connection was defined.
      return true;
    }

    else if ("StoredProcProfile.preview".equals(cmdName))
    {
      StoredProcHandler.doPreview(profile, project);
      return true;
    }

    // Any other command is left for other controllers.
    return false;
  }

public boolean update(IdeAction action, Context context)
  {
    // Matched by identity against the actions of the cached menu items, so these fields must
    // already be set.
    if ((action == _ctxAddStoredProcedure.action) ||
        (action == _ctxAddPlsqlPackage.action) ||
        (action == _ctxSettings.action) ||
        (action == _ctxDeployToNewConnection.action) ||
        (action == _ctxPreview.action))
    {
      // These five commands are always enabled.
      action.setEnabled(true);
      return true;
    }
    else if (action == _ctxDeployToMostRecent.action)
    {
      // Handled, but the enabled state of this action is left unchanged.
      return true;
    }

    // Actions that are not this class's menu items are not handled here.
    return false;
  }

  //
  // DeployProfileDt methods
  //
  public Class getNodeClass() { return XMLDataContainer.class; }

  public Class getDataClass() { return StoredProcProfile.class; }

  /**
   * The root element and namespace below identify this profile type's XML file.
   */
  public String getXMLRootElement() { return "stored-procedure-deployment"; }

  public String getXMLNamespaceURI()
  { return XMLUtil.toNamespaceURI("deploy/stored-proc"); }

  public Icon getIcon() { return oracle.jdeveloper.deploy.res.DeployArb.getIcon(38); }

  public String getShortLabel() { return GalleryArb.getString(127); }

  public String getLongLabel() { return GalleryArb.getString(128); }

  /**
   * The profile file is not created inside a container.
   */
  protected boolean isCreatedInContainer() { return false; }

  protected String getSuffix() { return ".dbexport"; }

  protected String[] getTechnologyKeys()
  {
    return new String[] {"Database"};
  }

  protected String getDisplayName()
  {
    return SpArb.getString(38);
  }

  protected String getDefaultProfileName()
  {
    return SpArb.getString(39);
  }

  protected Node createDesignTimeNode(Context context)
  {
    Node node = null;

    try
    {
      // The unique default URL is what the creation panel shows first.
      URL    defaultURL    = newUniqueURL(context);
      URL    selectedURL   = defaultURL;
      boolean userSaidOK   = false;
      CreateExportPanel createPanel = new CreateExportPanel();

      String title = SpArb.format(29,
                                  getDisplayName());

      // The namespace carries "url" and "suffix" into the panel; after OK the panel's chosen URL
      // is read back from "url".
      Namespace  data   = new Namespace();

      data.put("url",    selectedURL);
      data.put("suffix", getSuffix());

      TDialogLauncher launcher =  new TDialogLauncher(Ide.getMainWindow(),
                                                      title,
                                                      createPanel,
                                                      data);
      DialogHeader dh = new DialogHeader();
      Icon deployIcon = OracleIcons.getIcon("header/deployment.png");
      Image deployImage = OracleIcons.toImage(deployIcon);
      dh.setHeaderImage(deployImage);
      launcher.setDialogHeader(dh);
      launcher.setPackDialog(true);
      // True only when the user confirms; on cancel no node is created and null is returned.
      userSaidOK = launcher.showDialog();

      if (userSaidOK)
      {
        selectedURL = (URL)data.find("url");
      }

      if (userSaidOK)
      {
        node = newExportFile(context, selectedURL);
      }
    }
    catch (Exception e)
    {
      // Any failure is printed and shown to the user, and the node stays null, so no settings
      // dialog follows.
      e.printStackTrace();
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
    }

    // A newly created profile opens straight into its settings dialog, on a Context whose element
    // is its node, so OK marks that node changed.
    if (node != null)
    {
      // The data set by checkIfXMLDataNode is cast back to the profile.
      StoredProcProfile profile = (StoredProcProfile)node.getData();
      Context nodeContext = new Context(context);
      nodeContext.setSelection(new Element[]{node});
      launchDialog(nodeContext, profile);
    }

    return node;
  }

  protected Node newExportFile(Context context, URL url)
    throws IllegalAccessException, InstantiationException, IOException
  {
    // A copy is used so changing its selection does not alter the caller's context.
    Context _creationContext = new Context(context);
    try
    {
      Node deployNode = newExportFile(url);

      // The node is saved before it is added to the project.
      deployNode.save();

      _creationContext.setSelection(new Element[]{deployNode});

      AddContentCommand cmd = new AddContentCommand();
      cmd.setContext(_creationContext);

      try
      {
        // A failure to add the node is shown to the user, but the saved node is still returned.
        cmd.doit("oracle.ide.model.ResourcePaths/resourcesContentSet");
      }
      catch (Exception e)
      {
        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
      }

      return deployNode;
    }
    finally
    {
      _creationContext = null;
    }
  }

  protected Node newExportFile(URL url) throws IllegalAccessException, InstantiationException
  {
    // The URL passed through ensureSuffix is used both for the lookup and as the node's own URL.
    URL saveURL = ensureSuffix(url);

    Node deployNode = findOrCreateDeployNode(saveURL);

    checkIfXMLDataNode(deployNode, saveURL);

    deployNode.setURL(saveURL);

    return deployNode;
  }

  protected void checkIfXMLDataNode(Node deployNode, URL saveURL)
    throws IllegalAccessException, InstantiationException
  {
    // Casting through Object lets the instanceof test compile; only an XMLDataNode gets this class
    // as node info and a fresh default profile, and other nodes are returned unchanged.
    if ((Object)deployNode instanceof XMLDataNode)
    {
      XMLDataNode xmlDeployNode = (XMLDataNode)(Object)deployNode;

      xmlDeployNode.setNodeInfo(this);

      Object data = newDataInstance(saveURL);

      xmlDeployNode.setData(data, true);
    }
  }

  /**
   * The URL is not used; every new file starts from the default stored-procedure profile.
   */
  protected Object newDataInstance(URL saveURL)
  {
    StoredProcProfile profile =
      StoredProcProfile.newDefaultStoredProcProfile();

    return profile;
  }

  // Determine the type of the new connection by comparing the size of the
  // priorAppCollection to the current application's Collection.
  private String determineNewConnectionType(Collection priorAppCollection)
  {
    // Examples: 2 connections before and 3 after gives "App"; 3 before and 3 after gives "Gbl"; no
    // connections after gives "Gbl"; none before and 1 after gives "App".
    DatabaseConnections currentAppCxns;
    currentAppCxns = AppDatabaseConnections.getAppDatabaseConnections(
                           Context.newIdeContext());

    if (currentAppCxns == null)
    {
      return "Gbl";
    }

    Collection currentAppCollection = currentAppCxns.listConnections();

    if ((currentAppCollection == null) ||
        (currentAppCollection.size() == 0))
    {
      return "Gbl";
    }

    // priorAppCollection may be null if this is a new application.
    if ((priorAppCollection == null) ||
        (priorAppCollection.size() == 0))
    {
      return "App";
    }

    if (currentAppCollection.size() > priorAppCollection.size())
    {
      // Size is greater, so this must be an application connection.
      return "App";
    }
    else
    {
      // Size is the same or smaller, so this must be a global connection
      return "Gbl";
    }
  }

  private static boolean compileProject(Node project)
  {
    // Stays true when there is no project or when compiling before deploy is turned off, so
    // deployment goes ahead.
    boolean bContinue = true;

    if (project != null)
    {
      DeploymentOptions opts = Deployment.getDeploymentOptions();

      // Missing options are treated like the option being on, so the project is compiled.
      if ((opts == null) || opts.isCompileBeforeDeploy())
      {
        try
        {
          Context buildContext = new Context(project);
          // The compiler's result decides whether deployment continues.
          bContinue = oracle.ide.compiler.Compiler.getCompiler().compile(
            buildContext, false, true, true );
        }
        catch (Exception e)
        {
          e.printStackTrace();
          // An exception during compilation blocks the deployment.
          bContinue = false;
        }
      }
    }

    return bContinue;
  }

  // Deploy to the connection named by the action command of the chosen menu item.
  private static class Action implements ActionListener
  {
    /**
     * The context captured when the popup was shown; it supplies the project to compile and the
     * context to deploy with.
     */
    private final Context _context;

    Action(Context context)
    {
      _context = context;
    }

    public void actionPerformed(final ActionEvent e)
    {
      // Each chosen connection starts its own compile-and-deploy thread.
      Thread t = new Thread()
      {
        public void run()
        {
          // compile project before deployment
          if (compileProject(_context.getProject()))
          {
            // The menu item's action command holds both the connection name and its type, which
            // ConnectionUpdater extracts.
            String connectionName = ConnectionUpdater.getConnectionName(e.getActionCommand());
            String connectionType = ConnectionUpdater.getConnectionType(e.getActionCommand());
            StoredProcHandler.doDeploy(_context,
                                       connectionType, connectionName);
          }
        }
      };
      t.start();
    }
  }

  /**
   * The settingsDialog context menu item.
   */
  private DeployMenuItem _ctxSettings;

  /**
   * The addStoredProcedure context menu item.
   */
  private DeployMenuItem _ctxAddStoredProcedure;

  /**
   * The addPlsqlPackage context menu item.
   */
  private DeployMenuItem _ctxAddPlsqlPackage;

  /**
   * The deployToMostRecent context menu item.
   */
  private DeployMenuItem _ctxDeployToMostRecent;

  /**
   * The deployTo context menu item.
   */
  private JMenu _ctxDeployTo;

  /**
   * The deployToNewConnection context menu item.
   */
  private DeployMenuItem _ctxDeployToNewConnection;

  /**
   * The preview context menu item.
   */
  private DeployMenuItem _ctxPreview;


  /**
   * Assigns DeployMenuItems to the corresponding fields of this class.
   *
   * @param menuManager The popup menu to add to
   */
  private void maybeInitializeContextMenuItems(ContextMenu menuManager)
  {
    // _ctxSettings is assigned last below, so a non-null value means every item has already been
    // created.
    if (_ctxSettings != null)
    {
      return;
    }

    _ctxAddStoredProcedure =
      createDeployMenuItem("StoredProcProfile.addStoredProcedure");

    _ctxAddPlsqlPackage =
      createDeployMenuItem("StoredProcProfile.addPlsqlPackage");

    _ctxDeployToMostRecent =
      createDeployMenuItem("StoredProcProfile.deployToMostRecent");

    // create DeployTo sub menu
    _ctxDeployTo = menuManager.createSubMenu(SpArb.getString(36),
      SpArb.getInteger(37));

    _ctxDeployToNewConnection =
      createDeployMenuItem("StoredProcProfile.deployToNewConnection");

    _ctxPreview = createDeployMenuItem("StoredProcProfile.preview");

    // Assigned last, so a failure in an earlier step leaves it null and the next popup tries
    // again.
    _ctxSettings = createDeployMenuItem("StoredProcProfile.settingsDialog");
  }
}
