package oracle.jdevimpl.xml.oc4j;

import java.io.IOException;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdeveloper.xml.oc4j.Oc4jUtil;
import oracle.jdeveloper.xml.oc4j.ds.DataSources;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesIO;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesNode;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesSettings;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesUtil;
import oracle.jdeveloper.xml.oc4j.ear.Jazn;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplication;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationIO;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataIO;
import oracle.jdeveloper.xml.oc4j.jazn.JaznIO;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.xml.PromptPanel;
import oracle.jdevimpl.xml.oc4j.ds.DataSourcesEditor;
import oracle.jdevimpl.xml.oc4j.ear.OrionApplicationEditor;
import oracle.jdevimpl.xml.oc4j.jazn.JaznDataEditor;

/**
 * Navigable for orion-application.xml. The application's corresponding jazn-data.xml and data-sources.xml
 * files (if any) are also handled by this Navigable. The loaded models and the data source settings are
 * pushed as a scope for the child panels, and saved back when the changes are applied.
 */
class OrionApplicationNavigable extends Navigable implements ApplyListener
{
  /**
   * Null when built by the workspace/project constructor. In that case apply skips the commit and
   * init skips the global-application check.
   */
  private final Oc4jConfigAdmin _admin;
  private final URL _orionAppURL;
  private OrionApplicationIO _orionAppIO;
  private OrionApplication _orionApp;

  /**
   * Set to true only in init, when the URL is the admin's global application configuration. It is
   * never reset to false afterwards.
   */
  private boolean _isGlobalApp;
  private OrionApplication _systemApp;

  // For the Orion application's corresponding jazn-data.xml
  private URL _jaznDataURL;
  private JaznDataIO _jaznDataIO;
  private JaznData _jaznData;

  // For the Orion application's corresponding data-sources.xml
  private URL _dataSourcesURL;
  private DataSourcesNode _dataSourcesNode;
  private DataSourcesIO _dataSourcesIO;
  private DataSources _dataSources;
  private String _dataSourcesReplacementMsg;
  private Workspace _workspace;
  private Project _project;
  private DataSourcesSettings _dataSourcesSettings;

  /**
   * Creates a navigable showing a prompt panel for an application within a workspace and project.
   *
   * @param orionAppURL The orion-application.xml file's URL
   * @param workspace The workspace, if any
   * @param project The project, if any
   * @param navName The navigable's name
   * @param navPrompt The prompt to use
   * @param navChildren The child navigables
   */
  OrionApplicationNavigable(URL orionAppURL, Workspace workspace,
                            Project project, String navName,
                            String navPrompt, Navigable[] navChildren)
  {
    // The Class array and the argument array describe the PromptPanel constructor call, so they
    // must stay the same length and match in type.
    super(navName, PromptPanel.class, new Class[] {String.class},
          new Object[] { navPrompt }, navChildren);
    _admin = null;
    _orionAppURL = orionAppURL;
    _workspace = workspace;
    _project = project;
    _isGlobalApp = false;
  }

  /**
   * Creates a navigable for an orion-application.xml file managed by the OC4J configuration admin.
   *
   * @param admin The Oc4j admin
   * @param orionAppURL The orion-application.xml file's URL
   * @param navName The navigable's name
   * @param navPanelClass The panel class to use
   * @param navChildren The child navigables
   */
  OrionApplicationNavigable(Oc4jConfigAdmin admin, URL orionAppURL, String navName,
                            Class navPanelClass, Navigable[] navChildren)
  {
    super(navName, navPanelClass, navChildren);
    _admin = admin;
    _orionAppURL =orionAppURL;
    _workspace = null;
    _project = null;
    _isGlobalApp = false;
  }

