/*
 * Edits an RtcConnectionType in a one-page dialog. The constructor shows the connection name as a
 * fixed label and copies seven string properties into text fields, one label and editor row each.
 * runDialog shows the panel through OnePageWizardDialogFactory, with the panel itself as the
 * VetoableChangeListener. When the dialog reports it is closing, vetoableChange copies every field
 * back into the same connection object. All properties are plain text, so no parsing or defaults
 * are involved.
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

import oracle.adf.share.deploy.connection.webcenter.rtc.RtcConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Panel for WebCenter RTC connections
 */
public class ConnectionsEditRtcPanel extends JPanel
    implements VetoableChangeListener {

  /**
   * Each editor is filled in the constructor and read in vetoableChange. tUser holds the value of
   * getUserDomain and setUserDomain, and tId holds the external application id.
   */
  private JTextField tUrl = new JTextField();
  private JTextField tId = new JTextField();
  private JTextField tDomain = new JTextField();
  private JTextField tPolicy = new JTextField();
  private JTextField tPoolName = new JTextField();
  private JTextField tUser = new JTextField();
  private JTextField tCallDomain = new JTextField();

  /**
   * The caller's connection. Edits are written into it directly rather than into a copy.
   */
  private RtcConnectionType conn = null;

  /**
   * Constructor
   *
   * @param connection   the RtcConnectionType object to edit
   */
  public ConnectionsEditRtcPanel(RtcConnectionType connection) {
    super();

    // Save the reference of the connection to be modified
    conn = connection;

    // Register for help
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_rtc_html");

    // Set up the Grid Bag panel
    GridBagConstraints gc =
      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(5, 5, 5, 5), 2, 2);

    // Because setConstraints stores a copy of the constraints, gc is safely reconfigured for each
    // component below.
    GridBagLayout gridbag = new GridBagLayout();

    setLayout(gridbag);

    // Row counter. The name sits in row 0 and the seven editors fill rows 1 through 7.
    int yIndex = 0;

    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
    // Label cells here pass 0, 1 as the last two configGC arguments, whereas the mail and personal
    // calendar panels pass 0, 0.
    gridbag.setConstraints(lName,
                           OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lName);

    // The name is shown as a fixed label and cannot be edited. Dereferencing connection here also
    // means a null connection fails during construction.
    JLabel lNameText = new JLabel(connection.getName());
    gridbag.setConstraints(lNameText,
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(lNameText);

    JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RTC_URL));
    yIndex++;
    gridbag.setConstraints(lUrl, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lUrl);
    tUrl.setText(connection.getBaseConnectionUrl());
    gridbag.setConstraints(tUrl, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tUrl);

    JLabel lId = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RTC_ID));
    yIndex++;
    gridbag.setConstraints(lId, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lId);
    tId.setText(connection.getExternalAppId());
    gridbag.setConstraints(tId, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tId);

    JLabel lDomain = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RTC_DOMAIN));
    yIndex++;
    gridbag.setConstraints(lDomain,
                           OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lDomain);
    tDomain.setText(connection.getDomain());
    gridbag.setConstraints(tDomain,
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tDomain);

    JLabel lPolicy = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RTC_POLICY));
    yIndex++;
    gridbag.setConstraints(lPolicy,
                           OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lPolicy);
    tPolicy.setText(connection.getPolicyURI());
    gridbag.setConstraints(tPolicy,
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tPolicy);

    JLabel lPoolName = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RTC_POOLNAME));
    yIndex++;
    gridbag.setConstraints(lPoolName,
                           OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lPoolName);
    tPoolName.setText(connection.getPoolName());
    gridbag.setConstraints(tPoolName,
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tPoolName);

    JLabel lUser = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RTC_USER));
    yIndex++;
    gridbag.setConstraints(lUser,
                           OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lUser);
    tUser.setText(connection.getUserDomain());
    gridbag.setConstraints(tUser,
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tUser);

    JLabel lCallDomain = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_RTC_CALL_DOMAIN));
    yIndex++;
    gridbag.setConstraints(lCallDomain,
                           OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 1));
    add(lCallDomain);
    tCallDomain.setText(connection.getCallDomain());
    gridbag.setConstraints(tCallDomain,
                           OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tCallDomain);

  }

  /**
   * Handle the dialog closing event
   *
   * @param evt a PropertyChangeEvent
   *
   * @throws PropertyVetoException
   */
  public void vetoableChange(final PropertyChangeEvent evt)
    throws PropertyVetoException {
    // conn needs no separate null test: it is assigned only in the constructor, which already
    // dereferences connection. Only events that JEWTDialog reports as a dialog close trigger the
    // write-back, and nothing here vetoes the close.
    if (JEWTDialog.isDialogClosingEvent(evt)) {
      // Set the values back in the connection object
      conn.setBaseConnectionUrl(tUrl.getText());
      conn.setExternalAppId(tId.getText());
      conn.setDomain(tDomain.getText());
      conn.setPolicyURI(tPolicy.getText());
      conn.setPoolName(tPoolName.getText());
      conn.setUserDomain(tUser.getText());
      conn.setCallDomain(tCallDomain.getText());
    }
  }

  /**
   * Display the dialog to edit a WebCenter RTC connection
   *
   * @return  true if the user selected OK, any other value denotes Cancel
   */
  public boolean runDialog() {
    // Returns the factory's result unchanged. Passing the panel again as the listener is what
    // makes vetoableChange run when the dialog closes.
    return OnePageWizardDialogFactory.runDialog(this, null,
                                                OdpArb.getString(OdpArb.CONN_EDIT_RTC_TITLE),
                                                7,
                                                (VetoableChangeListener)this);
  }
}
