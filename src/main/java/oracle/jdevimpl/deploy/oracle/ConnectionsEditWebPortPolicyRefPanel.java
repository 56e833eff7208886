/*
 * Shows a web service port's policy references as a two-column table of category and URI, or just
 * a message label when the port has none. The table's model is a
 * ConnectionsEditWebPortPolicyRefTableModel built from conn. A double left-click on a cell, or the
 * edit button with a row selected, opens ConnectionsEditWebPortPolicyRefEditPanel and, on success,
 * writes the new pair into that model row. Nothing reaches conn until updateData, which removes
 * the references conn holds and then adds back each row of the model. Rows can be edited here, but
 * this panel neither adds nor removes rows.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.javatools.icons.OracleIcons;

/**
 * Displays and edits policy attributes pairs.
 */
public class ConnectionsEditWebPortPolicyRefPanel extends JPanel implements VetoableChangeListener, MouseListener,
                                                                            ActionListener
{

    /**
     * Stays null, as does tableModel, when conn has no policy references; mouseClicked and
     * updateData check for that.
     */
    private JTable table = null;
    private ConnectionsEditWebPortPolicyRefTableModel tableModel = null;

    /**
     * The port being edited; it is read when the table is built and written only by updateData.
     */
    private WebServicePortType conn = null;

    /**
     * Created only together with the table, so its action handler can rely on table and tableModel
     * being set.
     */
    private JButton editButton = null;
    private static final String ACTION_EDIT = "edit";

    /**
     * Constructor
     */
    public ConnectionsEditWebPortPolicyRefPanel(WebServicePortType conn)
    {
        this.conn = conn;

        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 0, 0), 0, 0);
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        int yIndex = 0;

        // A null conn, a null array and an empty array all lead to the message label alone.
        if (conn == null || conn.getPolicyReferences() == null || conn.getPolicyReferences().length == 0)
        {
            // no policy references
            JLabel noConns = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_FIELDS));
            gc.anchor = GridBagConstraints.CENTER;
            gc.fill = GridBagConstraints.NONE;
            gridbag.setConstraints(noConns, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 1.0, 1.0));
            add(noConns);

        }
        else
        {
            // Column Lable
            JLabel columnLabel = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_COLUMN_LBL));
            gc.anchor = GridBagConstraints.NORTHWEST;
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.insets = new Insets(0, 2, 0, 0);
            gridbag.setConstraints(columnLabel, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.7, 0.0));
            add(columnLabel);

            // Column Button
            gc.insets = new Insets(0, 0, 0, 0);
            // The localized string becomes the ImageIcon's description; the button itself has no
            // text and its border is removed.
            Icon icon = OracleIcons.getIcon("edit.png");
            ImageIcon buttonIcon = new ImageIcon(OracleIcons.toImage(icon), OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_EDIT_BTN));
            editButton = new JButton(buttonIcon);
            editButton.addActionListener(this);
            editButton.setActionCommand(ACTION_EDIT);
            editButton.setBorder(null);
            editButton.setBackground(null);
            gc.fill = GridBagConstraints.NONE;
            gridbag.setConstraints(this.editButton, OdpUtil.configGC(gc, 1, yIndex, 1, 1, 0.3, 0.0));
            add(this.editButton);

            // Table
            tableModel = new ConnectionsEditWebPortPolicyRefTableModel(conn);
            this.table = new JTable(tableModel);
            // Mouse clicks on the table drive double-click editing in mouseClicked.
            this.table.addMouseListener(this);
            // Single selection makes getSelectedRow name exactly one row for the edit button.
            this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            gc.fill = GridBagConstraints.HORIZONTAL;
            // The table is not inside a scroll pane, so its header is not shown automatically and
            // is added as its own row above the table.
            JTableHeader header = this.table.getTableHeader();
            gridbag.setConstraints(header, OdpUtil.configGC(gc, 0, ++yIndex, 2, 1, 0.0, 0.0));
            add(header);

            gridbag.setConstraints(this.table, OdpUtil.configGC(gc, 0, ++yIndex, 2, 1, 1.0, 0.0));
            add(this.table);

        }
    }

    /**
     * Called before dialog closing; nothing to check.
     * @param evt
     * PropertyVetoException
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
        // Policy rows need no check at close; changes are written back only when updateData is
        // called.
        if (JEWTDialog.isDialogClosingEvent(evt))
        {

        }
    }

    /**
     * DialogFactory create dialog
     * @return
     * boolean
     */
    public boolean runDialog()
    {
        // Lets this panel run as its own dialog, returning the factory's result.
        return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_TITLE),
                                                    7, this);
    }

    // Handle click events (double click on a cell edits its row)
    public void mouseClicked(MouseEvent e)
    {
        if (this.table != null)
        {
            TableColumnModel columnModel = this.table.getColumnModel();
            // getColumnIndexAtX gives -1 for a point outside every column, which matches no case
            // below.
            int column = columnModel.getColumnIndexAtX(e.getX());
            // The row comes from the height alone: with a row height of 16, y = 37 gives row 2.
            int row = e.getY() / this.table.getRowHeight();
            // Both column cases fall into the same branch, so either cell of a row opens the same
            // editor.
            switch (column)
            {
                case ConnectionsEditWebPortPolicyRefTableModel.COLUMN_CATEGORY:
                case ConnectionsEditWebPortPolicyRefTableModel.COLUMN_URI:
                    if (SwingUtilities.isLeftMouseButton(e))
                    {
                        // Only the second click of a double click opens the editor; single clicks
                        // just select.
                        if (e.getClickCount() == 2)
                            editField(row);
                    }
            }
        }
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    // Handle button click actions
    public void actionPerformed(ActionEvent ae)
    {
        // Only the edit button sets this command.
        if (ae.getActionCommand().equals(ACTION_EDIT))
        {
            int row = this.table.getSelectedRow();
            // getSelectedRow returns -1 when nothing is selected; that, or an index past the last
            // row, shows a message instead of opening the editor.
            if (row < 0 || row > (this.tableModel.getRowCount() - 1))
                JOptionPane.showMessageDialog(this, OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_NO_SELECTION));
            else
                editField(row);
        }
    }

    // Perform edit on a cell based on its row
    private void editField(int row)
    {
        // The editor prefills from this row and checks for duplicates against the other rows.
        ConnectionsEditWebPortPolicyRefEditPanel editor = new ConnectionsEditWebPortPolicyRefEditPanel(tableModel, row);
        // Only when runDialog returns true are both cells overwritten; setValueAt fires a cell
        // update for each, so the table repaints.
        if (editor.runDialog())
        {
            this.tableModel.setValueAt(editor.getCategory(), row, 0);
            this.tableModel.setValueAt(editor.getUri(), row, 1);
        }
    }

    /**
     * Update the port connection when user clicks Ok
     */
    public void updateData()
    {
        if (this.conn != null)
        {
            // remove the existing references
            String[] props = this.conn.getPolicyReferences();
            // Existing references are removed first so an edited row replaces its old pair instead
            // of being added beside it: if conn holds "c1,u1" and the row is edited to c1 and u2,
            // (c1, u1) is removed and (c1, u2) is added.
            if (props != null)
            {
                for (String s : props)
                {
                    // Stored references have the form category,uri; entries that split into fewer
                    // than two parts stay on conn.
                    String[] names = s.split(",");
                    if (names.length >= 2)
                        this.conn.removePolicyReference(names[0], names[1]);
                }
            }

            // add the table values
            if (this.tableModel != null)
            {
                // getData returns the model's own list, so this reads the edited rows directly.
                ArrayList<String[]> data = tableModel.getData();
                if (data != null)
                {
                    for (String[] s : data)
                    {
                        // Each row holds the category at index 0 and the URI at index 1.
                        this.conn.addPolicyReference(s[0], s[1]);
                    }
                }
            }
        }
    }

}
