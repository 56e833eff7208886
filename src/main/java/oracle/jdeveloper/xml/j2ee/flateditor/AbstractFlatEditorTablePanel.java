package oracle.jdeveloper.xml.j2ee.flateditor;

import javax.swing.Action;

import org.w3c.dom.Node;

/** 
 * This class needs to be subclassed to provide specific table components
 * for child panels.  The sublass implementation needs to provide a 
 * constructor for the panel, as well as instantiate and return the 
 * <code>AbstractFlatEditorTable</code> to be used by the panel.
 */
public abstract class AbstractFlatEditorTablePanel 
    extends AbstractFlatEditorPanel {    
    
    /**
     * Created lazily by getFlatEditorTable, so createFlatEditorTable runs once per table, and
     * again if the table is requested after dispose.
     */
    private AbstractFlatEditorTable _table;

    /**
     * Constructor.
     * @param gui the parent flat editor GUI for the panel
     * @param tabbedPanePanel the tabbed pane panel containing the panel being 
     * built
     */
    public AbstractFlatEditorTablePanel(AbstractFlatEditorGui gui, 
                                        AbstractTabbedPanePanel tabbedPanePanel) {
        super(gui, tabbedPanePanel);
    }
        
    /**
     * Returns the table associated with the panel.
     */
    public AbstractFlatEditorTable getFlatEditorTable() {
        if (_table == null) {
            _table = createFlatEditorTable();
        }
        return _table;
    }

    /**
     * Returns the action for adding a new row to this panel's table.
     * @return the add <code>ToggleAction</code> for this panel
     */
    public Action getAddAction() {
        // Creates the table on first use if needed, so the actions exist before any table is
        // shown.
        return getFlatEditorTable().getAddAction();
    }
    
    /**
     * Returns the action for deleting a row from this panel's table.
     * @return the delete <code>ToggleAction</code> for this panel
     */    
    public Action getDeleteAction() {
        return getFlatEditorTable().getDeleteAction();
    }
    
    /**
     * Creates and returns the flat editor table to be used in the panel UI.  
     * This method is called from <code>getFlatEditorTable()</code> when the
     * table has not yet been created.
     * @return the flat editor table to be used in the panel UI
     */
    protected abstract AbstractFlatEditorTable createFlatEditorTable();       
    
    /**
     * Refreshes the table to ensure its data reflects the current model.
     * Overridden from <code>AbstractFlatEditorPanel</code>.
     */
    public void updateUIComponents() {
        getFlatEditorTable().updateTableUI();
    }
    
    /**
     * Updates the table's selection to reflect the given selected node.
     * @param selNodes the XML nodes currently selected in the flat editor
     * @param firstNode the first selected node in the selection
     * @return true if the selection was updated
     */
    public boolean updateUISelection(Node[] selNodes, Node firstNode) {
        // Only the first selected node is matched; selNodes is not used.
        return getFlatEditorTable().updateRowSelection(firstNode);
    }
    
    /**
     * Disposes all subcomponents so that they may be garbage-collected
     * appropriately.
     */
    public void dispose() {
        // The table must already exist through getFlatEditorTable. After this, a later
        // getFlatEditorTable call builds a fresh table.
        _table.dispose();
        _table = null;
        super.dispose();
    } 
}
