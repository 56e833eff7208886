/*
 * Edits three keystore settings of a web service port, namely store type, key type and file name,
 * in a three-row form filled from the port in the constructor. Edits stay in the text fields until
 * updateData copies them back, so the owning code must call it for changes to reach the port.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;

public class ConnectionsEditWebPortKeystorePanel
    extends JPanel
{
    // UI components
    private JTextField tType = new JTextField();
    private JTextField tFile = new JTextField();
    private JTextField tKeyType = new JTextField();
    
    // state attributes
    private WebServicePortType conn = null;
    

    /**
     * The port must be non-null, since all three keystore values are read from it while the form
     * is built.
     */
    public ConnectionsEditWebPortKeystorePanel(WebServicePortType conn)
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
        
        // type
        int yIndex = 0;
        JLabel lType = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_KEY_TYPE));
        gridbag.setConstraints(lType, 
                               OdpUtil.configGC(gc, 0, yIndex,
                                                1, 1,
                                                0.0, 0.0));
        add(lType);
        tType.setText(conn.getKeyStoreType());
        gridbag.setConstraints(tType, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                0.0, 0.0));
        add(tType);
        
        JLabel lKeyType = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_KEY_KEYTYPE));
        gridbag.setConstraints(lKeyType, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1,
                                                0.0, 0.0));
        add(lKeyType);
        tKeyType.setText(conn.getKeyStoreKeyType());
        gridbag.setConstraints(tKeyType, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                0.0, 0.0));
        add(tKeyType);
        
        // file name
        JLabel lFile = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_KEY_FILE));
        gridbag.setConstraints(lFile, 
                               OdpUtil.configGC(gc, 0, ++yIndex,
                                                1, 1,
                                                0.0, 0.0));
        add(lFile);
        tFile.setText(conn.getKeyStoreFileName());
        // Only this last row is given weight 1.0 in both directions, so extra vertical space is
        // assigned to it and the rows above stay packed at the top.
        gridbag.setConstraints(tFile, 
                               OdpUtil.configGC(gc, 1, yIndex,
                                                2, 1,
                                                1.0, 1.0));
        add(tFile);
       
        
    }
    
    
    /**
     * Each value is written on its own by the same rule: empty text becomes null, and other text
     * is stored as is. For example, type "JKS" with an emptied file field sets the type to "JKS"
     * and the file name to null.
     */
    public void updateData()
    {
        if ("".equals(tType.getText()))
        {
            conn.setKeyStoreType(null);
        }
        else 
            conn.setKeyStoreType(tType.getText());
            
        if ("".equals(tFile.getText()))
        {
            conn.setKeyStoreFileName(null);
        }
        else 
            conn.setKeyStoreFileName(tFile.getText());
            
        if ("".equals(tKeyType.getText()))
        {
            conn.setKeyStoreKeyType(null);
        }
        else 
            conn.setKeyStoreKeyType(tKeyType.getText());
            
    }
}
