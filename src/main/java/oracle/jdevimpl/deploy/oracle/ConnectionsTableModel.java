/*
 * Turns a list of deployment connections into a read-only two-column table model of type
 * description and name. Two parallel static arrays map each supported connection class to its
 * display text, index for index, and both the static lookups and the row building use them. The
 * constructor builds one String pair per connection, in list order, and keeps the list so
 * getConnForRow can return the object behind any row. Rows are fixed at construction, since
 * addConnToList is only called from the constructor.
 */
package oracle.jdevimpl.deploy.oracle;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import oracle.adf.share.deploy.connection.AdfConnectionsChildType;
import oracle.adf.share.deploy.connection.bi.presentation.BISoapConnectionType;
import oracle.adf.share.deploy.connection.essbase.EssbaseConnectionType;
import oracle.adf.share.deploy.connection.extapp.ExtAppConnectionType;
import oracle.adf.share.deploy.connection.portlet.WSRPProducerConnectionType;
import oracle.adf.share.deploy.connection.url.HttpURLConnectionType;
import oracle.adf.share.deploy.connection.webcenter.bpel.BPELConnectionType;
import oracle.adf.share.deploy.connection.webcenter.calendar.CommunityEventConnectionType;
import oracle.adf.share.deploy.connection.webcenter.doclib.GenericConnectionType;
import oracle.adf.share.deploy.connection.webcenter.doclib.StellentConnectionType;
import oracle.adf.share.deploy.connection.webcenter.forum.ForumConnectionType;
import oracle.adf.share.deploy.connection.webcenter.mail.MailConnectionType;
import oracle.adf.share.deploy.connection.webcenter.rtc.RtcConnectionType;
import oracle.adf.share.deploy.connection.webcenter.search.SesConnectionType;
import oracle.adf.share.deploy.connection.webservice.WebServiceConnectionType;

/**
 * TableModel for connections.
 *
 */
public class ConnectionsTableModel extends AbstractTableModel
{
    /**
     * Header texts, in the order of COLUMN_TYPE (0) and COLUMN_NAME (1).
     */
    private String[] columnNames = new String[] {
            OdpArb.getString(OdpArb.CONN_TYPE),
            OdpArb.getString(OdpArb.CONN_NAME),
    };

    /* Each item is a string of [2] with [0] = connection type, and [1] = connection name. */
    @SuppressWarnings("unchecked")
    private ArrayList<String[]> data = new ArrayList();

    /**
     * Holds the list passed in, not a copy. Row n of data was built from element n here, so
     * getConnForRow(n) returns the object shown in row n.
     */
    @SuppressWarnings("unchecked")
    private ArrayList<AdfConnectionsChildType> conns = null;

    /* Supported connection types. */
    @SuppressWarnings("unchecked")
    private static final Class[] supportedConnections = { WebServiceConnectionType.class,
                                                          WSRPProducerConnectionType.class,
                                                          HttpURLConnectionType.class,
                                                          BPELConnectionType.class,
                                                          SesConnectionType.class,
                                                          RtcConnectionType.class,
                                                          MailConnectionType.class,
                                                          ForumConnectionType.class,
                                                          ExtAppConnectionType.class,
                                                          CommunityEventConnectionType.class,
                                                          StellentConnectionType.class,
                                                          GenericConnectionType.class,
                                                          EssbaseConnectionType.class,
                                                          BISoapConnectionType.class };

