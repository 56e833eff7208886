/*
 * Shows a web service port's address URL in one labelled text field and writes it back only when
 * updateData is called. The constructor just fills the field, and nothing here listens for edits
 * or dialog events.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;

public class ConnectionsEditWebPortGeneralPanel
    extends JPanel
{
    // UI components
    private JTextField tUrl = new JTextField();
    
    // state attributes
    private WebServicePortType conn = null;
    

    /**
     * The port must be non-null, because its address URL is read at once.
     */
    public ConnectionsEditWebPortGeneralPanel(WebServicePortType conn)
    {
        super();
        this.conn = conn;
        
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
         
            
        // address url
        int yIndex = 0;
        JLabel lUrl = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_GEN_URL));
        gridbag.setConstraints(lUrl, 
                               OdpUtil.configGC(gc, 0, yIndex,
                                                1, 1,
                                                0.0, 0.0));
        add(lUrl);
        tUrl.setText(conn.getAddressUrl());
        gridbag.setConstraints(tUrl, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(tUrl);
               
        
    }
    
    
    /**
     * Empty text clears the address to null, and any other text, including spaces, is stored as
     * typed; for example, an emptied field calls setAddressUrl(null).
     */
    public void updateData() 
    {
        if ("".equals(tUrl.getText()))
        {
            conn.setAddressUrl(null);
        }
        else 
        conn.setAddressUrl(tUrl.getText()); 
    }
}
