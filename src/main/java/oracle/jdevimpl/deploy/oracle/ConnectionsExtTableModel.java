package oracle.jdevimpl.deploy.oracle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import oracle.adf.share.deploy.connection.extapp.ExtAppConnectionType;

/**
 * Table model for the fields of an external application connection
 */
public class ConnectionsExtTableModel extends AbstractTableModel {
    private String[] columnNames =      { OdpArb.getString(OdpArb.CONN_EDIT_EXT_NAME), 
                                          OdpArb.getString(OdpArb.CONN_EDIT_EXT_VALUE)};
    
    private ArrayList<String[]> data = new ArrayList<String[]>();
    private ExtAppConnectionType conn = null;
    
    public static final int COLUMN_NAME = 0;
    public static final int COLUMN_VALUE = 1;
    
    /*
     * Constructor
     */ 
    public ConnectionsExtTableModel(ExtAppConnectionType conn, List<String> fields){
        this.conn = conn;
        if (fields != null) {
            for (String s:fields){
                String[] item = new String[2];
                item[0] = s;
                item[1] = conn.getFieldValue(s);
                data.add(item);
            }
        }
    }
    
    /*
     * Get the total number of columns in the model.
     */
    @Override
    public int getColumnCount () {
      return columnNames.length;
    }
    
    /*
     * Return the number of rows in the model.
     */
    @Override
    public int getRowCount () {
      return data.size ();
    }
    
    /*
     * Return name for the column
     */
    @Override
    public String getColumnName (int col) {
      return columnNames [col];
    }
    
    /*
     * Set value is called when the cell value
     * is changed by editing the table.  
     */
    @Override
    public void setValueAt (Object obj, int row, 
                              int col) {
      // Rows outside 0 to size-1 are ignored without error.
      if ((data!=null)&&((row>=0)&&(row<data.size()))) {
        String[] item = data.get(row);
        // Don't allow the user to change the key/name
        switch (col){
            case COLUMN_VALUE:
                // obj must be a String or null, otherwise the cast throws ClassCastException.
                item[1] = (String )obj;
        }
        data.set(row, item);
        
        // Update the connection
        conn.setFieldValue(item[0],item[1]);
        
      }
    }
    
    /*
     * Called by a table to retrieve a value at a cell
     */
    @Override
    public Object getValueAt (int row, int col) {
      // The row is not range-checked, so an invalid row throws IndexOutOfBoundsException. Any
      // column other than name or value returns null.
      String[] item= data.get (row);
      if (col==COLUMN_NAME) return item[0]; 
      if (col==COLUMN_VALUE) return item[1];
      else return null;
    }
    
    /*
     * Indicate whether a cell is editable
     * 
     * Only the value column is editable
     */
    @Override
    public boolean isCellEditable (int row, int col) {
      if (col==COLUMN_VALUE) return true;
      else return false;
    }
    
}
