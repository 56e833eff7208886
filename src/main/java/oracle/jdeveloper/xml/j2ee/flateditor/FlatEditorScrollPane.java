package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * Extension of JScrollPane which sets a minimum size
 * on the JScrollPane instance based on the table size
 * passed in.
 */
public class FlatEditorScrollPane extends JScrollPane {

    /**
     * Creates a new FlatEditorScrollPane object.
     * @param table Table to be contained by the FlatEditorScrollPane.
     */
    public FlatEditorScrollPane(AbstractFlatEditorTable table) {
        // The table becomes the viewport view.
        super(table);
        
        // The table does not contain the header, so add its height to the minimum size of the
        // scrollpane.
        int headerHeight = 0;
        // Without a table header only one row height counts. For example, row height 16 and header
        // height 20 give a minimum height of 38.
        if (table.getTableHeader() != null) {
            headerHeight = (int)table.getTableHeader().getPreferredSize().getHeight();
        }
        
        // Set a minimum size so that the scrollpane will show the width of the 
        // table which it contains, and a height which makes it show 1 empty row.
        setMinimumSize(new Dimension((int)(table.getPreferredSize().getWidth()), 
                                     table.getRowHeight() + headerHeight + 2));
    }
}
