/*
 * Edits an Essbase connection's host and port in a one-page dialog. The constructor shows the
 * connection name and fills two text fields from the connection. When the dialog raises a closing
 * event, vetoableChange copies both fields back as text. The port is handled as a string
 * throughout, so nothing checks that it is numeric, and empty values are saved as they are.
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

import oracle.adf.share.deploy.connection.essbase.EssbaseConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

/**
 * Dialog for editing an Essbase server connection.
 */
public class ConnectionsEditEssbasePanel 
  extends JPanel 
  implements VetoableChangeListener 
{

    private JTextField tHost = new JTextField();
    private JTextField tPort = new JTextField();
    /**
     * The connection edited in place. The constructor reads it directly, while vetoableChange
     * writes to it only when it is not null.
     */
    private EssbaseConnectionType conn = null;

 
    public ConnectionsEditEssbasePanel(EssbaseConnectionType conn) {
      super();     
      this.conn = conn;

    // Registers the panel under its help topic id with the IDE help system.
    HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_essbase_html");    
    // A single constraints object is reused for all rows, since GridBagLayout.setConstraints
    // stores a copy each time.
    GridBagConstraints gc = 
      new GridBagConstraints(0,0,1,1,0.0, 0.0,
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(5,5,5,5),2,2);

    GridBagLayout gridbag = new GridBagLayout();
    setLayout(gridbag);  
      
    int yIndex=0;

    JLabel lName = new JLabel(OdpArb.getString(OdpArb.CONN_CONN_NAME));  
    gridbag.setConstraints(lName,OdpUtil.configGC(gc,0,yIndex,1,1,0.0, 0.0));       
    add(lName);
        
    JLabel lNameText = new JLabel(conn.getName());  
    gridbag.setConstraints(lNameText,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));       
    add(lNameText);
        
    // The host and port rows each pre-increment yIndex for the label, and the text field reuses
    // the same value.
    JLabel lHost = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_ESSBASE_HOST));  
    gridbag.setConstraints(lHost,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));       
    add(lHost);
        
    tHost.setText(conn.getHost());  
    gridbag.setConstraints(tHost,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 0.0));       
    add(tHost);              
        
    JLabel lPort = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_ESSBASE_PORT));  
    gridbag.setConstraints(lPort,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));       
    add(lPort);

    // The port arrives from the connection as text and is shown without conversion.
    tPort.setText(conn.getPortno());  
    gridbag.setConstraints(tPort,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 0.0));       
    add(tPort);              

    }
 
 
  public void vetoableChange( PropertyChangeEvent evt )
    throws PropertyVetoException      
  {      
    //dialog button handling
    if (JEWTDialog.isDialogClosingEvent(evt)) {
      // Without a connection, nothing is written and the closing event passes through without a
      // veto.
      if (conn!=null){
        conn.setHost(tHost.getText());
        // The port text is saved without parsing, so '1423', 'abc' and '' are all stored
        // unchanged.
        conn.setPortno(tPort.getText());
      }
    }
  }
 
  

  /**
   * Runs a dialog for this ConnectionsEditEssbasePanel.
   * @return true if the dialog returned OK, false otherwise.
   */
  public boolean runDialog()
  {
    // Passes the host field as the second argument, where the other panels pass null. This panel
    // is the listener that receives the closing event.
    return OnePageWizardDialogFactory.
                      runDialog(this, tHost, 
                                OdpArb.getString(OdpArb.CONN_EDIT_ESSBASE_TITLE), 
                                7, 
                                this);
  }

 
}
