/*
 * Builds a panel that lists a node's deployment connections in a two-column, read-only table and
 * opens an edit dialog for the chosen connection based on its type. The constructor picks one of
 * three layouts. With no node it shows a message. With a node that has no connections it shows
 * another message. Otherwise it shows a titled table with an edit button in its control bar. A
 * double left-click on a row and the edit button both lead to editConnection, which asks the table
 * model for the connection at that row and dispatches on its runtime class.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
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

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;
import oracle.adf.share.deploy.connection.bi.presentation.BISoapConnectionType;
import oracle.adf.share.deploy.connection.essbase.EssbaseConnectionType;
import oracle.adf.share.deploy.connection.extapp.ExtAppConnectionType;
import oracle.adf.share.deploy.connection.portlet.WSRPProducerConnectionType;
import oracle.adf.share.deploy.connection.url.HttpURLConnectionType;
import oracle.adf.share.deploy.connection.webcenter.bpel.BPELConnectionType;
import oracle.adf.share.deploy.connection.webcenter.calendar.CommunityEventConnectionType;
import oracle.adf.share.deploy.connection.webcenter.doclib.GenericConnectionType;
import oracle.adf.share.deploy.connection.webcenter.doclib.StellentConnectionType;
import oracle.adf.share.deploy.connection.webcenter.forum.ForumConnectionType;
import oracle.adf.share.deploy.connection.webcenter.mail.MailConnectionType;
import oracle.adf.share.deploy.connection.webcenter.rtc.RtcConnectionType;
import oracle.adf.share.deploy.connection.webcenter.search.SesConnectionType;
import oracle.adf.share.deploy.connection.webservice.WebServiceConnectionType;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;

/**
 * The Connections panel; contains a table of the currently used connections, and an option for editing an
 * existing connection.
 *
 */
public class ConnectionsPanel extends JPanel implements MouseListener, ActionListener
{
    /**
     * Action command set on the edit button; actionPerformed compares against it to recognise that
     * button's events.
     */
    private static final String ACTION_EDIT = "edit";

    /**
     * The table, its model, the button and the control bar stay null unless the node has at least
     * one connection, which is why mouseClicked checks table for null first.
     */
    private JTable table = null;
    private ConnectionsTableModel tableModel = null;

    /**
     * This is the list handed to ConnectionsTableModel, so a model row index is also an index into
     * this list.
     */
    private ArrayList<AdfConnectionsChildType> conns = null;

    private JButton editButton = null;
    private ControlBar controlBar = null;

    /**
     * Constructor.
     *
     * @param node Current ConnectionNode object; used to obtain connection details.
     */
    public ConnectionsPanel(ConnectionsNode node)
    {
        // One constraints object is reused for every child: each placement goes through
        // OdpUtil.configGC before setConstraints, and the fill field is changed in place further
        // down, so its value at each setConstraints call matters.
        GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                       GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                       new Insets(0, 0, 0, 0), 0, 0);
        // The same GridBagLayout instance lays out both this panel and the inner table panel;
        // GridBagLayout stores constraints per component, so sharing it works as long as each
        // component gets its own setConstraints call.
        GridBagLayout gridbag = new GridBagLayout();
        this.setLayout(gridbag);

        int yIndex = 0;

