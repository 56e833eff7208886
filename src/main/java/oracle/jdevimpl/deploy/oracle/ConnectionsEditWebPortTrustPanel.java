/*
 * Trust store tab with three text fields for store type, key type and file name. The fields are
 * filled from conn when the panel is built and written back by updateData. Empty text is written
 * as null for each of the three settings.
 */
package oracle.jdevimpl.deploy.oracle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;

/**
 * Allows editing of web service port trust store settings.
 */
public class ConnectionsEditWebPortTrustPanel extends JPanel
{

    private JTextField tType = new JTextField();
    private JTextField tFile = new JTextField();
    private JTextField tKeyType = new JTextField();

    /**
     * Read in the constructor and written in updateData without a null check, so it must be
     * non-null.
     */
    private WebServicePortType conn = null;

    /**
     * Constructor
     */
    public ConnectionsEditWebPortTrustPanel(WebServicePortType conn)
    {
        this.conn = conn;

        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(5, 5, 5, 5), 2, 2);
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        int yIndex = 0;

        JLabel lType = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_TRUST_TYPE));
        gridbag.setConstraints(lType, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
        add(lType);
        // Each field starts from the current value on conn.
        this.tType.setText(this.conn.getTrustStoreType());
        gridbag.setConstraints(this.tType, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 0.0, 0.0));
        add(this.tType);

        JLabel lKeyType = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_TRUST_KEYTYPE));
        gridbag.setConstraints(lKeyType, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0.0, 0.0));
        add(lKeyType);
        this.tKeyType.setText(this.conn.getTrustStoreKeyType());
        gridbag.setConstraints(this.tKeyType, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 0.0, 0.0));
        add(this.tKeyType);

        JLabel lFile = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_TRUST_FILE));
        gridbag.setConstraints(lFile, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0.0, 0.0));
        add(lFile);
        this.tFile.setText(this.conn.getTrustStoreFileName());
        // The file row comes last and alone gets the 1.0 weights, so the spare space goes to it.
        gridbag.setConstraints(this.tFile, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
        add(this.tFile);

    }



    /**
     * Update the port connection when user clicks Ok
     */
    public void updateData()
    {
        // Empty means unset: a blank type field calls setTrustStoreType(null) rather than storing
        // an empty string.
        if ("".equals(this.tType.getText()))
            this.conn.setTrustStoreType(null);
        else
            this.conn.setTrustStoreType(this.tType.getText());

        // The same rule applies to the file name and the key type; the setters run in the order
        // type, file name, key type.
        if ("".equals(this.tFile.getText()))
            this.conn.setTrustStoreFileName(null);
        else
            this.conn.setTrustStoreFileName(this.tFile.getText());

        if ("".equals(tKeyType.getText()))
            conn.setTrustStoreKeyType(null);
        else
            conn.setTrustStoreKeyType(tKeyType.getText());
    }

}
