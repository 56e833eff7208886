/*
 * Lists the entity deployment's cmp-field-mappings and, once database metadata is available, hosts
 * a two-tab editor for cmp fields and relationships. On entry it resolves a data source, derives a
 * connection name from it, and publishes the project, both jars, entity, deployment, mapping list
 * and metadata into the traversable context for the tab panels. It then requests a connection.
 * Until that succeeds, a wrapped status label fills the panel in place of the tabs.
 * showTabbedPanel swaps the two, and _tabbedPanelShown records which one is present; onExit and
 * help lookup depend on it. New mappings are created through a dialog holding only a name field.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.model.Project;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.ejb.mapper.CmpFieldsPanel;
import oracle.jdevimpl.ejb.mapper.MappingUtils;
import oracle.jdevimpl.ejb.mapper.RelationshipsPanel;
import oracle.jdevimpl.xml.CreateSupport;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.NDRPanel;

/**
 * NDRPanel for all CmpFieldMapping objects.
 */
public class CmpFieldMappingsPanel extends NDRPanel implements CreateSupport 
{
  public CmpFieldMappingsPanel()
  {
    setLayout(new GridBagLayout());
    
    // The status label replaces the tabbed panel to show conditions
    // such as a missing database connection.
    _statusLabel.setForeground(SystemColor.BLUE);

    // The flag starts false, so this adds the tabs. The status label is not yet a child, so
    // removing it does nothing.
    showTabbedPanel(null);
  }

  /**
   * Two tabs with resource titles: cmp fields first, relationships second.
   */
  private static Navigable[] getNavigables()
  {
    return new Navigable[]
    {
        new Navigable(
                      EjbArb.getString(134), 
                      CmpFieldsPanel.class
                      ),
        new Navigable(
                      EjbArb.getString(135), 
                      RelationshipsPanel.class
                      )
    };
  }