        // With no node only a message label is shown and the constructor returns early, leaving
        // every other field null.
        if (node == null)
        {
            // No node to read connections from
            JLabel noBean = new JLabel(OdpArb.getString(OdpArb.CONN_NO_DCONFIG_BEAN));
            gridbag.setConstraints(noBean,
                                   OdpUtil.configGC(gc, 0, yIndex, 1, 1, 1.0, 1.0));
            this.add(noBean);
            return;
        }
        else
        {
            conns = node.getConnectionsFromNode();

            // An empty list gives only a label; no table or button is created, so the edit action
            // can never fire in this layout.
            if (conns.size() == 0)
            {
                // The node holds no connections to show
                JLabel noConns = new JLabel(OdpArb.getString(OdpArb.CONN_NO_CONNECTIONS));
                gridbag.setConstraints(noConns,
                                       OdpUtil.configGC(gc, 0, yIndex, 1, 1, 1.0, 1.0));
                this.add(noConns);
            }
            else
            {
                Icon icon = OracleIcons.getIcon("edit.png");
                // The icon's description comes from the edit-button resource string, while the
                // tooltip set below uses a separate one.
                ImageIcon buttonIcon = new ImageIcon(OracleIcons.toImage(icon), OdpArb.getString(OdpArb.CONN_EDIT_BTN));
                editButton = new JButton(buttonIcon);
                // Registering this panel as the listener and setting ACTION_EDIT as the command
                // routes button clicks to actionPerformed.
                editButton.addActionListener(this);
                editButton.setActionCommand(ACTION_EDIT);
                editButton.setToolTipText(OdpArb.getString(OdpArb.CONN_EDIT_BUTTON_TOOLTIP));

                // Add the button to a control bar panel
                controlBar = new ControlBar();
                controlBar.setAlignment(4);
                controlBar.setOrientation(0);
                controlBar.add(editButton);

                // Create table
                tableModel = new ConnectionsTableModel(conns);
                table = new JTable(tableModel);
                // Row double clicks are handled by this panel's own mouseClicked.
                table.addMouseListener(this);
                // Single selection matters because actionPerformed edits only the row from
                // getSelectedRow.
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

                // The header is placed by hand in row 0 of the inner panel because the table is
                // not inside a scroll pane, which would otherwise show the header itself.
                JTableHeader header = table.getTableHeader();
                JPanel tablePanel = new JPanel();
                // The header stretches horizontally only, with weighty 0.0. The table goes in row
                // 1 after ++yIndex, fills both ways and takes the vertical space.
                gc.fill = GridBagConstraints.HORIZONTAL;
                tablePanel.setLayout(gridbag);
                gridbag.setConstraints(header,
                                       OdpUtil.configGC(gc, 0, yIndex, 1, 1, 1.0, 0.0));
                tablePanel.add(header);
                gc.fill = GridBagConstraints.BOTH;
                gridbag.setConstraints(table,
                                       OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 1.0, 1.0));
                tablePanel.add(table);

                // Wrap the table panel in a titled component with the control bar
                JLabel colLabel = new JLabel(OdpArb.getString(OdpArb.CONN_COLUMN_LBL));
                // The titled wrapper shows the table panel under a title label, with the control
                // bar holding the edit button; it goes at cell 0,0 with fill still BOTH from the
                // table step.
                ComponentWithTitlebar<JPanel> cwt = new ComponentWithTitlebar<>(tablePanel, colLabel, controlBar);
                gridbag.setConstraints(cwt,
                                       OdpUtil.configGC(gc, 0, 0, 1, 1, 1.0, 1.0));
                this.add(cwt);
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
        // No table exists in the two message-only layouts, so clicks are ignored there.
        if (table != null)
        {
            TableColumnModel columnModel = table.getColumnModel();
            // getColumnIndexAtX returns -1 for an x past the last column, which matches no case
            // below and is ignored.
            int column = columnModel.getColumnIndexAtX(e.getX());
            // The row is derived from y and the row height. For example, y = 40 with a row height
            // of 16 gives row 2. A click in empty space below the last row gives an index past the
            // end, which the row-count check below rejects.
            int row = e.getY() / table.getRowHeight();

            switch (column)
            {
                case ConnectionsTableModel.COLUMN_TYPE:
                case ConnectionsTableModel.COLUMN_NAME:
                {
                    // Only a left-button double click opens an editor. A single click does nothing
                    // here.
                    if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2
                        && row < tableModel.getRowCount())
                    {
                        editConnection(row);    // e.getY() gives the requested row
                    }
                }
                break;
            }
        }
    }

    /**
     * The remaining MouseListener callbacks are required by the interface and intentionally empty.
     */
    @Override
    public void mouseEntered(MouseEvent e)
    {
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * Edits the connection at the specified table row. The following connection types are supported:
     * <p>
     * http<br>
     * ext<br>
     * wsrp<br>
     * bpel<br>
     * ses<br>
     * rtc<br>
     * mail<br>
     * forums<br>
     * stellent<br>
     * generic<br>
     * calendar<br>
     * webservices<br>
     * essbase<br>
     * bi<br>
     *
     * @param row The row to edit
     */
    private void editConnection(int row)
    {
        // The model returns the connection at that index of the shared list; a null entry skips
        // editing entirely.
        AdfConnectionsChildType act = tableModel.getConnForRow(row);

        if (act != null)
        {
            // Each branch casts to its type and opens the matching edit panel with runDialog. The
            // branches are tested in this order and the first instanceof match wins. Supporting a
            // new type means adding a branch here and an entry at the same index in both of
            // ConnectionsTableModel's supported arrays.
            if (act instanceof HttpURLConnectionType)
            {
                ConnectionsEditHttpPanel editor = new ConnectionsEditHttpPanel((HttpURLConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof WSRPProducerConnectionType)
            {
                ConnectionsEditWsrpPanel editor = new ConnectionsEditWsrpPanel((WSRPProducerConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof WebServiceConnectionType)
            {
                ConnectionsEditWebPanel editor = new ConnectionsEditWebPanel((WebServiceConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof BPELConnectionType)
            {
                ConnectionsEditWorkPanel editor = new ConnectionsEditWorkPanel((BPELConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof SesConnectionType)
            {
                ConnectionsEditSesPanel editor = new ConnectionsEditSesPanel((SesConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof RtcConnectionType)
            {
                ConnectionsEditRtcPanel editor = new ConnectionsEditRtcPanel((RtcConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof MailConnectionType)
            {
                ConnectionsEditMailPanel editor = new ConnectionsEditMailPanel((MailConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof ForumConnectionType)
            {
                ConnectionsEditForumPanel editor = new ConnectionsEditForumPanel((ForumConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof StellentConnectionType)
            {
                ConnectionsEditStellentPanel editor = new ConnectionsEditStellentPanel((StellentConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof GenericConnectionType)
            {
                ConnectionsEditGenericPanel editor = new ConnectionsEditGenericPanel((GenericConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof CommunityEventConnectionType)
            {
                ConnectionsEditCommPanel editor = new ConnectionsEditCommPanel((CommunityEventConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof ExtAppConnectionType)
            {
                ConnectionsEditExtPanel editor = new ConnectionsEditExtPanel((ExtAppConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof EssbaseConnectionType)
            {
                ConnectionsEditEssbasePanel editor = new ConnectionsEditEssbasePanel((EssbaseConnectionType)act);
                editor.runDialog();
            }
            else if (act instanceof BISoapConnectionType)
            {
                ConnectionsEditBiPanel editor = new ConnectionsEditBiPanel((BISoapConnectionType)act);
                editor.runDialog();
            }
            else
            {
                // Any class without a branch gets a message naming its class instead of an editor;
                // the dialog has no parent component.
                JOptionPane.showMessageDialog(null, OdpArb.format(OdpArb.CONN_NO_EDITOR, act.getClass().toString()));
           }
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // Only events carrying ACTION_EDIT, which is set on the edit button, are handled.
        if (ae.getActionCommand().equals(ACTION_EDIT))
        {
            // getSelectedRow gives -1 when nothing is selected.
            int row = table.getSelectedRow();

            // Both bounds are checked: -1 (no selection), or an index at or past the row count,
            // shows a prompt instead. With 3 rows, only 0 to 2 reach editConnection.
            if ((row < 0) || (row > (tableModel.getRowCount() - 1)))
            {
                JOptionPane.showMessageDialog(this, OdpArb.getString(OdpArb.CONN_NO_SELECTION));
            }
            else
            {
                editConnection(row);
            }
        }
    }

}
