/*
 * Builds an edit panel for a forum connection: a read-only name, then label and text-field rows
 * for URL, admin user, the two policy URIs and the recipient key alias, each pre-filled from the
 * connection. runDialog shows the panel in a one-page wizard dialog and passes the panel as the
 * final argument. On the dialog-closing event, vetoableChange copies all five text fields back
 * into the connection. The name is shown but never written back.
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

import oracle.adf.share.deploy.connection.webcenter.forum.ForumConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditForumPanel extends JPanel
  implements VetoableChangeListener {

  /**
   * One text field per editable property; vetoableChange reads each of them back on close.
   */
  private JTextField tUrl = new JTextField();
  private JTextField tAdminUser = new JTextField();
  private JTextField tRecipientKeyAlias = new JTextField();
  private JTextField tPolicyURIForAuthAccess = new JTextField();
  private JTextField tPolicyURIForPublicAccess = new JTextField();

  /**
   * Connection being edited; it is set once in the constructor and updated in place by
   * vetoableChange.
   */
  private ForumConnectionType conn = null;

  public ConnectionsEditForumPanel(ForumConnectionType conn) {
    super();
    this.conn = conn;
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_forum_html");
	  // Every row is placed through this one constraints object; setConstraints stores a copy, so
	  // reusing it leaves the settings of earlier rows intact.
	  GridBagConstraints gc =
	        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
	                               GridBagConstraints.HORIZONTAL,
	                               new Insets(5, 5, 5, 5), 2, 2);
	  GridBagLayout gridbag = new GridBagLayout();
	  setLayout(gridbag);

    // yIndex is incremented before each new label, giving one grid row per property: name at row
    // 0, URL 1, admin user 2, authenticated-access policy 3, public-access policy 4 and recipient
    // key alias 5.
    int yIndex = 0;
    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
    gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lName);
    JLabel lNameText = new JLabel(conn.getName());
    gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(lNameText);
    JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_FORUM_URL));
    ++yIndex;
    gridbag.setConstraints(lUrl, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lUrl);
    tUrl.setText(conn.getUrl());
    gridbag.setConstraints(tUrl, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tUrl);
    JLabel lAdminUser = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_FORUM_USER));
    ++yIndex;
    gridbag.setConstraints(lAdminUser, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lAdminUser);
    tAdminUser.setText(conn.getAdminUser());
    gridbag.setConstraints(tAdminUser, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tAdminUser);
    JLabel lPolicyURIForAuthAccess = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_POLICY_URI_FOR_AUTH_ACCESS));
    ++yIndex;
    gridbag.setConstraints(lPolicyURIForAuthAccess, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lPolicyURIForAuthAccess);
    tPolicyURIForAuthAccess.setText(conn.getPolicyURIForAuthenticatedAccess());
    gridbag.setConstraints(tPolicyURIForAuthAccess, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tPolicyURIForAuthAccess);
    JLabel lPolicyURIForPublicAccess = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_POLICY_URI_FOR_PUBLIC_ACCESS));
    ++yIndex;
    gridbag.setConstraints(lPolicyURIForPublicAccess, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lPolicyURIForPublicAccess);
    tPolicyURIForPublicAccess.setText(conn.getPolicyURIForPublicAccess());
    gridbag.setConstraints(tPolicyURIForPublicAccess, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tPolicyURIForPublicAccess);
    // The recipient key alias appears last on screen, even though its field is declared before the
    // policy URI fields.
    JLabel lRecipientKeyAlias = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RECIPIENT_KEY_ALIAS));
    ++yIndex;
    gridbag.setConstraints(lRecipientKeyAlias, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lRecipientKeyAlias);
    tRecipientKeyAlias.setText(conn.getRecipientKeyAlias());
    gridbag.setConstraints(tRecipientKeyAlias, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tRecipientKeyAlias);
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
	    // Each setter receives the text exactly as typed, with no trimming or validation; an
	    // emptied field passes an empty string.
	    if (JEWTDialog.isDialogClosingEvent(evt)) {
	    	conn.setUrl(tUrl.getText());
	    	conn.setAdminUser(tAdminUser.getText());
	    	conn.setPolicyURIForAuthenticatedAccess(tPolicyURIForAuthAccess.getText());
	    	conn.setPolicyURIForPublicAccess(tPolicyURIForPublicAccess.getText());
	    	conn.setRecipientKeyAlias(tRecipientKeyAlias.getText());
	    }
  }
  
  public boolean runDialog() {
    return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_FORUM_TITLE),
            7, this);
  }
}
