/*
 * Builds the data sources editor's navigation tree. The parent node shows DataSourcesPanel and
 * gets one child for each data source in the DataSources object stored in the namespace. Each
 * child's panel is picked from the data source's numeric type. The data source is handed over
 * under the same key that DataSourcesEditor.getDataSource reads.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.DetailNavigable;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.ds.BaseDataSource;
import oracle.jdeveloper.xml.oc4j.ds.DataSources;
import oracle.jdevimpl.xml.ParentNavigable;

/**
 * A Navigable for a set of data sources.
 *
 *
 */
public class DataSourcesNavigable extends ParentNavigable
{

  public DataSourcesNavigable()
  {
    super(DsArb.getString(DsArb.DATA_SOURCES_NAV), DataSourcesPanel.class);
  }

  protected Iterator getChildIterator(Namespace dataScope)
  {
    DataSources dataSources = DataSourcesEditor.getDataSources(dataScope);
    // With no DataSources in the namespace, the tree gets no children rather than failing.
    if (dataSources != null)
    {
      return dataSources.getDataSources().iterator();
    }
    else
    {
      return emptyIterator();
    }
  }


  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data)
  {
    // Every child comes from the DataSources element list, so each is cast to BaseDataSource; an
    // element of another type would fail the cast.
    return createTreeNodeImpl(nc, (BaseDataSource)data);
  }

  /**
   * Creates a tree node for the DataSource
   * @param nc                         <code>NavigableContext</code>
   * @param dataSource                 <code>BaseDataSource</code>
   * @return DefaultMutableTreeNode
   */
  static DefaultMutableTreeNode createTreeNodeImpl(NavigableContext nc, BaseDataSource dataSource)
  {
    final Navigable nav;
    // Types 4, 2 and 8 get detail navigables titled with a formatted string holding the name. Any
    // other type falls to a plain node titled with the bare name and shown with DataSourcePanel.
    switch (dataSource.type())
    {
      case 4: {
        nav = new DetailNavigable(DsArb.format(DsArb.MANAGED_DS_NAV_TYPE, dataSource.getName()), ManagedDataSourcePanel.class, null);
        return createTreeNode(nc, dataSource, DataSourcesEditor.DATA_SOURCE_KEY, nav);
      }
      case 2: {
        nav = new DetailNavigable(DsArb.format(DsArb.NATIVE_DS_NAV_TYPE, dataSource.getName()), NativeDataSourcePanel.class, null);
        return createTreeNode(nc, dataSource, DataSourcesEditor.DATA_SOURCE_KEY, nav);
      }
      case 8: {
        // Type 8 is the only case with a sub-page: a ConnectionFactoryPanel node nested under its
        // ConnectionPoolPanel node.
        Navigable pool =new Navigable(DsArb.getString(DsArb.CONNECTION_FACTORY_NAV), 
                                             ConnectionFactoryPanel.class);      
        nav = new DetailNavigable(DsArb.format(DsArb.CONN_POOL_A_PANEL_NAV_TYPE, 
                                               dataSource.getName()), 
                                  ConnectionPoolPanel.class, 
                                  new Navigable[] {pool});
        return createTreeNode(nc, dataSource, DataSourcesEditor.DATA_SOURCE_KEY, nav);
      }
      default: {
        return createTreeNode(nc, dataSource, DataSourcesEditor.DATA_SOURCE_KEY, dataSource.getName(),
                              DataSourcePanel.class, null);
      }
    }
  }

}
