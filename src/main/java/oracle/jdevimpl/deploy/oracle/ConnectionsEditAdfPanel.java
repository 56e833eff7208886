/*
 * Shows an ADF connection's name and a fixed explanatory message in a one-page dialog, with no
 * editable fields. The constructor reads only the connection's name. runDialog hands the panel to
 * the dialog factory and registers it as the dialog's vetoable listener.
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

import oracle.adf.share.deploy.connection.AdfConnectionsChildTypeDefaultImpl;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditAdfPanel 
  extends JPanel 
  implements VetoableChangeListener  
{

    public ConnectionsEditAdfPanel(AdfConnectionsChildTypeDefaultImpl conn) {
      super();   

      // Registers the panel under a help topic id so the IDE help system can associate it with
      // this panel.
      HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_adf_html");      
      // One constraints object is reused for every component, which is possible because
      // GridBagLayout.setConstraints stores its own copy of the constraints it is given.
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
      gridbag.setConstraints(lNameText,OdpUtil.configGC(gc,1,yIndex,2,1,0.0, 0.0));         
      add(lNameText);

      JLabel lText = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_ADF_TEXT));
      // The explanatory text goes on the next row because of the pre-increment of yIndex, below
      // the name row.
      gridbag.setConstraints(lText,OdpUtil.configGC(gc,0,++yIndex,3,1,1.0, 1.0)); 
      add(lText);
            
    }


    public void vetoableChange( PropertyChangeEvent evt )
      throws PropertyVetoException    
    {    
      //dialog button handling
      if (JEWTDialog.isDialogClosingEvent(evt)) {

      }
    }
    

  /**
   * Runs a dialog for this ConnectionsEditAdfPanel.
   * @return true if the dialog returned OK, false otherwise.
   */
  public boolean runDialog()
  {
    // Passes this panel as both the content and the listener, so vetoableChange receives the
    // dialog's events; the factory's boolean result is returned unchanged.
    return OnePageWizardDialogFactory.runDialog(this,
                                                null,
                                                OdpArb.getString(OdpArb.CONN_EDIT_ADF_TITLE),
                                                16,
                                                this);
  }
}
