/*
 * Edits a WSRP producer connection's proxy host and port in a one-page wizard dialog, with the
 * connection name shown read-only. The constructor fills the fields from the connection. When the
 * dialog reports that it is closing, vetoableChange writes the host text back and parses the port
 * text into an integer. runDialog passes the panel as both dialog content and listener, so the
 * write-back happens only through that closing event.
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
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.portlet.WSRPProducerConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Dialog to edit details of an WSRP Connection
 *
 */
public class ConnectionsEditWsrpPanel extends JPanel implements VetoableChangeListener {
    private JTextField  tHost   	= new JTextField();
    private JTextField  tPort    	= new JTextField();
    
    private WSRPProducerConnectionType conn	= null;
        
    public ConnectionsEditWsrpPanel(WSRPProducerConnectionType conn) {
		super();
		this.conn	= conn;
        
        // setup help system		
        HelpSystem.getHelpSystem().registerTopic(this, 
                "f1_jsr88_editconn_wsrp_html");
	  
		GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 1, 0,
								0, GridBagConstraints.NORTHWEST, 
								GridBagConstraints.HORIZONTAL, 
								new Insets(5, 5, 5, 5), 2, 2);
		
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);
		
		int yIndex = 0;
		JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
		gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
		this.add(lName);
        
		JLabel lNameText = new JLabel(conn.getName());
		gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
		this.add(lNameText);
        
		JLabel lHost = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WSRP_HOST));
        yIndex++;
		gridbag.setConstraints(lHost, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
		this.add(lHost);

		tHost.setText(conn.getProxyHost());
		gridbag.setConstraints(tHost, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
		add(tHost);
        
		JLabel lPort = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WSRP_PORT));
        yIndex++;
		gridbag.setConstraints(lPort, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
		this.add(lPort);

        try {
            // Any exception while reading or formatting the port is swallowed, which leaves the
            // port field empty instead of aborting construction.
            tPort.setText(Integer.toString(conn.getProxyPort()));
        }catch (Exception e){/* ignore  */}
		gridbag.setConstraints(tPort, OdpUtil.configGC(gc, 1, yIndex, 2, 1,1, 1));
		add(tPort);
	 
	}
	/*
	 * Process property change event when dialog is exiting
	 */
	@Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
		// Other property changes are ignored, and nothing here throws PropertyVetoException, so
		// closing is never vetoed.
		if (JEWTDialog.isDialogClosingEvent(evt))
		{   
            if (conn != null) {
                conn.setProxyHost(tHost.getText());
                try {
                    // Integer.valueOf accepts only a plain base-10 integer: "8080" stores 8080,
                    // while "", " 8080", "80a" or a value beyond int range throw
                    // NumberFormatException and store 0. Negative text such as "-1" parses and is
                    // stored as given.
                    conn.setProxyPort(Integer.valueOf(tPort.getText()));
                }catch (NumberFormatException e) {
                    conn.setProxyPort(0);
                }
            }
		}
	}

    public boolean runDialog() {
		// tHost is passed as the second argument, and the factory's boolean result is returned
		// unchanged.
		return OnePageWizardDialogFactory.runDialog(this, 
                                       tHost,
                                       OdpArb.getString(OdpArb.CONN_EDIT_WSRP_TITLE), 
                                       7, 
                                       this);
	}
}