  /**
   * Determines if all the right connection/objects exist to allow 
   * operations in this panel, and if so brings up the tabbed panel.
   */
  @Override
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);

    setElementList(Oc4jEjbJarEditor.getEntityDeployment(tc).getCmpFieldMappings());

    //////////////////////////////////////////////////////////////////////
    //
    // Establish the data and place in the different parts of the
    // user-object that other panels will need.
    //

    Project project = Oc4jEjbJarEditor.getProject(tc);
    OrionEjbJar orionEjbJar = Oc4jEjbJarEditor.getOrionEjbJar(tc);
    EjbJar ejbJar = Oc4jEjbJarEditor.getCorrespondingEjbJar(tc);
    EntityDeployment entityDeployment = Oc4jEjbJarEditor.getEntityDeployment(tc);
    Entity entity = (Entity)EjbJarHelper.findEjb(ejbJar, 
                                                 entityDeployment.getName());

    // With no data source on the deployment, fall back to element 0 of the orion jar's data
    // sources when any element is non-null. If element 0 itself is null, connName stays null
    // below.
    String dataSource = entityDeployment.getDataSource();

    if( !ModelUtil.hasLength(dataSource) )
    {
      String[] dataSources = OrionEjbJarHelper.getDatasources(orionEjbJar);

      if( ModelUtil.hasNonNullElement(dataSources) )
      {
        dataSource = dataSources[0];
      }
    }

    String connName = 
      ModelUtil.hasLength(dataSource) ? 
        OrionEjbJarHelper.datasourceToConnectionName(dataSource) : null;

    // Stored even when null; the connection step below reads it back from the context under the
    // same key.
    tc.put("currConnName", connName);

    if( ModelUtil.hasLength(connName) )
    {
      // force the datasource-name to the "standard" ds name
      entityDeployment.setDataSource("jdbc/" + connName + "DS");
    }

    MappingUtils.putProject(tc, project);
    // Each entry starts with a fresh, empty column-wrapper map.
    MappingUtils.putColumnWrappersMap(tc, new HashMap());
    MappingUtils.putEjbJar(tc, ejbJar);
    MappingUtils.putOrionEjbJar(tc, orionEjbJar);
    MappingUtils.putEntity(tc, entity);
    MappingUtils.putEntityDeployment(tc, entityDeployment);
    MappingUtils.putCmpFieldMappings(tc, getElementList());
    // Metadata from an earlier entry is cleared before the check below, which decides whether a
    // connection must be requested.
    MappingUtils.putMetaData(tc, null);

    if( MappingUtils.getMetaData(tc) == null )
    {
      // When the dialog call returns false, a resource message is shown on the status label and
      // the tabs get no onEntry.
      if( !MappingUtils.invokeConnectionDialog((JComponent)(tc.getDesignTimeObject(
                                               "navigable-ui-container")), tc) )
      {
        showTabbedPanel(EjbArb.getString(136));
        return;
      }
      else
      {
        Object md = MappingUtils.doSetConnection((String)tc.get("currConnName"));
        
        if( md == null )
        {
          // A null metadata result shows a message formatted with the stored connection name and
          // keeps the tabs hidden.
          showTabbedPanel(EjbArb.format(137, (String)tc.get("currConnName")));
          return;
        }

        MappingUtils.putMetaData(tc, (java.sql.DatabaseMetaData) md);
      }
    }

    // The tabs are put in place before their onEntry, which reads the values published into the
    // context above.
    showTabbedPanel(null);

    _tabbedPanel.onEntry(tc);

    updateUI();
  }

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    // The tabs only received onEntry while shown, so only then do they get onExit; otherwise
    // leaving this page does nothing.
    if( _tabbedPanelShown )
    {
      _tabbedPanel.onExit(tc);
    }
  }

  public String getHelpID()
  {
    // No help topic is offered while the status label is showing.
    return _tabbedPanelShown ? _tabbedPanel.getHelpID() : null;
  }

  // CreateSupport impl
  protected DetailPanel newCreatePanel()
  {
    return new Create(true);
  }

  protected String getElementListItemKey()
  {
    return "cmp-field-mapping";
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc,
                                                  Object data)
  {
    return CmpFieldMappingsNavigable.createTreeNodeImpl(nc, (CmpFieldMapping) data);
  }

  protected boolean selectNewChildren()
  {
    return false;
  }

  /**
   * Create dialog for a new mapping. onEntryImpl copies the mapping's name into the field and
   * onExitImpl writes the text back, so no other attribute is touched.
   */
  private static class Create
    extends DetailPanel
  {
    Create(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oejb_cmpfieldmap_new_html");

      _tfName = addWatchedTextField(EjbArb.getString(138));
    }

    protected void onEntryImpl(TraversableContext tc,
                               Object data)
    {
      CmpFieldMapping cmpFieldMapping = (CmpFieldMapping)data;

      _tfName.setText(cmpFieldMapping.getName());
    }

    protected void onExitImpl(TraversableContext tc,
                              Object data)
    {
      CmpFieldMapping cmpFieldMapping = (CmpFieldMapping)data;

      cmpFieldMapping.setName(_tfName.getText());
    }

    protected String getDialogTitle()
    {
      return EjbArb.getString(139);
    }

    private final JTextField _tfName;
  }

  /**
   * A non-empty msg goes on the status label, swapping the label in for the tabs if they were
   * present. A null or empty msg puts the tabs back. Both use the single GridBag cell 0,0
   * stretched both ways, so only one of them is a child at a time.
   */
  private void showTabbedPanel(String msg)
  {
    Insets insets = new Insets(0, 0, 0, 0);

    if( ModelUtil.hasLength(msg) )
    {
      if( _tabbedPanelShown )
      {
        remove(_tabbedPanel);
        add(_statusLabel, 
            gbc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
                GridBagConstraints.BOTH, 
                insets));
        _tabbedPanelShown = false;
      }

      _statusLabel.setText(msg);
    }
    else
    {
      if( _tabbedPanelShown )
      {
        return;
      }
      remove(_statusLabel);
      add(_tabbedPanel, 
          gbc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, 
              GridBagConstraints.BOTH, 
              insets));
      _tabbedPanelShown = true;
    }
  }

  /**
   * Built during field initialisation, before the constructor body calls showTabbedPanel.
   */
  private final TabbedPanel _tabbedPanel = new TabbedPanel(getNavigables());

  /**
   * True exactly while _tabbedPanel is a child of this panel.
   */
  private boolean _tabbedPanelShown;

  private final JWrappedLabel _statusLabel = new JWrappedLabel();

}
