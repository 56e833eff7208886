package oracle.jdevimpl.deploy.oracle;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import oracle.adf.share.deploy.connection.webservice.WebServicePortType;

/**
 * Stores policy category and URI.
 */
public class ConnectionsEditWebPortPolicyRefTableModel extends AbstractTableModel
{

    /**
     * The column order must match COLUMN_CATEGORY and COLUMN_URI and the slots item[0] and
     * item[1].
     */
    private String[] columnNames =
        { OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_NAME), OdpArb.getString(OdpArb.CONN_EDIT_WEBPORT_POLICY_VALUE) };

    // hold a copy of the data so we can track changes
    private ArrayList<String[]> data = new ArrayList<String[]>();

    /**
     * The panel's click handling uses these to tell which column was clicked.
     */
    public static final int COLUMN_CATEGORY = 0;
    public static final int COLUMN_URI = 1;

    /**
     * Constructor
     * @param conn
     */
    public ConnectionsEditWebPortPolicyRefTableModel(WebServicePortType conn)
    {
        if (conn != null)
        {
            String[] fields = conn.getPolicyReferences();
            if (fields != null)
            {
                // A reference becomes a row only if it splits into exactly two parts. For example
                // "a,b" becomes a row, while "a" and "a,b,c" are skipped and never shown.
                for (String s : fields)
                {
                    String[] names = s.split(",");
                    if (names.length == 2)
                        this.data.add(names);
                }
            }
        }

    }

    /**
     * Return column count
     * @return
     * int
     */
    public int getColumnCount()
    {
        return columnNames.length;
    }

    /**
     * Return row count
     * @return
     * int
     */
    public int getRowCount()
    {
        return data.size();
    }

    /**
     * Returns column name
     * @param col
     * @return
     * String
     */
    public String getColumnName(int col)
    {
        return columnNames[col];
    }

    /**
     * Returns the value at a specific row and column.
     * @param row
     * @param col
     * @return
     * Object
     */
    public Object getValueAt(int row, int col)
    {
        // Any column other than 0 or 1 returns null.
        String[] item = data.get(row);
        if (col == COLUMN_CATEGORY)
            return item[0];
        if (col == COLUMN_URI)
            return item[1];
        return null;
    }

    /**
     * Returns if the cell is editable.
     * @param row
     * @param col
     * @return
     * boolean
     */
    public boolean isCellEditable(int row, int col)
    {
        // Cells cannot be edited in the table itself; changes go through the edit dialog and
        // setValueAt.
        return false;
    }

    /**
     * Set the value at the cell.
     * @param value
     * @param row
     * @param col
     */
    public void setValueAt(Object value, int row, int col)
    {
        // Replaces one half of the stored pair in place. The value's toString is stored, so the
        // value must be non-null.
        String[] sData = data.get(row);
        sData[col] = value.toString();
        data.set(row, sData);
        fireTableCellUpdated(row, col);
    }

    /**
     * Adds a name value pair.
     * @param key
     * @param value
     */
    public void addValue(String key, String value)
    {
        String[] sData = new String[2];
        sData[0] = key;
        sData[1] = value;
        data.add(sData);
        // Notifies listeners of the one new row appended at the end.
        fireTableRowsInserted(data.size() - 1, data.size() - 1);
    }

    /**
     * Checks if another row holds the same category and URI
     * @param row
     * @param category
     * @param uri
     * @return
     * boolean
     */
    public boolean isDuplicate(int row, String category, String uri)
    {
        // The given row is skipped; passing -1 compares against every row.
        for (int index = 0; index < data.size(); index++)
        {
            String[] s = data.get(index);
            if (index != row)
            {
                if (s[0].equals(category) && s[1].equals(uri))
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns data
     * @return
     * ArrayList<String[]>
     */
    public ArrayList<String[]> getData()
    {
        // Returns the live list, not a copy. Callers that change it bypass the table events.
        return this.data;
    }


}
