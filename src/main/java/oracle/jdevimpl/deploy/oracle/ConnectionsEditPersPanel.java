/*
 * Edits a PersonalEventConnectionType in a one-page dialog. The constructor copies six properties
 * into text fields laid out as label and editor rows. When the dialog reports it is closing,
 * vetoableChange copies them back into the same object. runDialog shows the panel through
 * OnePageWizardDialogFactory, with the panel itself as the listener that does the write-back. Only
 * the connection timeout is numeric: it is shown as decimal text and stored as 0 when the text
 * cannot be parsed.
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

import oracle.adf.share.deploy.connection.webcenter.calendar.PersonalEventConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Panel for WebCenter personal calendar connections
 */
public class ConnectionsEditPersPanel extends JPanel
  implements VetoableChangeListener {

  /**
   * Each editor is filled in the constructor and read in vetoableChange, so both methods must
   * change together when a property is added.
   */
  private JTextField tAdapter = new JTextField();
  private JTextField tSiteUrl = new JTextField();
  private JTextField tWebUrl = new JTextField();
  private JTextField tParam  = new JTextField();
  private JTextField tAppId  = new JTextField();
  private JTextField tTimeout = new JTextField();

  /**
   * The caller's connection is edited in place, so the caller's reference shows the changes once
   * the dialog closes.
   */
  private PersonalEventConnectionType conn = null;

  /**
   * Constructor
   *
   * @param connection   the PersonalEventConnectionType object to edit
   */
  public ConnectionsEditPersPanel(PersonalEventConnectionType connection)
  {
    super();

    // Save the reference of the connection to be modified
    conn = connection;

    // Register for help
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_pers_html");

    // Set up the Grid Bag panel
    GridBagConstraints gc = new GridBagConstraints(
                              0, 0, 1, 1, 0.0, 0.0,
                              GridBagConstraints.NORTHWEST,
                              GridBagConstraints.HORIZONTAL,
                              new Insets(5, 5, 5, 5), 2, 2);

    // setConstraints keeps its own copy of the constraints, which lets the one gc object be
    // reconfigured for each component.
    GridBagLayout gridbag = new GridBagLayout();

    setLayout(gridbag);

    // Row counter. The name row is 0 and the six editors take rows 1 through 6, in the order they
    // are added below rather than the order the fields are declared.
    int yIndex = 0;

    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
    gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lName);

    // The name is a read-only label. Because connection is dereferenced here, a null connection
    // fails during construction.
    JLabel lNameText = new JLabel(connection.getName());
    gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(lNameText);

    JLabel lAdapter = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_PERS_ADAPTER));
    yIndex++;
    gridbag.setConstraints(lAdapter, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lAdapter);
    tAdapter.setText(connection.getAdapterName());
    gridbag.setConstraints(tAdapter, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tAdapter);

    JLabel lSiteUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_PERS_SITEURL));
    yIndex++;
    gridbag.setConstraints(lSiteUrl, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lSiteUrl);
    tSiteUrl.setText(connection.getSiteBaseUrl());
    gridbag.setConstraints(tSiteUrl, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tSiteUrl);

    JLabel lWebUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_PERS_WEBURL));
    yIndex++;
    gridbag.setConstraints(lWebUrl, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lWebUrl);
    tWebUrl.setText(connection.getWebServiceUrl());
    gridbag.setConstraints(tWebUrl, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tWebUrl);

    JLabel lAppId = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_PERS_APPID));
    yIndex++;
    gridbag.setConstraints(lAppId, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lAppId);
    tAppId.setText(connection.getExternalAppId());
    gridbag.setConstraints(tAppId, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tAppId);

    JLabel lParam = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_PERS_PARAM));
    yIndex++;
    gridbag.setConstraints(lParam, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lParam);
    tParam.setText(connection.getAdditionalParam());
    gridbag.setConstraints(tParam, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tParam);

    JLabel lTimeout = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_PERS_TIMEOUT));
    yIndex++;
    gridbag.setConstraints(lTimeout, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0, 0));
    add(lTimeout);
    // If reading or formatting the timeout throws, the field stays empty, and vetoableChange later
    // turns that into 0.
    try {
      tTimeout.setText(Integer.toString(connection.getConnectionTimeout()));
    } catch (Exception ignore) {};
    gridbag.setConstraints(tTimeout, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1, 1));
    add(tTimeout);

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
    // Acts only on events that JEWTDialog identifies as a dialog close, and only when a connection
    // was given. No PropertyVetoException is raised, so the close is never blocked here.
    if (JEWTDialog.isDialogClosingEvent(evt) && (conn != null)) {
      // Set the values back in the connection object
      conn.setAdapterName(tAdapter.getText());
      // The string properties are copied exactly as typed, without trimming or validation.
      conn.setSiteBaseUrl(tSiteUrl.getText());
      conn.setWebServiceUrl(tWebUrl.getText());
      conn.setAdditionalParam(tParam.getText());
      conn.setExternalAppId(tAppId.getText());
      try {
        // For example, "30" stores 30, while empty, padded (" 30") or non-numeric text throws
        // NumberFormatException and stores 0.
        conn.setConnectionTimeout(Integer.valueOf(tTimeout.getText()));
      } catch (NumberFormatException ignore) {
        conn.setConnectionTimeout(0);
      }
    }
  }

  /**
   * Display the dialog to edit a WebCenter personal calendar connection
   *
   * @return  true if the user selected OK, any other value denotes Cancel
   */
  public boolean runDialog() {
    // Returns the factory's result as is, with the panel acting as both the dialog content and the
    // closing listener.
    return OnePageWizardDialogFactory.runDialog
      (this,
       null,
       OdpArb.getString(OdpArb.CONN_EDIT_PERS_TITLE),
       7,
       (VetoableChangeListener)this);
  }
}
