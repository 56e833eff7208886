/*
 * Top page for one data source: a TabbedPanel with connection, JNDI names, tuning and properties
 * tabs fills the panel, and entry and exit are passed on to it. On entry the NDRPanel base also
 * receives the current list of data sources from DataSourcesEditor, after the superclass and the
 * tabs have run.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.ds.DataSources;
import oracle.jdevimpl.xml.DeleteSupport;
import oracle.jdevimpl.xml.NDRPanel;

/**
 * Top panel of Data Source editor.
 */
public class DataSourcePanel extends NDRPanel implements DeleteSupport {
  /**
   * Create the DataSourcePanel.
   */
  public DataSourcePanel() {
    // The four tab pages all read the same traversal context that onEntry passes to the
    // TabbedPanel.
    _tabbedPanel =
        new TabbedPanel(new Navigable[] {
                        new Navigable(DsArb.getString(DsArb.DATA_SOURCE_PANEL_CONNECTION_NAV),
                                      ConnectionPanel.class),
                        new Navigable(DsArb.getString(DsArb.DATA_SOURCE_PANEL_JNDI_NAMES_NAV),
                                      JndiNamesPanel.class),
                        new Navigable(DsArb.getString(DsArb.DATA_SOURCE_PANEL_TUNING_NAV),
                                      TuningPanel.class),
                        new Navigable(DsArb.getString(DsArb.DATA_SOURCE_PANEL_PROPERTIES_NAV),
                                      PropertiesPanel.class) }
    );

  add(_tabbedPanel,
      gbc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

  setHelpID("f1_eos_ds_inst_html");}

  // -------------------------------------------------------- PUBLIC METHODS

  /**
   * Transfer data model to components.
   */
  @Override
  public void onEntry(TraversableContext context) {
    super.onEntry(context);
    _tabbedPanel.onEntry(context);
    DataSources dataSources = DataSourcesEditor.getDataSources(context);
    setElementList(dataSources.getDataSources());    
  }

  /**
   * Send data back to data model.
   */
  @Override
  public void onExit(TraversableContext context) throws TraversalException {
    // Any TraversalException from the tabs passes out of this method unchanged, since none is
    // caught here.
    _tabbedPanel.onExit(context);
  }

  private final TabbedPanel _tabbedPanel;
}
