/*
 * Flattens an array of web services into a read-only table with one row per port, showing the
 * service's local name and the port's local name.
 */
package oracle.jdevimpl.deploy.oracle;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;
import oracle.adf.share.deploy.connection.webservice.WebServiceType;

public class ConnectionsWebTableModel extends AbstractTableModel
{
    private String[] columnNames = new String[] {
            OdpArb.getString(OdpArb.CONN_EDIT_WEB_NAME),
            OdpArb.getString(OdpArb.CONN_EDIT_WEB_PORT),
    };

    private ArrayList<String[]> data = new ArrayList<>();

    protected static final int COLUMN_NAME = 0;
    protected static final int COLUMN_PORT = 1;

    /**
     * Rows follow service order, then port order within each service. A service with three ports
     * gives three rows that repeat its name, and a null array gives zero rows.
     */
    public ConnectionsWebTableModel(WebServiceType[] services)
    {
        if (services != null)
        {
            for (WebServiceType wt : services)
            {
                WebServicePortType[] wspt = wt.getPorts();
                for (WebServicePortType wpt : wspt)
                {
                    String[] item = new String[2];
                    item[COLUMN_NAME] = wt.getServiceName().getLocalPart();
                    item[COLUMN_PORT] = wpt.getPortName().getLocalPart();
                    data.add(item);
                }
            }
        }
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
        // Any column other than COLUMN_NAME or COLUMN_PORT returns null.
        String[] item = data.get(row);
        if (col == COLUMN_NAME)
        {
            return item[COLUMN_NAME];
        }
        else if (col == COLUMN_PORT)
        {
            return item[COLUMN_PORT];
        }
        return null;
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }
}
