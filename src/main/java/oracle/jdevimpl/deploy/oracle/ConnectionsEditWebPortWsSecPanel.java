/*
 * Builds a scrollable form of seven labelled text fields that shows a web service port's
 * WS-Security settings, and copies the edited text back into that port on request. The constructor
 * reads every value from the WebServicePortType passed in and lays label and field pairs out row
 * by row inside an inner panel. It then wraps that panel in a scroll pane. The port object is
 * shared state: the constructor only reads it and updateData is the only method that writes it, so
 * edits stay in the fields until a caller invokes updateData.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;

/**
 * Dialog to edit details of an WebService Connection
 *
 */
public class ConnectionsEditWebPortWsSecPanel extends JPanel {
    /**
     * Each field is filled from its matching getter in the constructor and read back by its
     * matching setter in updateData, so adding a setting means touching both places plus a new
     * label row.
     */
    private JTextField  tEncAlias 	    = new JTextField();
    private JTextField  tKerberos 	    = new JTextField();
    private JTextField  tKeyLoc    	    = new JTextField();
    private JTextField  tKeyType        = new JTextField();
    private JTextField  tReceipient     = new JTextField();
    private JTextField  tSaml     		= new JTextField();
    private JTextField  tSigAlias 	    = new JTextField();
    
    private WebServicePortType conn		= null;
        
    public ConnectionsEditWebPortWsSecPanel(WebServicePortType conn) {
		super();
		this.conn	= conn;
	  
		// One constraints object is reused for every component; GridBagLayout.setConstraints
		// stores a copy, so later changes to gc do not alter components already placed.
		GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 1, 0,
								0, GridBagConstraints.NORTHWEST, 
								GridBagConstraints.HORIZONTAL, 
								new Insets(5, 5, 5, 5), 2, 2);
		
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);
		
		int yIndex = 0;
        
		JPanel mainPanel = new JPanel();
		// The same GridBagLayout instance manages both this panel and mainPanel; it keeps
		// constraints per component, so the children of the two containers do not overwrite each
		// other's settings.
		mainPanel.setLayout(gridbag);
		
		JLabel lEncAlias = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_ENC_ALIAS));
		gridbag.setConstraints(lEncAlias, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
		mainPanel.add(lEncAlias);
        
		// conn is dereferenced here without a check, so a null port makes the constructor throw a
		// NullPointerException.
		tEncAlias.setText(conn.getWsSecEncKeyAlias());
		gridbag.setConstraints(tEncAlias, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 0,0));
		mainPanel.add(tEncAlias);
        
		JLabel lKerberos = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_KERBEROS));
        // yIndex is bumped before each new label so that the label and field of one setting share
        // a row; the seven settings occupy rows 0 through 6.
        yIndex++;
		gridbag.setConstraints(lKerberos, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0,0));
		mainPanel.add(lKerberos);
        
		tKerberos.setText(conn.getWsSecKerberosServicePrincipal());
		gridbag.setConstraints(tKerberos, OdpUtil.configGC(gc, 1, yIndex, 2, 1,0, 0));
		mainPanel.add(tKerberos);

		JLabel lKeyLoc = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_KEY_LOC));
        yIndex++;
		gridbag.setConstraints(lKeyLoc, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0,0));
		mainPanel.add(lKeyLoc);
        
		tKeyLoc.setText(conn.getWsSecKeystoreLocation());
		gridbag.setConstraints(tKeyLoc, OdpUtil.configGC(gc, 1, yIndex, 2, 1,0, 0));
		mainPanel.add(tKeyLoc);

		JLabel lKeyType = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_KEY_TYPE));
        yIndex++;
		gridbag.setConstraints(lKeyType, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0,0));
		mainPanel.add(lKeyType);
        
		tKeyType.setText(conn.getWsSecKeystoreType());
		gridbag.setConstraints(tKeyType, OdpUtil.configGC(gc, 1, yIndex, 2, 1,0, 0));
		mainPanel.add(tKeyType);

		JLabel lReceipient = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_RECIPIENT));
        yIndex++;
		gridbag.setConstraints(lReceipient, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0,0));
		mainPanel.add(lReceipient);
        
		tReceipient.setText(conn.getWsSecRecipientKeyAlias());
		gridbag.setConstraints(tReceipient, OdpUtil.configGC(gc, 1, yIndex, 2, 1,0, 0));
		mainPanel.add(tReceipient);
        
        JLabel lSaml = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_SAML));
        yIndex++;
        gridbag.setConstraints(lSaml, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
        mainPanel.add(lSaml);
        
        tSaml.setText(conn.getWsSecSamlIssuerName());
        gridbag.setConstraints(tSaml, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 0, 0));
        mainPanel.add(tSaml);

        JLabel lSigAlias = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_WSSEC_SIG_ALIAS));
        yIndex++;
        gridbag.setConstraints(lSigAlias, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0,0));
        mainPanel.add(lSigAlias);
        
        tSigAlias.setText(conn.getWsSecSigKeyAlias());
        gridbag.setConstraints(tSigAlias, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
        mainPanel.add(tSigAlias);
        
		JScrollPane scrollPane = new JScrollPane(mainPanel);
		// fill is switched to BOTH only after all rows are placed, so the fields keep HORIZONTAL
		// fill while the scroll pane stretches both ways.
		gc.fill = GridBagConstraints.BOTH;	        
		gridbag.setConstraints(scrollPane, OdpUtil.configGC(gc, 0, 0, 1, 1, 1, 1));
		this.add(scrollPane);
	}
	
	/**
	 * Update the connection with dialog data
	 */
	public void updateData() {
        // Every field is written back, changed or not; a cleared field stores an empty string,
        // because getText returns empty text rather than null.
        conn.setWsSecEncKeyAlias(tEncAlias.getText());
        conn.setWsSecKerberosServicePrincipal(tKerberos.getText());
        conn.setWsSecKeystoreLocation(tKeyLoc.getText());
        conn.setWsSecKeystoreType(tKeyType.getText());
        conn.setWsSecRecipientKeyAlias(tReceipient.getText());
        conn.setWsSecSamlIssuerName(tSaml.getText());
        conn.setWsSecSigKeyAlias(tSigAlias.getText());
    }
}
