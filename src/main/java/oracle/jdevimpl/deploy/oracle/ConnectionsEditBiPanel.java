/*
 * Edits a BI SOAP connection's protocol, host, port and context in a one-page dialog. The
 * constructor copies the connection's current values into a protocol combo box and three text
 * fields. When the dialog raises a closing event, vetoableChange first checks that no value is
 * empty and that the port parses as an integer. If a check fails, it shows a message and vetoes
 * the close. Only after both checks pass does it write all four values back to the connection,
 * which is edited in place.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.bi.presentation.BISoapConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditBiPanel 
  extends JPanel 
  implements VetoableChangeListener  
{
    
    private JComboBox _cbProtocol = new JComboBox();
    private JTextField _tHost = new JTextField();    
    private JTextField _tPort = new JTextField();
    private JTextField _tContext = new JTextField();

    private JLabel _lProtocol = new JLabel();
    private JLabel _lHost = new JLabel();    
    private JLabel _lPort = new JLabel();
    private JLabel _lContext = new JLabel();
 
    /**
     * The connection being edited, read by the constructor and written only by vetoableChange once
     * validation has passed.
     */
    private BISoapConnectionType _conn = null;

    /**
     * The combo box offers exactly these two protocol values, in this order.
     */
    private static final String TYPE_HTTP = "http";
    private static final String TYPE_HTTPS = "https";

    public ConnectionsEditBiPanel(BISoapConnectionType conn) {
      super();   
        
      _conn = conn; 
      HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_bi_html");
      GridBagConstraints gc = new GridBagConstraints(0,0,1,1,0.0, 0.0, 
                                                     GridBagConstraints.NORTHWEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(5,5,5,5),2,2);
  
      GridBagLayout gridbag = new GridBagLayout();
      setLayout(gridbag);    
      
      int yIndex=0;
      
      JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));
      gridbag.setConstraints(lName,OdpUtil.configGC(gc,0,yIndex,1,1,0.0, 0.0));         
      add(lName);
          
      JLabel lNameText = new JLabel(_conn.getName());
      gridbag.setConstraints(lNameText,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(lNameText);

      _lProtocol.setText(OdpArb.getString(OdpArb.CONN_EDIT_BI_PROTOCOL));
      gridbag.setConstraints(_lProtocol,OdpUtil.configGC(gc,0,++yIndex,1,1,0, 0));                 
      add(_lProtocol);
      
      // Adding the first item to an empty combo box selects it, so http is shown unless the
      // connection's protocol selects something else.
      _cbProtocol.addItem(TYPE_HTTP);
      _cbProtocol.addItem(TYPE_HTTPS);

      // On a non-editable combo box, setSelectedItem ignores a value that is not in the list. A
      // stored protocol other than http or https therefore leaves http selected, and http is what
      // a successful close saves.
      if (_conn!=null)
        _cbProtocol.setSelectedItem(_conn.getProtocol());

      gridbag.setConstraints(_cbProtocol,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(_cbProtocol);           


      _lHost.setText(OdpArb.getString(OdpArb.CONN_EDIT_BI_HOST));
      gridbag.setConstraints(_lHost,OdpUtil.configGC(gc,0,++yIndex,1,1,0, 0));         
      add(_lHost);
      
      _tHost.setText(_conn.getHost());
      gridbag.setConstraints(_tHost,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(_tHost);


      _lPort.setText(OdpArb.getString(OdpArb.CONN_EDIT_BI_PORT));
      gridbag.setConstraints(_lPort,OdpUtil.configGC(gc,0,++yIndex,1,1,0, 0));         
      add(_lPort);
      
      _tPort.setText(_conn.getPort());
      gridbag.setConstraints(_tPort,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(_tPort);


      _lContext.setText(OdpArb.getString(OdpArb.CONN_EDIT_BI_CONTEXT));
      gridbag.setConstraints(_lContext,OdpUtil.configGC(gc,0,++yIndex,1,1,0, 0));         
      add(_lContext);
      
      _tContext.setText(_conn.getContext());
      gridbag.setConstraints(_tContext,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(_tContext);      

    }


    public void vetoableChange( PropertyChangeEvent evt )
      throws PropertyVetoException    
    {    
      //dialog button handling
      if (JEWTDialog.isDialogClosingEvent(evt)) {
        // Takes the current selection as text, which is one of the two strings added in the
        // constructor.
        String protocol = _cbProtocol.getSelectedItem().toString();
        Integer port = 0;
        // Any empty field vetoes the close before the port is parsed or anything is saved. A field
        // holding only spaces is not empty, so it passes this check.
        if (("".equals(protocol)) ||
            ("".equals(_tContext.getText())) ||
            ("".equals(_tHost.getText())) ||
            ("".equals(_tPort.getText()))) 
        {
          // The message is shown to the user first; the throw then vetoes the closing event, and
          // the connection stays untouched.
          JOptionPane.showMessageDialog(this,OdpArb.getString(OdpArb.CONN_EDIT_BI_ERROR));
          throw new PropertyVetoException(OdpArb.getString(OdpArb.CONN_EDIT_BI_ERROR), evt);
        }
        try {
          // The port must parse as an int. For example, '8080' passes, while '80a', ' 80' and
          // '99999999999' fail. '080' parses to 80.
          port = Integer.parseInt(_tPort.getText());
        }
        catch (java.lang.NumberFormatException nfe) {
          JOptionPane.showMessageDialog(this,OdpArb.getString(OdpArb.CONN_EDIT_BI_NUM_ERROR));
          throw new PropertyVetoException(OdpArb.getString(OdpArb.CONN_EDIT_BI_NUM_ERROR), evt);
        }
        
        // These setters run only after both checks pass, so a vetoed close leaves the connection
        // unchanged.
        _conn.setProtocol(protocol);
        _conn.setContext(_tContext.getText());
        _conn.setHost(_tHost.getText());
        // Stores the parsed number as text, not the raw field text: '0443' is saved as '443'.
        _conn.setPort(port.toString());
      }
    }


  /**
   * Runs a dialog for this ConnectionsEditBiPanel.
   * @return true if the dialog returned OK, false otherwise.
   */
  public boolean runDialog()
  {
    // Registering this panel as the listener is how vetoableChange receives the closing event and
    // can veto it.
    return OnePageWizardDialogFactory.runDialog(this,
                                                null,
                                                OdpArb.getString(OdpArb.CONN_EDIT_BI_TITLE),
                                                7,
                                                this);
  }
}
