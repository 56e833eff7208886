/*
 * Builds an edit panel for an HTTP URL connection: a read-only name and five text fields for URL,
 * proxy host, proxy port, authentication realm and challenge authentication type, pre-filled from
 * the connection. runDialog shows it in a one-page wizard dialog and passes the panel as the final
 * argument. On the dialog-closing event, vetoableChange writes the fields back. Only the port is
 * converted, from text to an integer; the other values are copied as typed.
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

import oracle.adf.share.deploy.connection.url.HttpURLConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditHttpPanel extends JPanel
  implements VetoableChangeListener {

  /**
   * One field per editable property, each read back in vetoableChange.
   */
  private JTextField tUrl = new JTextField();
  private JTextField tHost = new JTextField();
  /**
   * The port is edited as text and turned back into a number only on close.
   */
  private JTextField tPort = new JTextField();
  private JTextField tRealm = new JTextField();
  private JTextField tAuth = new JTextField();

  private HttpURLConnectionType conn = null;

  public ConnectionsEditHttpPanel(HttpURLConnectionType connType) {
    super();
    conn = connType;
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_http_html");
	  GridBagConstraints gc =
	        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
	                               GridBagConstraints.HORIZONTAL,
	                               new Insets(5, 5, 5, 5), 2, 2);
	  GridBagLayout gridbag = new GridBagLayout();
	  setLayout(gridbag);

    // yIndex gives one row per property: name 0, URL 1, proxy host 2, port 3, realm 4 and
    // authentication type 5.
    int yIndex = 0;
    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
    gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lName);
    JLabel lNameText = new JLabel(connType.getName());
    gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(lNameText);
    JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_HTTP_URL));
    ++yIndex;
    gridbag.setConstraints(lUrl, OdpUtil.configGC(gc, 0, 1, yIndex, 1, 0.0, 0.0));
    add(lUrl);
    tUrl.setText(connType.getURL());
    gridbag.setConstraints(tUrl, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tUrl);
    JLabel lHost = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_HTTP_HOST));
    ++yIndex;
    gridbag.setConstraints(lHost, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lHost);
    tHost.setText(connType.getProxyHost());
    gridbag.setConstraints(tHost, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tHost);
    JLabel lPort = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_HTTP_PORT));
    ++yIndex;
    gridbag.setConstraints(lPort, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lPort);
    // The port object is shown in its string form for editing.
    tPort.setText(connType.getProxyPort().toString());
    gridbag.setConstraints(tPort, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tPort);
    JLabel lRealm = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_HTTP_REALM));
    ++yIndex;
    gridbag.setConstraints(lRealm, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lRealm);
    tRealm.setText(connType.getAuthenticationRealm());
    gridbag.setConstraints(tRealm, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tRealm);
    JLabel lAuth = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_HTTP_AUTH));
    ++yIndex;
    gridbag.setConstraints(lAuth, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lAuth);
    tAuth.setText(connType.getChallengeAuthenticationType());
    gridbag.setConstraints(tAuth, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tAuth);
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
	    if (JEWTDialog.isDialogClosingEvent(evt)) {
	      if(conn != null) {
	    	conn.setURL(tUrl.getText());
	    	conn.setProxyHost(tHost.getText());
	    	// Integer.valueOf accepts only a plain decimal string: "8080" stores 8080 and "-1"
	    	// stores -1, while "", "80a" or " 8080" with a leading space throw
	    	// NumberFormatException, and port 0 is stored instead.
	    	try {
				conn.setProxyPort(Integer.valueOf(tPort.getText()));
			} catch (NumberFormatException nfe) {
				conn.setProxyPort(0);
			}
	    	conn.setAuthenticationRealm(tRealm.getText());
	    	conn.setChallengeAuthenticationType(tAuth.getText());
	      }
	    }
  }
  
  public boolean runDialog() {
    return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_HTTP_TITLE),
            7, this);
  }
}