    /**
     * Parallel to supportedConnections: entry i is the display text for class i, so both arrays
     * must keep the same length and order (14 entries each). For example, the third class,
     * HttpURLConnectionType, shows the CONN_TYPE_HTTP text.
     */
    private static final String[] supportedConnectionsDesc = { OdpArb.getString(OdpArb.CONN_TYPE_WEB),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_WSRP),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_HTTP),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_WORK),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_SES),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_RTC),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_MAIL),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_FORUM),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_EXT),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_COMM),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_STEL),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_GEN),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_ESSBASE),
                                                               OdpArb.getString(OdpArb.CONN_TYPE_BI) };

    /**
     * These indices serve as the header order, as positions inside each data row, and as the cases
     * ConnectionsPanel.mouseClicked switches on.
     */
    public static final int COLUMN_TYPE = 0;
    public static final int COLUMN_NAME = 1;

    /**
     * Constructor.
     *
     * @param conns The connections to edit
     */
    @SuppressWarnings("unchecked")
    public ConnectionsTableModel(ArrayList<AdfConnectionsChildType> conns)
    {
        // The list is kept by reference and rows are built in its order; a null list gives a model
        // with zero rows.
        this.conns = conns;

        if (conns != null)
        {
            for (AdfConnectionsChildType acct : conns)
            {
                addConnToList(acct);
            }
        }
    }

    /**
     * Returns whether the connection object is supported by this dialog.
     *
     * @param conn The connection object to check.
     * @return Whether it is supported or not
     */
    public static boolean isSupportedConnection(AdfConnectionsChildType conn)
    {
        // Matching uses isInstance, so subclasses of a listed class count too; null always gives
        // false.
        if (conn != null)
        {
            for (Class c : supportedConnections)
            {
                if (c.isInstance(conn))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the type of supported connection.
     *
     * @param conn The connection object.
     * @return The connection type.
     */
    public static String getConnectionType(AdfConnectionsChildType conn)
    {
        if (conn != null)
        {
            // Returns the description at the first matching index, or null for a null or
            // unsupported object.
            for (int i = 0; i < supportedConnections.length; i++)
            {
                if (supportedConnections[i].isInstance(conn))
                {
                    return supportedConnectionsDesc[i];
                }
            }
        }
        return null;
    }

    /**
     * Adds a supported connection object into the data items used to build table cells.
     *
     * @param acct The connection object.
     * @return Whether added.
     */
    @SuppressWarnings("unchecked")
    private boolean addConnToList(AdfConnectionsChildType acct)
    {
        // Every connection gets a row, even an unsupported one, whose type cell then stays null.
        // This keeps data index-aligned with conns, which getConnForRow relies on. The method
        // always returns true.
        String[] sConn = new String[2];

        sConn[ConnectionsTableModel.COLUMN_NAME] = acct.getName();

        /* We now need to determine what type of connection this is. */
        for (int i = 0; i < supportedConnections.length; i++)
        {
            // The loop does not stop at a match, so an object that is an instance of more than one
            // listed class gets the later entry's text, unlike getConnectionType, which takes the
            // first.
            if (supportedConnections[i].isInstance(acct))
            {
                sConn[ConnectionsTableModel.COLUMN_TYPE] = supportedConnectionsDesc[i];
            }
        }
        data.add(sConn);
        return true;
    }

    /**
     * Returns the connection object for the specified row.
     *
     * @param row The row position.
     * @return The connection object at the specified row position.
     */
    public AdfConnectionsChildType getConnForRow(int row)
    {
        // Relies on data and conns sharing indices; an out-of-range row makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return conns.get(row);
    }

    @Override
    public int getColumnCount()
    {
        return columnNames.length;
    }

    @Override
    public int getRowCount()
    {
        return data.size();
    }

    @Override
    public String getColumnName(int col)
    {
        return columnNames[col];
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        // Any column other than 0 or 1 yields null.
        switch (col)
        {
            case ConnectionsTableModel.COLUMN_TYPE:
                return data.get(row)[COLUMN_TYPE];
            case ConnectionsTableModel.COLUMN_NAME:
                return data.get(row)[COLUMN_NAME];
            default:
                return null;
        }
    }

    @Override
    public Class<?> getColumnClass(int col)
    {
        // Every cell is a String or null, so one class serves all columns.
        return String.class;
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
        // No cell is edited in place; changes go through the dialogs ConnectionsPanel opens.
        return false;
    }
}
