/*
 * Builds an edit panel for a generic connection type: a read-only name and three text fields
 * pre-filled with the class name, factory name and type ID. runDialog shows it in a one-page
 * wizard dialog and passes the panel as the final argument. When vetoableChange sees the
 * dialog-closing event, it writes the three fields back into the connection as typed.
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

import oracle.adf.share.deploy.connection.webcenter.doclib.GenericConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditGenericPanel extends JPanel
  implements VetoableChangeListener {

  /**
   * These fields hold the class name, factory name and type ID, and each is read back in
   * vetoableChange.
   */
  private JTextField tClass = new JTextField();
  private JTextField tFactory = new JTextField();
  private JTextField tType = new JTextField();

  /**
   * Connection updated in place; nothing is copied into it until the dialog closes.
   */
  private GenericConnectionType conn = null;

  public ConnectionsEditGenericPanel(GenericConnectionType connType) {
    super();
    conn = connType;
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_generic_html");
	  GridBagConstraints gc =
	        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
	                               GridBagConstraints.HORIZONTAL,
	                               new Insets(5, 5, 5, 5), 2, 2);
	  GridBagLayout gridbag = new GridBagLayout();
	  setLayout(gridbag);

    // Rows run name 0, class name 1, factory name 2 and type ID 3; yIndex is incremented before
    // each label, so a label and its field share a row.
    int yIndex = 0;
    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
    gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lName);
    JLabel lNameText = new JLabel(connType.getName());
    gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(lNameText);
    JLabel lClass = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_GENERIC_CLASS));
    ++yIndex;
    gridbag.setConstraints(lClass, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lClass);
    tClass.setText(connType.getJcrClassName());
    gridbag.setConstraints(tClass, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tClass);
    JLabel lFactory = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_GENERIC_FACTORY));
    ++yIndex;
    gridbag.setConstraints(lFactory, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lFactory);
    tFactory.setText(connType.getJcrFactoryName());
    gridbag.setConstraints(tFactory, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tFactory);
    JLabel lType = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_GENERIC_TYPE));
    ++yIndex;
    gridbag.setConstraints(lType, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lType);
    tType.setText(connType.getTypeID());
    gridbag.setConstraints(tType, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
    add(tType);
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
	    // Text is copied without trimming or checks, so an emptied field passes an empty string to
	    // its setter.
	    if (JEWTDialog.isDialogClosingEvent(evt)) {
	    	conn.setJcrClassName(tClass.getText());
	    	conn.setJcrFactoryName(tFactory.getText());
	    	conn.setTypeID(tType.getText());
	    }
  }
  
  public boolean runDialog() {
    return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_GENERIC_TITLE),
            7, this);
  }
}
