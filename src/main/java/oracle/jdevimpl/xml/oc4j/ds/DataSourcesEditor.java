package oracle.jdevimpl.xml.oc4j.ds;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.ds.BaseDataSource;
import oracle.jdeveloper.xml.oc4j.ds.ConnectionFactory;
import oracle.jdeveloper.xml.oc4j.ds.DataSources;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesNode;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesSettings;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.runner.oc4j.Oc4jWorkspaceConfig;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

/**
 * The data methods of the data sources editor.  This takes the Namespace
 * and converts it into the schema which is then used by the NavigableContexts
 * called DataSourcesNavigable.  This class is also used by other panels to set and get
 * data source settings.
 *
 *
 */
public class DataSourcesEditor extends ModalEditor
{

  /**
   * getDataKey returns this same key, and getDataSources and setDataSources read and write under
   * it, so all three must keep the same string.
   */
  private static final String DATA_SOURCES_KEY = "data-sources";
  static final String DATA_SOURCE_KEY = "data-source";
  static final String PROPERTY_KEY = "property";
  static final String CONNECTION_FACTORY_KEY = "connection-factory";
  static final String REPLACEMENT_MESSAGE = "replacement-message";

  private final DataSourcesNode _node;
  private final Project _project;
  private final Workspace _workspace;

  private DataSourcesSettings _dataSourcesSettings;

  private DataSourcesSettings _newDataSourcesSettings;

  public DataSourcesEditor(DataSourcesNode node, DataSources dataSources, Project project, Workspace workspace)
  {
    super(dataSources, true, false);
    _node = node;
    _project = project;
    _workspace = workspace;
  }

  protected String getTitle()
  {
    return DsArb.getString(DsArb.DATA_SOURCES_EDITOR_TITLE);
  }

  protected Navigable[] getNavigables()
  {
    return new Navigable[]{new DataSourcesNavigable(),
                           PreviewPanel.createNavigable(DsArb.getString(
      DsArb.DATA_SOURCES_EDITOR_PREVIEW_NAV),
        "f1_dd_datasources_previewxml_html")};
  }

  protected String getDataKey()
  {
    return DATA_SOURCES_KEY;
  }

  /**
   * Gets the appropriate DataSourcesSettings based on
   * the passed in arguments.  If workspace is null, you get a new
   * settings object.  If project is null, the workspace settings object
   * will be returned.  If the data sources URL is null or is the
   * workspace's data sources URL, the workspace settings object will be
   * returned also.  Otherwise, the project settings object is returned.
   * @param workspace
   * @param project
   * @param dataSourcesURL
   * @return DataSourcesSettings object
   */
  public static DataSourcesSettings getDataSourcesSettings(Workspace workspace, Project project, URL dataSourcesURL)
  {
    // The order of the checks matters: a null workspace wins over everything, and a null project
    // wins over the URL test.
    DataSourcesSettings settings;
    if (workspace == null)
    {
      // With no workspace, the result is a fresh instance that belongs to no workspace or project.
      settings = DataSourcesSettings.newInstance();
    }
    else
    {
      if (project == null)
      {
        settings = DataSourcesSettings.getSettings(workspace);
      }
      else
      {
        // Project settings are chosen only when the URL is non-null and differs from the workspace
        // data sources URL. A null URL falls through to the workspace settings.
        if (dataSourcesURL != null &&
            !dataSourcesURL.equals(Oc4jWorkspaceConfig.
                                   getWorkspaceDataSourcesURL(workspace.getURL())))
        {
          settings = DataSourcesSettings.getSettings(project);
        }
        else
        {
          settings = DataSourcesSettings.getSettings(workspace);
        }
      }
    }
    return settings;
  }

  protected void scatterData(Namespace ns)
  {
    setDataSourcesNode(ns, _node);
    _dataSourcesSettings = getDataSourcesSettings(_workspace, _project, _node.getURL());
    // The panels edit a copy. The settings found above stay unchanged until committingChanges, so
    // cancelling the dialog leaves them as they were.
    _newDataSourcesSettings = (DataSourcesSettings)_dataSourcesSettings.copyTo(DataSourcesSettings.newInstance());
    // Panels see only the copy through the namespace, never the original settings object.
    DataSourcesSettings.setSettings(ns, _newDataSourcesSettings);
    CommonEditor.putWorkspace(_workspace, ns);
  }

  protected void committingChanges(Namespace ns)
  {
    // This is the only place the original settings are written, by copying the edited copy onto
    // the object picked in scatterData.
    _newDataSourcesSettings.copyTo(_dataSourcesSettings);
  }

  static DataSourcesNode getDataSourcesNode(Namespace data)
  {
    return (DataSourcesNode)J2eeProfileEditor.getDescriptorNode(data);
  }

  public static void setDataSourcesNode(Namespace data, DataSourcesNode node)
  {
    J2eeProfileEditor.setDescriptorNode(node, data);
  }

  static DataSources getDataSources(Namespace ns)
  {
    // Callers such as DataSourcesNavigable treat a null result as having no data sources.
    return (DataSources)ns.find(DATA_SOURCES_KEY);
  }

  public static void setDataSources(Namespace ns, DataSources dataSources)
  {
    ns.findAndReplace(DATA_SOURCES_KEY, dataSources);
  }

  static BaseDataSource getDataSource(Namespace ns)
  {
    // Tree nodes for every data source type are registered under DATA_SOURCE_KEY, so this returns
    // whichever entry is selected.
    return (BaseDataSource)ns.find(DATA_SOURCE_KEY);
  }

  static void setDataSource(Namespace ns, BaseDataSource baseDs)
  {
    ns.findAndReplace(DATA_SOURCE_KEY, baseDs);
  }


  public static void setConnectionFactory(Namespace ns,
                                          ConnectionFactory connectionFactory)
  {
    ns.findAndReplace(CONNECTION_FACTORY_KEY, connectionFactory);
  }

  static ConnectionFactory getConnectionFactory(Namespace ns)
  {
    return (ConnectionFactory)ns.find(CONNECTION_FACTORY_KEY);
  }

  public static void setReplacementMessage(Namespace ns, String replacementMessage)
  {
    ns.findAndReplace(REPLACEMENT_MESSAGE, replacementMessage);
  }

  static String getReplacementMessage(Namespace ns)
  {
    return (String)ns.find(REPLACEMENT_MESSAGE);
  }

}
