/*
 * Shows the properties of a MailConnectionType in a one-page dialog and copies the edited values
 * back into the same object. The constructor keeps the connection in conn, fills one text field or
 * check box per property, and lays each out as a label and editor row in a GridBagLayout.
 * runDialog hands the panel to OnePageWizardDialogFactory and also registers it as the dialog's
 * VetoableChangeListener. When the dialog reports it is closing, vetoableChange writes every
 * editor's value back through the connection's setters. Numeric properties appear as decimal text
 * and are parsed back, and text that cannot be parsed is stored as 0.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.webcenter.mail.MailConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Panel for WebCenter mail connections
 */
public class ConnectionsEditMailPanel extends JPanel
  implements VetoableChangeListener {

  /**
   * Each editor is filled in the constructor and read back in vetoableChange, so adding or
   * removing a property means changing both places.
   */
  private JTextField tSmtpHost = new JTextField();
  private JTextField tSmtpPort = new JTextField();
  private JCheckBox cSmtpSecure = new JCheckBox();
  private JTextField tImapHost = new JTextField();
  private JTextField tImapPort = new JTextField();
  private JCheckBox cImapSecure = new JCheckBox();
  private JTextField tLdapHost = new JTextField();
  private JTextField tLdapPort = new JTextField();
  private JCheckBox cLdapSecure = new JCheckBox();
  private JTextField tLdapBase = new JTextField();
  private JTextField tLdapDomain = new JTextField();
  private JTextField tLdapAdapter = new JTextField();
  private JTextField tLdapUser = new JTextField();
  private JTextField tExtApp = new JTextField();
  private JTextField tConnTime = new JTextField();

  /**
   * The caller's connection, assigned once in the constructor. vetoableChange writes the edits
   * straight into this object, so the caller sees them through its own reference.
   */
  private MailConnectionType conn = null;

  /**
   * Constructor
   *
   * @param connection   the MailConnectionType object to edit
   */
  public ConnectionsEditMailPanel(MailConnectionType connection)
  {
    super();

    // Save the reference of the connection to be modified
    conn = connection;

    // Register for help
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_mail_html");

    // Set up the Grid Bag panel
    GridBagConstraints gc = new GridBagConstraints(
                              0, 0, 1, 1, 0.0, 0.0,
                              GridBagConstraints.NORTHWEST,
                              GridBagConstraints.HORIZONTAL,
                              new Insets(5, 5, 5, 5), 2, 2);

    // GridBagLayout.setConstraints stores a copy of the constraints it is given, so the single gc
    // object can be reconfigured and reused for every row.
    GridBagLayout gridbag = new GridBagLayout();

    setLayout(gridbag);

    // Row counter. The name row stays at 0, and each later label and editor pair increments it
    // before placing both components, which gives rows 1 through 15 for the fifteen editors.
    int yIndex = 0;

    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
    gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lName);

    // The name is shown in a plain label, so it cannot be edited here. This call also makes a null
    // connection fail while the panel is being constructed.
    JLabel lNameText = new JLabel(connection.getName());
    gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(lNameText);

    JLabel lSmtphost = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_SMTP_HOST));
    yIndex++;
    gridbag.setConstraints(lSmtphost, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lSmtphost);
    tSmtpHost.setText(connection.getSmtpHost());
    gridbag.setConstraints(tSmtpHost, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tSmtpHost);

    JLabel lSmtpPort = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_SMTP_PORT));
    yIndex++;
    gridbag.setConstraints(lSmtpPort, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lSmtpPort);
    // If reading or formatting the port throws anything, the field is left empty and construction
    // goes on. On close, vetoableChange then stores 0 for the empty text.
    try {
      tSmtpPort.setText(Integer.toString(connection.getSmtpPort()));
    } catch (Exception ignore) {};
    gridbag.setConstraints(tSmtpPort, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tSmtpPort);

    JLabel lSmtpSecure = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_SMTP_SECURE));
    yIndex++;
    gridbag.setConstraints(lSmtpSecure, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lSmtpSecure);
    cSmtpSecure.setSelected(connection.isSmtpSecure());
    gridbag.setConstraints(cSmtpSecure, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(cSmtpSecure);

    JLabel lImapHost = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_IMAP_HOST));
    yIndex++;
    gridbag.setConstraints(lImapHost, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lImapHost);
    tImapHost.setText(connection.getImapHost());
    gridbag.setConstraints(tImapHost, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tImapHost);

    JLabel lImapPort = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_IMAP_PORT));
    yIndex++;
    gridbag.setConstraints(lImapPort, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lImapPort);
    try {
      tImapPort.setText(Integer.toString(connection.getImapPort()));
    } catch (Exception ignore) {};
    gridbag.setConstraints(tImapPort, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tImapPort);

    JLabel lImapSecure = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_IMAP_SECURE));
    yIndex++;
    gridbag.setConstraints(lImapSecure, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lImapSecure);
    cImapSecure.setSelected(connection.isImapSecure());
    gridbag.setConstraints(cImapSecure, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(cImapSecure);

    JLabel lLdaphost = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_LDAP_HOST));
    yIndex++;
    gridbag.setConstraints(lLdaphost, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lLdaphost);
    tLdapHost.setText(connection.getLdapHost());
    gridbag.setConstraints(tLdapHost, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tLdapHost);

    JLabel lLdapPort = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_LDAP_PORT));
    yIndex++;
    gridbag.setConstraints(lLdapPort, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lLdapPort);
    try {
      tLdapPort.setText(Integer.toString(connection.getLdapPort()));
    } catch (Exception ignore) {};
    gridbag.setConstraints(tLdapPort, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tLdapPort);

    JLabel lLdapSecure = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_LDAP_SECURE));
    yIndex++;
    gridbag.setConstraints(lLdapSecure, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lLdapSecure);
    // The LDAP flag uses the isLdapSecured and setLdapSecured pair, unlike the isSmtpSecure and
    // isImapSecure names used for the other two flags.
    cLdapSecure.setSelected(connection.isLdapSecured());
    gridbag.setConstraints(cLdapSecure, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(cLdapSecure);

    JLabel lLdapBase = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_LDAP_BASE));
    yIndex++;
    gridbag.setConstraints(lLdapBase, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lLdapBase);
    tLdapBase.setText(connection.getLdapBaseDn());
    gridbag.setConstraints(tLdapBase, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tLdapBase);

    JLabel lLdapDomain = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_LDAP_DOMAIN));
    yIndex++;
    gridbag.setConstraints(lLdapDomain, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lLdapDomain);
    tLdapDomain.setText(connection.getLdapDomain());
    gridbag.setConstraints(tLdapDomain, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tLdapDomain);

    JLabel lLdapAdapter = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_LDAP_ADAPTER));
    yIndex++;
    gridbag.setConstraints(lLdapAdapter, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lLdapAdapter);
    tLdapAdapter.setText(connection.getLdapAdapter());
    gridbag.setConstraints(tLdapAdapter, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tLdapAdapter);

    JLabel lLdapUser = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_LDAP_USER));
    yIndex++;
    gridbag.setConstraints(lLdapUser, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lLdapUser);
    tLdapUser.setText(connection.getLdapDefaultUser());
    gridbag.setConstraints(tLdapUser, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tLdapUser);

    JLabel lExtApp = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_EXT_APP));
    yIndex++;
    gridbag.setConstraints(lExtApp, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lExtApp);
    tExtApp.setText(connection.getExternalAppId());
    gridbag.setConstraints(tExtApp, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tExtApp);

    JLabel lConnTime = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_MAIL_CONN_TIME));
    yIndex++;
    gridbag.setConstraints(lConnTime, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lConnTime);
    // The timeout uses the same guarded formatting as the ports and is shown as a plain integer
    // with no unit conversion.
    try {
      tConnTime.setText(Integer.toString(connection.getConnectionTimeOut()));
    } catch (Exception ignore) {};
    gridbag.setConstraints(tConnTime, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tConnTime);

  }

  /**
   * Handle the dialog closing event
   *
   * @param evt a PropertyChangeEvent
   *
   * @throws PropertyVetoException
   */
  public void vetoableChange(final PropertyChangeEvent evt)
    throws PropertyVetoException
  {
    // The write-back runs only for events that JEWTDialog identifies as a dialog close, and only
    // when a connection was given. The check does not look at which button closed the dialog.
    // Nothing here throws PropertyVetoException, so this listener never blocks the close.
    if (JEWTDialog.isDialogClosingEvent(evt) && (conn != null)) {
      // Set the values back in the connection object
      conn.setSmtpHost(tSmtpHost.getText());
      // Integer.valueOf accepts only an optionally signed decimal string. For example, "587"
      // stores 587, while "", " 25", "25a" or a number beyond the int range throw
      // NumberFormatException, and the catch stores 0.
      try {
        conn.setSmtpPort(Integer.valueOf(tSmtpPort.getText()));
      } catch (NumberFormatException ignore) {
        conn.setSmtpPort(0);
      }
      conn.setSmtpSecure(cSmtpSecure.isSelected());
      conn.setImapHost(tImapHost.getText());
      try {
        conn.setImapPort(Integer.valueOf(tImapPort.getText()));
      } catch (NumberFormatException ignore) {
        conn.setImapPort(0);
      }
      conn.setImapSecure(cImapSecure.isSelected());
      // Text properties are stored exactly as typed, with no trimming or validation.
      conn.setExternalAppId(tExtApp.getText());
      conn.setLdapHost(tLdapHost.getText());
      try {
        conn.setLdapPort(Integer.valueOf(tLdapPort.getText()));
      } catch (NumberFormatException ignore) {
        conn.setLdapPort(0);
      }
      conn.setLdapSecured(cLdapSecure.isSelected());
      conn.setLdapBaseDn(tLdapBase.getText());
      conn.setLdapDomain(tLdapDomain.getText());
      conn.setLdapAdapter(tLdapAdapter.getText());
      conn.setLdapDefaultUser(tLdapUser.getText());
      try {
        conn.setConnectionTimeOut(Integer.valueOf(tConnTime.getText()));
      } catch (NumberFormatException ignore) {
        conn.setConnectionTimeOut(0);
      }
    }
  }

  /**
   * Display the dialog to edit a WebCenter mail connection
   *
   * @return  true if the user selected OK, any other value denotes Cancel
   */
  public boolean runDialog() {
    // Returns the factory's result unchanged. The panel is passed both as the dialog content and,
    // cast, as the listener that saves the edits when the dialog closes.
    return OnePageWizardDialogFactory.runDialog
      (this,
       null,
       OdpArb.getString(OdpArb.CONN_EDIT_MAIL_TITLE),
       7,
       (VetoableChangeListener)this);
  }
}
