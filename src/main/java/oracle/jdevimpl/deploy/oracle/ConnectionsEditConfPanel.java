/*
 * Edits a conference connection's adapter name, site URL, web service URL, external application
 * id, additional parameter and connection timeout in a one-page dialog. The constructor adds a
 * labeled row for each value, pre-filled from the connection. When the dialog raises a closing
 * event, vetoableChange writes those values back into the connection and never vetoes the close.
 * The timeout is converted between int and text in both directions, and any text that fails to
 * parse is stored as 0.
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

import oracle.adf.share.deploy.connection.webcenter.conference.ConferenceConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditConfPanel 
  extends JPanel 
  implements VetoableChangeListener 
{
  
    private JTextField tAdapter = new JTextField();    
    private JTextField tSiteUrl = new JTextField();
    private JTextField tWebUrl = new JTextField();
    private JTextField tUser = new JTextField();
    private JTextField tParam = new JTextField();
    private JTextField tAppId = new JTextField();
    private JTextField tTimeout = new JTextField();
    
    /**
     * The connection edited in place. The constructor dereferences it directly, and vetoableChange
     * checks it for null before writing.
     */
    private ConferenceConnectionType conn = null;
    

    public ConnectionsEditConfPanel(ConferenceConnectionType conn) {
      super();   
      // Stored so that vetoableChange can later copy the field values into this same object.
      this.conn = conn;       
        
      // Associates the panel with its help topic id in the IDE help system.
      HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_conf_html");      
      // Shared by every row below; GridBagLayout.setConstraints copies it, so reconfiguring it for
      // one component does not move another.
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
          
      JLabel lNameText = new JLabel(conn.getName());
      gridbag.setConstraints(lNameText,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(lNameText);

      // From here on, ++yIndex starts a new row for each label, and the matching text field uses
      // the same yIndex.
      JLabel lAdapter = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_CONF_ADAPTER));
      gridbag.setConstraints(lAdapter,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));         
      add(lAdapter);
      
      tAdapter.setText(conn.getAdapterName());
      gridbag.setConstraints(tAdapter,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(tAdapter);

      JLabel lSiteUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_CONF_SITEURL));
      gridbag.setConstraints(lSiteUrl,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));         
      add(lSiteUrl);

      tSiteUrl.setText(conn.getSiteBaseUrl());
      gridbag.setConstraints(tSiteUrl,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(tSiteUrl);      

      JLabel lWebUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_CONF_WEBURL));
      gridbag.setConstraints(lWebUrl,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));         
      add(lWebUrl);
      
      tWebUrl.setText(conn.getWebServiceUrl());
      gridbag.setConstraints(tWebUrl,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(tWebUrl);      

      JLabel lAppId = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_CONF_APPID));
      gridbag.setConstraints(lAppId,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));         
      add(lAppId);
      
      tAppId.setText(conn.getExternalAppId());
      gridbag.setConstraints(tAppId,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(tAppId);      


      JLabel lParam = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_CONF_PARAM));
      gridbag.setConstraints(lParam,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));         
      add(lParam);
      
      tParam.setText(conn.getAdditionalParam());
      gridbag.setConstraints(tParam,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(tParam);            
      

      JLabel lTimeout = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_CONF_TIMEOUT));
      gridbag.setConstraints(lTimeout,OdpUtil.configGC(gc,0,++yIndex,1,1,0.0, 0.0));         
      add(lTimeout);
      // An exception from getting or formatting the timeout is dropped, leaving the timeout field
      // blank. A blank field saves as 0 on close.
      try {
        tTimeout.setText(Integer.toString(conn.getConnectionTimeout()));   
      }
      catch (Exception e) {}
      gridbag.setConstraints(tTimeout,OdpUtil.configGC(gc,1,yIndex,2,1,1.0, 1.0));         
      add(tTimeout);      
      

    }

    public void vetoableChange( PropertyChangeEvent evt )
      throws PropertyVetoException    
    {    
      //dialog button handling
      if (JEWTDialog.isDialogClosingEvent(evt)) {
        // A null connection means nothing is saved, and the close still goes ahead.
        if (conn!=null){
          // Values are copied verbatim, so blank fields overwrite the connection's values with
          // empty strings.
          conn.setAdapterName(tAdapter.getText());
          conn.setSiteBaseUrl(tSiteUrl.getText());
          conn.setWebServiceUrl(tWebUrl.getText());
          conn.setAdditionalParam(tParam.getText());
          conn.setExternalAppId(tAppId.getText());
          try {
            // Parses strictly: '60' stores 60, while '', '60 ' or '1.5' throw
            // NumberFormatException.
            conn.setConnectionTimeout(Integer.valueOf(tTimeout.getText()));
          }
          catch (NumberFormatException nfe) {
            // A timeout that cannot be parsed is saved as 0, and the dialog still closes.
            conn.setConnectionTimeout(0);
          }
        }
      }
    }


  /**
   * Runs a dialog for this ConnectionsEditConfPanel.
   * @return true if the dialog returned OK, false otherwise.
   */
  public boolean runDialog()
  {
    // Passes this panel as the listener, which lets vetoableChange act on the dialog's closing
    // event.
    return OnePageWizardDialogFactory.runDialog(this,
                                                null,
                                                OdpArb.getString(OdpArb.CONN_EDIT_CONF_TITLE),
                                                7,
                                                this);
  }
    
}
