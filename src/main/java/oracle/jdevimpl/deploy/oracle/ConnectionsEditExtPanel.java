/*
 * Builds an edit panel for an external-application connection: a read-only name, an editable URL
 * field, and either a table of the connection's field names or a notice when it has none.
 * runDialog shows the panel in a one-page wizard dialog and passes the panel itself as the final
 * argument. On the dialog-closing event, vetoableChange copies the URL text back into the
 * connection. The inner table subclass shades every column except column 1.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import oracle.adf.share.deploy.connection.extapp.ExtAppConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.javatools.ui.Colors;

public class ConnectionsEditExtPanel extends JPanel
  implements VetoableChangeListener {

  private JTextField tUrl = new JTextField();

  private ExtAppConnectionType conn = null;

  /**
   * Field names read from the connection; an empty list selects the notice instead of the table.
   */
  private List<String> fields = null;

  /**
   * This and tableModel stay null when the connection has no fields, because only the else branch
   * creates them.
   */
  private JTable table = null;

  private ConnectionsExtTableModel tableModel = null;

  public ConnectionsEditExtPanel(ExtAppConnectionType connType) {
    super();
    conn = connType;
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_ext_html");

	  // This one constraints object is reused for every header row; setConstraints keeps a copy,
	  // so the anchor changes below do not alter components already added.
	  GridBagConstraints gc =
	        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
	                               GridBagConstraints.HORIZONTAL,
	                               new Insets(5, 5, 5, 5), 2, 2);
	  GridBagLayout gridbag = new GridBagLayout();
	  setLayout(gridbag);

    int yIndex = 0;
    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
    gridbag.setConstraints(lName, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lName);
    JLabel lNameText = new JLabel(connType.getName());
    gridbag.setConstraints(lNameText, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 0.0));
    add(lNameText);
    JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_EXT_URL));
    ++yIndex;
    gridbag.setConstraints(lUrl, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
    add(lUrl);
    tUrl.setText(connType.getURL());
    gridbag.setConstraints(tUrl, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 0.0));
    add(tUrl);
    JLabel lFields = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_EXT_FIELD));
    // The field-list heading sits at the bottom-left of its cell; NORTHWEST is restored afterwards
    // for the rows that follow.
    gc.anchor = GridBagConstraints.SOUTHWEST;
    ++yIndex;
    gridbag.setConstraints(lFields, OdpUtil.configGC(gc, 0, yIndex, 2, 1, 1.0, 0.0));
    add(lFields);
    gc.anchor = GridBagConstraints.NORTHWEST;
    
    // field table, or a notice when the connection has no fields
    fields = connType.getFieldNames();
    
    // With no field names, the notice uses anchor CENTER and fill NONE, so it stays at its
    // preferred size in the middle of its cell.
    if(fields.size() == 0) {
    	JLabel noConns = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_EXT_NO_FIELDS));
    	gc.anchor = GridBagConstraints.CENTER;
		gc.fill = GridBagConstraints.NONE;
		++yIndex;
		gridbag.setConstraints(noConns, OdpUtil.configGC(gc, 0, yIndex, 3, 1, 1.0, 1.0));
		add(noConns);
    } else {
	    tableModel = new ConnectionsExtTableModel(conn, fields);
	    table = new ConnectionsExtTable(tableModel);
	    table.setRowSelectionAllowed(false);
	    // Makes the table stop editing when it loses focus, so a value still being typed in a cell
	    // is committed instead of staying in the editor.
	    table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	    
	    // The table is added directly rather than inside a scroll pane, so Swing does not place
	    // its header; the header goes in its own row just above the table, and both use zero
	    // insets so they line up.
	    JTableHeader header = table.getTableHeader();
	    ++yIndex;
		GridBagConstraints gcField =
			new GridBagConstraints(0, yIndex, 3, 1, 0.0, 0.0,
			                       GridBagConstraints.NORTHWEST,
			                       GridBagConstraints.HORIZONTAL,
			                       new Insets(0, 0, 0, 0), 0, 0);
		gridbag.setConstraints(header, gcField);
		add(header);
		
		++yIndex;
		gridbag.setConstraints(table, OdpUtil.configGC(gcField, 0, yIndex, 3, 1, 1.0, 0.0));
		add(table);
    }
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
	    if (JEWTDialog.isDialogClosingEvent(evt)) {
	      if(conn != null) {
	    	conn.setURL(tUrl.getText());
	      }
	    }
  }
  
  public boolean runDialog() {
    return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_EXT_TITLE),
            7, this);
  }
  
  private class ConnectionsExtTable extends JTable {

	public ConnectionsExtTable(final AbstractTableModel model) {
		super(model);
	}

	public Component prepareRenderer(TableCellRenderer renderer, int row, int col) {

	    Component c = super.prepareRenderer(renderer, row, col);

	    // set special shade background
	    if (col == 1) {
			c.setBackground(this.getBackground());
		} else {
			c.setBackground(Colors.TAB_PANE_BACKGROUND);
		}

	    return c;
	}
  }

}
