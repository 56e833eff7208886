/*
 * Proxy settings tab with four text fields for host, port, realm and authentication type. The
 * fields are filled from conn when the panel is built and written back to the same conn by
 * updateData. A blank host, realm or auth type is stored as null, while the port text is stored as
 * typed.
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
 * Allows editing of web service port proxy settings.
 */
public class ConnectionsEditWebPortProxyPanel extends JPanel
{

    /**
     * Each field is filled from conn in the constructor, which reads conn without a check, so conn
     * must not be null there.
     */
    private JTextField tAuth = new JTextField();
    private JTextField tHost = new JTextField();
    private JTextField tRealm = new JTextField();
    private JTextField tPort = new JTextField();

    private WebServicePortType conn = null;

    /**
     * Constructor
     */
    public ConnectionsEditWebPortProxyPanel(WebServicePortType conn)
    {
        this.conn = conn;

        GridBagConstraints gc =
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(5, 5, 5, 5), 2, 2);
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        int yIndex = 0;

        JLabel lHost = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_PROXY_HOST));
        gridbag.setConstraints(lHost, OdpUtil.configGC(gc, 0, yIndex, 1, 1, 0.0, 0.0));
        add(lHost);
        // The host, port, realm and auth type rows are placed top to bottom, each label in column
        // 0 with its field after it.
        this.tHost.setText(this.conn.getProxyHost());
        gridbag.setConstraints(this.tHost, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 0.0, 0.0));
        add(this.tHost);

        JLabel lPort = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_PROXY_PORT));
        gridbag.setConstraints(lPort, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0.0, 0.0));
        add(lPort);
        this.tPort.setText(this.conn.getProxyPort());
        gridbag.setConstraints(this.tPort, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 0.0, 0.0));
        add(this.tPort);

        JLabel lRealm = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_PROXY_REALM));
        gridbag.setConstraints(lRealm, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0.0, 0.0));
        add(lRealm);
        this.tRealm.setText(this.conn.getProxyRealm());
        gridbag.setConstraints(this.tRealm, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 0.0, 0.0));
        add(this.tRealm);

        JLabel lAuth = new JLabel(OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_PROXY_AUTH));
        gridbag.setConstraints(lAuth, OdpUtil.configGC(gc, 0, ++yIndex, 1, 1, 0.0, 0.0));
        add(lAuth);
        this.tAuth.setText(this.conn.getProxyAuthType());
        // Only this last field is given 1.0 weights, so the tab's spare space goes to it rather
        // than being spread between the rows.
        gridbag.setConstraints(this.tAuth, OdpUtil.configGC(gc, 1, yIndex, 2, 1, 1.0, 1.0));
        add(this.tAuth);

    }



    /**
     * Update the port connection when user clicks Ok
     */
    public void updateData()
    {
        if (this.conn != null)
        {
            // An empty field clears the setting by passing null; for example, a blank host leads
            // to setProxyHost(null).
            if ("".equals(this.tAuth.getText()))
                this.conn.setProxyAuthType(null);
            else
                this.conn.setProxyAuthType(this.tAuth.getText());
            if ("".equals(this.tHost.getText()))
                this.conn.setProxyHost(null);
            else
                this.conn.setProxyHost(this.tHost.getText());
            // The port is passed straight through, so an empty port field sets an empty string
            // rather than null.
            this.conn.setProxyPort(this.tPort.getText());
            if ("".equals(this.tRealm.getText()))
                this.conn.setProxyRealm(null);
            else
                this.conn.setProxyRealm(this.tRealm.getText());
        }
    }

}
