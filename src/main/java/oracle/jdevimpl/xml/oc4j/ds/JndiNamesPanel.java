/*
 * Edits the six JNDI location strings of the DataSource held by the traversal context. onEntry
 * copies each getter's value into its text field, and onExit writes each field's text back through
 * the matching setter, pairing fields and accessors one to one.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.ds.DataSource;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * Panel used to set the JNDI names of the data source.
 */
public class JndiNamesPanel extends TwoColumnPanel {

    /**
     * Field initializers run before this constructor body, so all six labeled fields have already
     * been added in declaration order when addFill is called.
     */
    public JndiNamesPanel() {
        addFill();
    }

    @Override
    public void onEntry(TraversableContext context) {
        // The cast throws ClassCastException if the context's data source is not a DataSource.
        DataSource ds = (DataSource) DataSourcesEditor.getDataSource(context);
        _tfLocation.setText(ds.getLocation());
        _tfEjbLocation.setText(ds.getEjbLocation());
        _tfXaLocation.setText(ds.getXaLocation());
        _tfPooledLocation.setText(ds.getPooledLocation());
        _tfSourceLocation.setText(ds.getSourceLocation());
        _tfXaSourceLocation.setText(ds.getXaSourceLocation());
    }

    @Override
    public void onExit(TraversableContext context) {
        DataSource ds = (DataSource) DataSourcesEditor.getDataSource(context);
        ds.setLocation(getText(_tfLocation));
        ds.setEjbLocation(getText(_tfEjbLocation));
        ds.setXaLocation(getText(_tfXaLocation));
        ds.setPooledLocation(getText(_tfPooledLocation));
        ds.setSourceLocation(getText(_tfSourceLocation));
        ds.setXaSourceLocation(getText(_tfXaSourceLocation));
    }

    /**
     * Each initializer adds its field as it runs, so the declaration order sets the row order.
     */
    private final JTextField _tfLocation = addLabeledTextField(
            DsArb.getString(DsArb.JNDI_NAMES_PANEL_LOCATION_FIELD));
    private final JTextField _tfEjbLocation = addLabeledTextField(
            DsArb.getString(DsArb.JNDI_NAMES_PANEL_EJB_LOCATION_FIELD));
    private final JTextField _tfXaLocation = addLabeledTextField(
            DsArb.getString(DsArb.JNDI_NAMES_PANEL_XA_LOCATION_FIELD));
    private final JTextField _tfPooledLocation = addLabeledTextField(
            DsArb.getString(DsArb.JNDI_NAMES_PANEL_POOLED_LOCATION_FIELD));
    private final JTextField _tfSourceLocation = addLabeledTextField(
            DsArb.getString(DsArb.JNDI_NAMES_PANEL_SOURCE_LOCATION_FIELD));
    private final JTextField _tfXaSourceLocation = addLabeledTextField(
            DsArb.getString(DsArb.JNDI_NAMES_PANEL_XA_SOURCE_LOCATION_FIELD));

}
