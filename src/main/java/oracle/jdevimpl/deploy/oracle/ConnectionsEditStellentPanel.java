/*
 * Edits the document-library connection passed in, with a fixed name label, a combo of three
 * connection types, and host, port and web URL fields. The combo decides which fields are usable.
 * setComboState enables host and port for socket and socketssl, and only the URL for web. It runs
 * once during construction and again through itemStateChanged whenever a new type is selected.
 * runDialog shows the panel in a one-page wizard dialog that also reports to vetoableChange. On
 * closing, vetoableChange writes the type and the three fields back to the connection and turns
 * empty fields into null.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.webcenter.doclib.StellentConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditStellentPanel 
    extends JPanel
    implements VetoableChangeListener, ItemListener
{
    // UI components
    private JComboBox _cbType = new JComboBox();
    private JTextField _tHost = new JTextField();
    private JTextField _tPort = new JTextField();
    private JTextField _tUrl = new JTextField();
    /**
     * The labels are kept as fields rather than locals so that setComboState can enable and
     * disable them together with their text fields.
     */
    private JLabel _lType = new JLabel(); 
    private JLabel _lHost = new JLabel(); 
    private JLabel _lPort = new JLabel();
    private JLabel _lUrl = new JLabel();
    
    // state attributes
    private StellentConnectionType _conn = null;
    
    // items to populate the combo box
    private final static String TYPE_SOCKET = "socket";
    private final static String TYPE_WEB = "web";
    /**
     * These strings are both the combo entries and the values saved through setCisSocketType, so
     * renaming one changes what gets stored on the connection.
     */
    private final static String TYPE_SOCKETSSL = "socketssl";
    

    /**
     * The connection must be non-null, since its name, type, host, port and URL are all read while
     * the form is built.
     */
    public ConnectionsEditStellentPanel(StellentConnectionType conn)
    {
        super();
        _conn = conn;
        
        HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_stel_html");
        
        // create gridbag constraints
        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(5, 5, 5, 5),
                                   2,       // ipadx
                                   2);      // ipady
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
        JLabel lNameText = new JLabel(_conn.getName());
        gridbag.setConstraints(lNameText, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(lNameText);

        // type (label, combo)
        _lType.setText(OdpArb.getString(OdpArb.CONN_EDIT_STEL_TYPE));
        gridbag.setConstraints(_lType, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1,
                                                0.0, 0.0));
        add(_lType);
        _cbType.addItem(TYPE_SOCKET);
        _cbType.addItem(TYPE_WEB);
        _cbType.addItem(TYPE_SOCKETSSL);
        // The listener is attached before the stored type is selected below, so that selecting it
        // triggers itemStateChanged and the enabled fields follow the saved type.
        _cbType.addItemListener(this);

        // At this point the combo has auto-selected the first item added, "socket", so host and
        // port start enabled and the URL disabled. The selections below refresh this only when the
        // choice actually changes.
        setComboState(); 
        
        String type = _conn.getCisSocketType();
        // default is "socket"
        _cbType.setSelectedItem(TYPE_SOCKET);
        // Any stored type other than web or socketssl, including null, leaves "socket" selected.
        // For example, a stored "web" selects web and fires a SELECTED event, and setComboState
        // then disables host and port and enables the URL.
        if (TYPE_WEB.equals(type) )
        {
            _cbType.setSelectedItem(TYPE_WEB);
        }
        else 
        if (TYPE_SOCKETSSL.equals(type))
        {
            _cbType.setSelectedItem(TYPE_SOCKETSSL);
        }
        
        gridbag.setConstraints(_cbType, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(_cbType);

        
        // Server host url
        _lHost.setText(OdpArb.getString(OdpArb.CONN_EDIT_STEL_HOST));
        gridbag.setConstraints(_lHost, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1, 0.0, 0.0));
        add(_lHost);
        _tHost.setText(_conn.getServerHost());
        gridbag.setConstraints(_tHost, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(_tHost); 
        
        // port
        _lPort.setText(OdpArb.getString(OdpArb.CONN_EDIT_STEL_PORT));
        gridbag.setConstraints(_lPort, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1, 0.0, 0.0));
        add(_lPort);
        // A null port leaves the field empty; otherwise the port's string form is shown.
        if (_conn.getServerPort() != null)
            _tPort.setText(_conn.getServerPort().toString());
        gridbag.setConstraints(_tPort, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(_tPort);  
        
        // url 
        _lUrl.setText(OdpArb.getString(OdpArb.CONN_EDIT_STEL_URL));
        gridbag.setConstraints(_lUrl, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1, 0.0, 0.0));
        add(_lUrl);
        _tUrl.setText(_conn.getServerWebUrl());
        gridbag.setConstraints(_tUrl, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(_tUrl);
           
        
  
        
    }
    
    
    public void vetoableChange(PropertyChangeEvent evt) 
        throws PropertyVetoException
    {
        if (JEWTDialog.isDialogClosingEvent(evt))
        {
            // The selected type is written on every close, and the three fields below are written
            // whether or not they are enabled for that type.
            _conn.setCisSocketType(_cbType.getSelectedItem().toString());
            // Each field follows the same rule: empty text becomes null, and any other text,
            // including spaces, is stored as typed, so clearing a field removes the value instead
            // of saving an empty string.
            if ("".equals(_tUrl.getText()))
            {
                _conn.setServerWebUrl(null);
            }
            else 
                _conn.setServerWebUrl(_tUrl.getText()); 
                
             if ("".equals(_tHost.getText()))
             {
                 _conn.setServerHost(null);
             }
             else 
                 _conn.setServerHost(_tHost.getText());
                 
              // The port is handed over as text without parsing here; for example "8080" becomes
              // setServerPort("8080").
              if ("".equals(_tPort.getText()))
              {
                  _conn.setServerPort(null);
              }
              else 
                  _conn.setServerPort(_tPort.getText());
              
        }
    }

    public boolean runDialog()
    {
        // This panel is passed both as the page and as the dialog's vetoable-change listener,
        // which is how the closing event reaches vetoableChange.
        return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_STEL_TITLE), 
          7, this);
    }
     
    /**
     * A change of selection produces a DESELECTED event and a SELECTED event; only the SELECTED
     * one from the combo is handled, so setComboState runs once per change.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        // enable or disable fields depending on combo selection
        if(ie.getSource() == _cbType && ie.getStateChange() == ItemEvent.SELECTED)
        {
            setComboState();
        }
    }
    private void setComboState()
    {
        // Reads the current selection. The socket and socketssl branches set the same state, and a
        // value matching none of the three leaves the enabled flags as they were.
        String type = _cbType.getSelectedItem().toString();
        if (TYPE_SOCKET.equals(type) ) 
        {
            _lHost.setEnabled(true);
            _tHost.setEnabled(true);
            _lPort.setEnabled(true);
            _tPort.setEnabled(true);
            _lUrl.setEnabled(false);
            _tUrl.setEnabled(false);
        }
        else
        if (TYPE_WEB.equals(type)) 
        {
            _lHost.setEnabled(false);
            _tHost.setEnabled(false);
            _lPort.setEnabled(false);
            _tPort.setEnabled(false);
            _lUrl.setEnabled(true);
            _tUrl.setEnabled(true);
        }
        else
        if (TYPE_SOCKETSSL.equals(type))
        {
            _lHost.setEnabled(true);
            _tHost.setEnabled(true);
            _lPort.setEnabled(true);
            _tPort.setEnabled(true);
            _lUrl.setEnabled(false);
            _tUrl.setEnabled(false);        
        }
    }

}
