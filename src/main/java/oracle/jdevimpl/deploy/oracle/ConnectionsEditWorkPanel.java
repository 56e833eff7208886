/*
 * Shows a BPEL connection's name read-only and its URL in an editable field, inside a one-page
 * wizard dialog. runDialog hands this panel to the dialog factory as both content and vetoable
 * change listener. vetoableChange copies the URL text into the connection when the dialog signals
 * that it is closing. The constructor reads from the connection, so the connection must be
 * non-null.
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

import oracle.adf.share.deploy.connection.webcenter.bpel.BPELConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Dialog to edit details of an BPEL Connection
 *
 */
public class ConnectionsEditWorkPanel extends JPanel implements VetoableChangeListener {
    private JTextField  tUrl 	    = new JTextField();
    
    private BPELConnectionType conn		= null;
        
    public ConnectionsEditWorkPanel(BPELConnectionType conn) {
		super();
		this.conn	= conn;
        
        // setup help system		
        HelpSystem.getHelpSystem().registerTopic(this, 
                "f1_jsr88_editconn_bpel_html");
	  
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
        
		// The name appears as a plain label, so it cannot be edited and is never written back.
		JLabel lNameText = new JLabel(conn.getName());
		gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
		this.add(lNameText);
        
        JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WORK_URL));
        yIndex++;
        gridbag.setConstraints(lUrl, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0,0));
        this.add(lUrl);

        tUrl.setText(conn.getURL());
        gridbag.setConstraints(tUrl, OdpUtil.configGC(gc, 1, yIndex, 2, 1,1, 1));
        add(tUrl);	
	}

    /*
     * Process property change event when dialog is exiting
     */
	@Override
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
		// Events that are not dialog-closing events are ignored, and this listener never throws
		// PropertyVetoException, so it never blocks closing.
		if (JEWTDialog.isDialogClosingEvent(evt))
		{
            // The raw field text is stored as is; an empty field sets an empty URL.
            conn.setURL(tUrl.getText());
        }
    }

    public boolean runDialog() {
		// The panel is passed both as the dialog content and as the final argument, the
		// VetoableChangeListener through which its edit is saved; the factory's boolean result is
		// returned unchanged.
		return OnePageWizardDialogFactory.runDialog(this, 
                                       null, 
                                       OdpArb.getString(OdpArb.CONN_EDIT_WORK_TITLE), 
                                       7, 
                                       this);
	}
}
