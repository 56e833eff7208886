/*
 * Builds the edit dialog for one web service port: a read-only label with the port's local name
 * sits above a tabbed pane of six sub-panels, each built from the same WebServicePortType. All
 * tabs share that one conn object and edit it directly. runDialog shows this panel with itself
 * registered as the veto listener. When the dialog reports a closing event, vetoableChange asks
 * every tab, in tab order, to write its fields back into conn through updateData. Even a tab the
 * user never opened is asked to write back.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Displays the modal dialog to allow editing of web service port settings.
 */
public class ConnectionsEditWebPortPanel extends JPanel implements VetoableChangeListener
{

    /**
     * Holds the six sub-panels; the tab order is the order in which they are added below.
     */
    private JTabbedPane tabbedPane = new JTabbedPane();

    /**
     * Each sub-panel is kept in a field so vetoableChange can reach it later; all six are created
     * in the constructor.
     */
    private ConnectionsEditWebPortGeneralPanel cewpGeneral = null;
    private ConnectionsEditWebPortKeystorePanel cewpKeystore = null;
    private ConnectionsEditWebPortProxyPanel cewpProxy = null;
    private ConnectionsEditWebPortTrustPanel cewpTrust = null;
    private ConnectionsEditWebPortWsSecPanel cewpWsSec = null;
    private ConnectionsEditWebPortPolicyRefPanel cewpPolicyRef = null;

    /**
     * Constructor
     * @param conn
     */
    public ConnectionsEditWebPortPanel(WebServicePortType conn)
    {
        // Links this panel to its F1 help topic.
        HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_webport_html");

        // One constraints object is reused for every component, and each add first passes it
        // through OdpUtil.configGC with the cell for that component.
        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(5, 5, 5, 5), 2, 2);
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        int yIndex = 0;

        JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_NAME));
        gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
        add(lName);
        // The port name is a plain label, not a field, so it can't be changed in this dialog; only
        // the local part of the name is shown.
        JLabel lNameText = new JLabel(conn.getPortName().getLocalPart());
        gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 1, 1, 0.0, 0.0));
        add(lNameText);

        // Every tab gets the same conn, so edits from all tabs land on one object.
        this.cewpGeneral = new ConnectionsEditWebPortGeneralPanel(conn);
        this.cewpKeystore = new ConnectionsEditWebPortKeystorePanel(conn);
        this.cewpProxy = new ConnectionsEditWebPortProxyPanel(conn);
        this.cewpTrust = new ConnectionsEditWebPortTrustPanel(conn);
        this.cewpWsSec = new ConnectionsEditWebPortWsSecPanel(conn);
        this.cewpPolicyRef = new ConnectionsEditWebPortPolicyRefPanel(conn);

        this.tabbedPane.addTab(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_GEN_TITLE), cewpGeneral);
        this.tabbedPane.addTab(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_KEY_TITLE), cewpKeystore);
        this.tabbedPane.addTab(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_PROXY_TITLE), cewpProxy);
        this.tabbedPane.addTab(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_TRUST_TITLE), cewpTrust);
        this.tabbedPane.addTab(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_TITLE), cewpWsSec);
        this.tabbedPane.addTab(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_TITLE), cewpPolicyRef);

        // 1 is GridBagConstraints.BOTH; it is set after the label row so only the tabbed pane
        // stretches in both directions.
        gc.fill = 1;
        // ++yIndex puts the tabbed pane on the row below the name, spanning both the label and its
        // value.
        gridbag.setConstraints(this.tabbedPane, OdpUtil.configGC(gc, 0, ++yIndex, 2, 1, 1.0, 1.0));
        add(this.tabbedPane);
    }

    /**
     * Called before dialog closing; writes the data of every tab to the connection.
     * @param evt
     * PropertyVetoException
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
        // Only a dialog-closing event writes anything back; other vetoable events pass through
        // untouched, and nothing here throws PropertyVetoException itself.
        if (JEWTDialog.isDialogClosingEvent(evt))
        {
            if (this.cewpGeneral != null)
                this.cewpGeneral.updateData();
            if (this.cewpKeystore != null)
                this.cewpKeystore.updateData();
            if (this.cewpProxy != null)
                this.cewpProxy.updateData();
            if (this.cewpTrust != null)
                this.cewpTrust.updateData();
            if (this.cewpWsSec != null)
                this.cewpWsSec.updateData();

            if (this.cewpPolicyRef != null)
                this.cewpPolicyRef.updateData();
        }
    }

    /**
     * DialogFactory create dialog
     * @return
     * boolean
     */
    public boolean runDialog()
    {
        // Passes this panel both as the content and as the veto listener, which is how
        // vetoableChange receives the closing event; the factory's boolean is returned unchanged.
        return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_TITLE),
                                                    7, this);
    }

}
