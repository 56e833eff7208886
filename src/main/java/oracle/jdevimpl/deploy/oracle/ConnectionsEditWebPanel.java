/*
 * Edits a web service connection: it shows the connection's name, lets the user change the WSDL
 * URL, and lists the connection's service ports in a table. The Edit button or a left double-click
 * on the table opens a port editor. Both routes end in editService, which turns a table row number
 * into a port by counting through each service's ports in order. runDialog shows the panel in a
 * dialog that it also listens to. On closing, vetoableChange parses the URL and either stores it,
 * or shows an error and vetoes the close.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.Dimension;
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
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import oracle.adf.share.deploy.connection.webservice.WebServiceConnectionType;
import oracle.adf.share.deploy.connection.webservice.WebServicePortType;
import oracle.adf.share.deploy.connection.webservice.WebServiceType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;

public class ConnectionsEditWebPanel 
    extends JPanel
    implements VetoableChangeListener, MouseListener, ActionListener
{
    // UI components
    private JTable table = null;
    private ConnectionsWebTableModel tableModel = null;
    /**
     * The same array is given to the table model and walked by editService, so a row number must
     * mean the same port in both.
     */
    private WebServiceType[] services = null;
    private JButton editButton = null;
    private ControlBar controlBar = null;
    private JTextField tUrl = new JTextField();

    // state attributes
    private WebServiceConnectionType conn = null;
    

    public ConnectionsEditWebPanel(WebServiceConnectionType conn)
    {
        super();
        this.conn = conn;
        
        HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_web_html");

        // The fixed preferred size of 400 by 200 pixels gives the port table room beneath the two
        // header rows.
        setPreferredSize(new Dimension(400, 200));
        
        // create gridbag constraints
        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 5, 0),
                                   0,       // ipadx
                                   0);      // ipady
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag); 

        // Name
        int yIndex = 0;
        JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
        gridbag.setConstraints(lName, 
                               OdpUtil.configGC(gc, 0, yIndex,
                                                1, 1,
                                                0.0, 0.0));
        add(lName);
        JLabel lNameText = new JLabel(conn.getName());
        gridbag.setConstraints(lNameText, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                1, 1,
                                                1.0, 0.0));
        add(lNameText);
 
        JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEB_WSDL_LBL));
        // The shared gc's insets are changed before each row. The name row gets 5 pixels below it.
        // The URL row gets 5 above and 8 below, and its text field gets 5 more on the left to set
        // it apart from its label.
        gc.insets = new Insets(5, 0, 8, 0);
        gridbag.setConstraints(lUrl, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1, 0.0, 0.0));
        add(lUrl);
        gc.insets = new Insets(3, 5, 8, 0);
        // The connection must already hold a WSDL URL; its string form seeds the field.
        tUrl.setText(conn.getWsdlUrl().toString());
        gridbag.setConstraints(tUrl, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                1, 1,
                                                1.0, 0.0));
        add(tUrl);

        // create buttons for table
        Icon icon = OracleIcons.getIcon("edit.png");
        ImageIcon buttonIcon = new ImageIcon(OracleIcons.toImage(icon), OdpArb.getString(OdpArb.CONN_EDIT_WEB_EDIT_BTN));
        editButton = new JButton(buttonIcon);
        editButton.addActionListener(this);
        // actionPerformed checks this command to recognise the Edit button.
        editButton.setActionCommand(ACTION_EDIT);
        editButton.setToolTipText(OdpArb.getString(OdpArb.CONN_EDIT_WEB_BUTTON_TOOLTIP));
 
        controlBar = new ControlBar();
        controlBar.setAlignment(4);
        controlBar.setOrientation(0);
        controlBar.add(editButton);
 
        services = conn.getServices();
        tableModel = new ConnectionsWebTableModel(services);
        table = new JTable(tableModel);
        table.addMouseListener(this);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // A JTable shows its header by itself only inside a scroll pane. Here the header is placed
        // by hand in row 0, with the table below it in row 1.
        JTableHeader header = table.getTableHeader();
        JPanel tablePanel = new JPanel();
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = new Insets(0,0,0,0);
        tablePanel.setLayout(gridbag);
        gridbag.setConstraints(header, 
                               OdpUtil.configGC(gc, 0, 0,
                                                1, 1,
                                                1.0, 0.0));
        tablePanel.add(header);
        // BOTH lets the table grow in height as well as width, while the header only stretches
        // across.
        gc.fill = GridBagConstraints.BOTH;
        gridbag.setConstraints(table, 
                               OdpUtil.configGC(gc, 0, 1,
                                                1, 1,
                                                1.0, 1.0));
        tablePanel.add(table);
 
        JLabel colLabel = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEB_COLUMN_LBL));
        // Wraps the table panel with the column label as its title and the control bar holding the
        // Edit button. It spans both columns and takes all spare weight.
        ComponentWithTitlebar<JPanel> cwt = 
            new ComponentWithTitlebar(tablePanel, colLabel, controlBar);
        gridbag.setConstraints(cwt, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(cwt);
          
        
    }
    
   
    public void vetoableChange(PropertyChangeEvent evt) 
        throws PropertyVetoException
    {
        if (JEWTDialog.isDialogClosingEvent(evt))
        {
            try
            {

                conn.setWsdlUrl(new URL(tUrl.getText()));
            }
            catch (MalformedURLException e)
            {
                JOptionPane.showMessageDialog(Ide.getMainWindow(), 
                    OdpArb.format(OdpArb.CONN_EDIT_WEB_URL_ERROR, tUrl.getText()));
                // After the message naming the rejected text, throwing here vetoes the closing
                // change.
                throw new PropertyVetoException("no", evt);
            }
        }
    }

    public boolean runDialog()
    {
        return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_WEB_TITLE), 
          5, this);
    }
    
    private static final String ACTION_EDIT = "edit";
    
    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getActionCommand().equals(ACTION_EDIT))
        {
            int row = table.getSelectedRow();
            // No selection gives -1, which fails this check and shows a message instead of opening
            // an editor.
            if(row >= 0 && row <= tableModel.getRowCount() - 1)
            {
                editService(row);
            }
            else
            {
                JOptionPane.showMessageDialog(this, 
                    OdpArb.getString(OdpArb.CONN_EDIT_WEB_NO_SELECTION));
            }
        }
    }
    
    public void mouseClicked(MouseEvent e)
    {
        if(table != null)
        {
            // The row comes from the click's y position divided by a uniform row height. With
            // 16-pixel rows, a click at y=40 gives row 2. A click below the last row gives a
            // number that editService finds no port for.
            int row = e.getY() / table.getRowHeight();
            if (SwingUtilities.isLeftMouseButton(e) && (e.getClickCount() == 2))
            {
              editService(row);
            }
        }
    }

    public void mouseEntered(MouseEvent e)
    {
        // not interested
    }

    public void mouseExited(MouseEvent e)
    {
        // not interested
    }

    public void mousePressed(MouseEvent e)
    {
      // not interested
    }

    public void mouseReleased(MouseEvent e)
    {
      // not interested
    }
    
    /**
     * Walks the services and their ports in order, counting every port, and opens the editor for
     * the port whose position equals row. For example, with a first service of 2 ports and a
     * second of 3, row 3 is the second service's second port. Null services or null port lists add
     * nothing to the count, and a row past the last port opens nothing.
     */
    private void editService(int row)
    {
        int num = 0;
        if (services != null) 
        {
            for (WebServiceType wt : services) 
            {
                if (wt != null && wt.getPorts() != null) 
                {
                    for (WebServicePortType wpt : wt.getPorts()) 
                    {
                        if (num == row) 
                        {
                            ConnectionsEditWebPortPanel editor =
                                new ConnectionsEditWebPortPanel(wpt);
                            editor.runDialog();
                            return;
                        }
                        num++;
                    }
                }
            }
        }
    }
}