  @Override
  public DefaultMutableTreeNode createTreeNode(NavigableContext nc)
  {
    // An IOException from init is printed and null is returned, so no tree node is built for this
    // application.
    try
    {
      init();

      Namespace orionAppScope = new Namespace();
      OrionApplicationEditor.setOrionApplication(orionAppScope, _orionApp);
      JaznDataEditor.setJaznData(orionAppScope, _jaznData);
      DataSourcesEditor.setDataSources(orionAppScope, _dataSources);
      DataSourcesEditor.setDataSourcesNode(orionAppScope, _dataSourcesNode);
      DataSourcesEditor.setReplacementMessage(orionAppScope, _dataSourcesReplacementMsg);

      // The scope gets a copy of the settings, so panel edits do not reach _dataSourcesSettings
      // until apply copies them back. That is why cancel can do nothing.
      DataSourcesSettings.setSettings(orionAppScope, (DataSourcesSettings) _dataSourcesSettings.copyTo(DataSourcesSettings.newInstance()));
      if (_workspace != null)
      {
        CommonEditor.putWorkspace(_workspace, orionAppScope);
      }

      // Make the scope available to the child panels while the tree node is created
      nc.pushScope(getClass().getName(), orionAppScope, this);
      // popScope runs in finally so the scope is removed even if building the child nodes throws.
      try
      {
        return createTreeNodeImpl(nc);
      }
      finally
      {
        nc.popScope();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Notification that a panel's apply event has succeeded. This navigable saves all the files that
   * comprise this part of the tree -- orion-application.xml, jazn-data.xml and data-sources.xml
   *
   * @param e The apply event
   */
  public void apply(ApplyEvent e)
  {
    // Commit the server configuration changes, if any
    if (_admin != null)
    {
      // A failed commit is printed and shown to the user. The file saves below still run.
      try
      {
        _admin.commitChanges();
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();
        JOptionPane.showMessageDialog(Ide.getMainWindow(), ioe.toString());
      }
    }
    // The three saves are independent: save skips a null IO or URL, so a missing jazn-data.xml or
    // data-sources.xml entry writes nothing.
    save(_orionAppIO, _orionAppURL);
    save(_jaznDataIO, _jaznDataURL); // Handles null
    save(_dataSourcesIO, _dataSourcesURL);
    // Copy the scoped settings back into the data sources settings
    TraversableContext tc = e.getTraversableContext();
    // Looks the scope up by the same key, the class name, that createTreeNode pushed it under.
    Namespace scope = (Namespace) tc.get(getClass().getName());
    DataSourcesSettings dss = DataSourcesSettings.getSettings(scope);
    dss.copyTo(_dataSourcesSettings);
  }

  /**
   * Errors are printed and shown to the user, then swallowed, so one failed save does not stop the others.
   */
  private static void save(BindingIO io, URL url)
  {
    try
    {
      if (io != null && url != null)
      {
        io.save(url);
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();
      JOptionPane.showMessageDialog(Ide.getMainWindow(), url.toExternalForm() + ": " + e.toString());
    }
  }

  public void cancel(ApplyEvent e) {}

  /**
   * Reloads orion-application.xml on every call and resolves the other files against its folder.
   * An IOException from orion-application.xml, a jazn config file or data-sources.xml propagates;
   * a failing jazn-data.xml only shows a dialog.
   */
  private void init() throws IOException
  {
    _dataSourcesReplacementMsg = null;
    _orionAppIO = new OrionApplicationIO();
    _orionAppIO.load(_orionAppURL);
    _orionApp = _orionAppIO.getOrionApplication();

    URL baseDir = URLFileSystem.getParent(_orionAppURL);
    if (_admin != null && _orionAppURL.equals(_admin.getGlobalAppConfURL()))
    { // The <jazn> element for the global application comes from the system application configuration
      _isGlobalApp = true;
      _systemApp = _admin.getSystemAppConf();
    }

    // For the global application without a system application configuration, jazn is null and all
    // jazn-data handling is skipped.
    Jazn jazn = _isGlobalApp ? (_systemApp != null ? _systemApp.getJazn() : null) : _orionApp.getJazn();
    if (jazn != null)
    {
      // Follow the chain of config indirections
      for (String configPath = jazn.getConfig(); configPath != null; configPath = jazn.getConfig())
      {
        URL jaznConfigURL = Oc4jUtil.path2URL(baseDir, configPath);
        JaznIO jaznIO = new JaznIO();
        jaznIO.load(jaznConfigURL);
        jazn = jaznIO.getJazn();
      }

      // Only the XML provider gets a jazn-data file. The comparison ignores case, so "xml" also
      // matches.
      if ("XML".equalsIgnoreCase(jazn.getProvider())) // The file may not be there yet--but set the file up for save
      {
        String location = jazn.getLocation();
        if (ModelUtil.hasLength(location))
        {
          _jaznDataURL = Oc4jUtil.path2URL(baseDir, location);
          _jaznDataIO = new JaznDataIO();
          try
          {
            // The URL and IO are kept even if this load fails, so apply still calls save for this
            // file.
            _jaznDataIO.load(_jaznDataURL);
            _jaznData = _jaznDataIO.getJaznData();
          }
          catch (IOException e)
          {
            String errMsg = Oc4jArb.format(Oc4jArb.ORION_APP_NAV_COULD_NOT_LOAD_FILE, _jaznDataURL.toExternalForm(), e.getMessage());
            JOptionPane.showMessageDialog(Ide.getMainWindow(), errMsg);
            _jaznData = null;
          }
        }
      }
    }

    // Set up the corresponding data sources navigable
    oracle.jdeveloper.xml.oc4j.ear.DataSources dataSources = _orionApp.getDataSources();
    if (dataSources != null)
    {
      String path = dataSources.getPath();
      if (ModelUtil.hasLength(path))
      {
        _dataSourcesURL = Oc4jUtil.path2URL(baseDir, path);
        // For the URL, get the data sources node
        try
        {
          // On either reflection exception _dataSourcesNode keeps its previous value, which is
          // null on the first call. The file is still loaded below.
          _dataSourcesNode = (DataSourcesNode) NodeFactory.findOrCreate(DataSourcesNode.class, _dataSourcesURL);
        }
        catch (InstantiationException ie)
        { // ignored
        }
        catch (IllegalAccessException iae)
        { // ignored
        }

        // Load a copy--for save purposes
        _dataSourcesIO = new DataSourcesIO();
        _dataSourcesIO.load(_dataSourcesURL);
        _dataSources = _dataSourcesIO.getDataSources();
      }
    }
    else  if (_admin == null && !DataSourcesUtil.includeDataSources())
    { // record the reason why
      _dataSourcesReplacementMsg = Oc4jArb.getString(Oc4jArb.ORION_APP_NAV_DEFAULT_BUNDLING_DISABLED);
      _dataSources = null;
    }
    // Called even when _dataSourcesURL is null, which is the case when there is no data-sources
    // entry or its path is empty.
    _dataSourcesSettings = DataSourcesEditor.getDataSourcesSettings(_workspace, _project, _dataSourcesURL);
  }
}
