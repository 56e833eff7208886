/*
 * Builds a two-row form that shows an SES connection's name as a fixed label and its server URL in
 * an editable text field. runDialog hands the panel to a one-page wizard dialog and also registers
 * it as that dialog's vetoable-change listener. When the dialog signals it is closing,
 * vetoableChange copies the edited URL back onto the connection given to the constructor. That
 * connection is read while the form is built and written only at close.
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

import oracle.adf.share.deploy.connection.webcenter.search.SesConnectionType;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;

public class ConnectionsEditSesPanel 
    extends JPanel
    implements VetoableChangeListener
{
    // UI components
    private JTextField tUrl = new JTextField();
    
    // state attributes
    private SesConnectionType conn = null;
    

    /**
     * The connection must be non-null, because its name and URL are read at once to fill the form.
     */
    public ConnectionsEditSesPanel(SesConnectionType conn)
    {
        super();
        this.conn = conn;
        
        // Ties F1 help on this panel to its topic id.
        HelpSystem.getHelpSystem().registerTopic(this, "f1_jsr88_editconn_ses_html");
        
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
        // setConstraints stores a copy of the constraints, so the one gc object can be
        // reconfigured for each following component.
        gridbag.setConstraints(lName, 
                               OdpUtil.configGC(gc, 0, yIndex,
                                                1, 1,
                                                0.0, 0.0));
        add(lName);
        // The value spans columns 1 and 2 with weight 1.0, so it takes the spare width, while the
        // caption in column 0 has no weight.
        JLabel lNameText = new JLabel(conn.getName());
        gridbag.setConstraints(lNameText, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(lNameText);

        // Server url
        JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_SES_URL));
        gridbag.setConstraints(lUrl, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1, 0.0, 0.0));
        add(lUrl);
        tUrl.setText(conn.getUrl());
        gridbag.setConstraints(tUrl, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(tUrl);          
                
   
    }
    
    
    public void vetoableChange(PropertyChangeEvent evt) 
        throws PropertyVetoException
    {
        if (JEWTDialog.isDialogClosingEvent(evt))
        {

            // The text is stored as typed, so an empty field is saved as an empty string rather
            // than null.
            conn.setUrl(tUrl.getText());
        }
    }

    public boolean runDialog()
    {
        // Passing this panel both as page content and as listener is how vetoableChange receives
        // the closing event; the dialog's boolean result is returned unchanged.
        return OnePageWizardDialogFactory.runDialog(this, null, OdpArb.getString(OdpArb.CONN_EDIT_SES_TITLE), 
          7, this);
    }


}
