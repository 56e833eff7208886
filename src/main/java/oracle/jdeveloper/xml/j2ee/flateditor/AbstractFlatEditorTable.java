package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import oracle.bali.ewt.text.MultiLineToolTip;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.controls.ToggleAction;
import oracle.javatools.controls.nicetable.DefaultNiceTableModel;
import oracle.javatools.controls.nicetable.NiceTable;
import oracle.javatools.controls.nicetable.NiceTableCellRenderer;
import oracle.javatools.controls.nicetable.NiceTableHeaderRenderer;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.jdevimpl.xml.j2ee.war.WebBundle;

import org.w3c.dom.Node;

/**
 * This class needs to be subclassed to provide specific table components
 * for child panels.  The name and type of columns for the table must
 * be given by a subclass implementation, as well as the content of the
 * table for as many rows as required.  When the model for the panel is
 * changed, the <code>updateTableUI()</code> method must be called to 
 * update the state of the table.  
 */
public abstract class AbstractFlatEditorTable extends NiceTable {
    /**
     * The panel that owns this table; its GUI supplies the view used for every transaction and
     * read lock. dispose clears it, so the actions and listeners must not run after dispose.
     */
    private AbstractFlatEditorPanel _parentPanel;
    private FlatEditorTableListSelectionListener _selectionListener;
    private Action _addAction;
    private Action _deleteAction;
    /**
     * Fixed row height in pixels. getRowHeight returns it and setTableSize uses it to size the
     * viewport.
     */
    private static final int _ROW_HEIGHT = 19;
    
    /**
     * Constructor.
     * @param parentPanel the panel containing this table
     */
    public AbstractFlatEditorTable(AbstractFlatEditorPanel parentPanel) {
        super();
        super.setShowGrid(true);
        super.setGridColor(Color.LIGHT_GRAY);
        super.setIntercellSpacing(new Dimension(1, 1));
        // Asks JTable to end an edit when focus moves to another component, so a half-typed value
        // is not left sitting in the editor.
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        
        _parentPanel = parentPanel;
        
        // The model is installed before the columns are added, and its listener is added only
        // after them, so building the columns never starts a transaction.
        FlatEditorTableModel tableModel = new FlatEditorTableModel();
        this.setModel(tableModel);
        
        // getColumnNames, and getRowName below, run inside this constructor before any subclass
        // field initializers. Subclass implementations must not depend on subclass instance state.
        for (String colName : getColumnNames()) {
            tableModel.addColumn(colName);
        }
        tableModel.addTableModelListener(new FlatEditorTableModelListener());
        // Sorting is on, so view and model row indexes can differ; see getSelectedRow and
        // getValueAt.
        setSorted(true);
        setOpaque(true);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setRowSelectionAllowed(true);
        // The base model is still empty here, so the viewport is sized for a single row.
        setTableSize();
        
        // listen for changes to the row selection
        _selectionListener = new FlatEditorTableListSelectionListener();
        getSelectionModel().addListSelectionListener(_selectionListener);
        
        // use custom editors and renderers
        setDefaultEditor(Object.class, new FlatEditorTableCellEditor());
        getTableHeader().setDefaultRenderer(new FlatEditorTableHeaderRenderer());
        setDefaultRenderer(Object.class, new FlatEditorTableCellRenderer());
        
        addFocusListener(new FlatEditorTableFocusListener());
        
        // Created last because the actions read _parentPanel and getRowName. Each tooltip and
        // transaction name is formatted once here and never refreshed.
        _addAction = _createIconicAddAction(OracleIcons.getIcon("add.png"));
        _deleteAction = _createIconicDeleteAction(OracleIcons.getIcon("delete.png"));
    }    
    
    /**
     * Sets whether this table is able to edit its contents.  Also sets the
     * editable state of the add/delete actions associated with the table.
     * <p>
     * Overridden from <code>JTable</code>.
     * @param enabled true if the table is fully enabled, and false if
     * the table is disabled
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        _addAction.setEnabled(enabled);
        // Enabling the table re-enables delete only when a row is selected; with no selection,
        // delete stays disabled.
        if (super.getSelectedRow() == -1) {
            _deleteAction.setEnabled(false);
        } else {
            _deleteAction.setEnabled(enabled);
        }
    }    
    
    /**
     * Returns the action used to create a new row for the table.
     * @return the action used to create a new row for the table
     */
    public Action getAddAction() {
        return _addAction;
    }
    
    /**
     * Returns the action used to delete a row from the table.
     * @return the action used to delete a row from the table
     */
    public Action getDeleteAction() {
        return _deleteAction;
    }
    
    /**
     * Refreshes the table to ensure its data reflects the current model.
     * <p>
     * The following tasks will be performed when this method is called:
     * <ol>
     * <li>The old selection will be stored.
     * <li>The data vector for the table model will be cleared.
     * <li>The table model will be updated with data obtained from the
     * <code>getTableData()</code> method.
     * <li>The old selection will be reapplied, if possible.
     * <li>If the table is now empty, clear the selection.
     * </ol>
     */
    public void updateTableUI() {
        // Keep track of row and column selection
        int oldSelectedRow = -1;
        int oldSelectedCol = -1;
        // Selection is remembered only when the table has rows; an empty table restores nothing.
        if (getRowCount() > 0) {
            oldSelectedRow = super.getSelectedRow();
            oldSelectedCol = getSelectedColumn();
        }
        
        // stop editing
        TableCellEditor cellEditor = getCellEditor();
        // Ends any edit before the rows under it are removed. A committed value goes through
        // setValueAt and the model listener while the old rows still exist.
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }
        
        // While adjusting, the selection listener ignores events. Clearing, refilling and
        // reselecting therefore produce one notification when adjusting is set back to false, not
        // one per step.
        getSelectionModel().setValueIsAdjusting(true);
        
        FlatEditorTableModel tableModel = (FlatEditorTableModel) getBaseModel();
        // The live data vector is emptied directly and one delete event covers the whole range.
        // The model listener ignores delete and insert events, so rebuilding never writes back to
        // the document.
        Vector data = tableModel.getDataVector();
        int size = data.size();
        if (size > 0) {
            data.removeAllElements();
            tableModel.fireTableRowsDeleted(0, size - 1);
        }
        
        List<Object[]> tableData = getTableData();
        for (Object[] tableRow : tableData) {
            tableModel.addRow(tableRow);
        }
        
        setTableSize();
        
        // Update row selection
        if (oldSelectedRow != -1) {
            // If the old row no longer exists, the last row is selected instead. For example, a
            // selection at row 5 with 3 rows left moves to row 2.
            if (oldSelectedRow < getRowCount()) {
                setRowSelectionInterval(oldSelectedRow, 
                                        oldSelectedRow);
            } else {
                int row = getRowCount() - 1;
                if (row >= 0) {
                    setRowSelectionInterval(row, row);
                }
            }
        }
        
        // Update column selection
        if (oldSelectedCol != -1) {
            // The same clamping applies to the column selection.
            if (oldSelectedCol < getColumnCount()) {
                setColumnSelectionInterval(oldSelectedCol, 
                                           oldSelectedCol);
            } else {
                int col = getColumnCount() - 1;
                if (col >= 0) {
                    setColumnSelectionInterval(col, col);
                }
            }
        }
        
        getSelectionModel().setValueIsAdjusting(false);

        // if there are no existing elements, ensure that the table
        // selection is cleared and update the delete action
        if (getRowCount() == 0) {
            clearSelection();
            
            // update action button ensuring that all listeners
            // are called correctly
            _selectionListener.valueChanged(
                new ListSelectionEvent(getSelectionModel(), 
                                       -1, 
                                       -1, 
                                       false));
            
            // refresh the table UI
            updateUI();
        }
    }

    /**
     * Updates the table's selection to reflect the given selected node.
     * @param selectedNode the node to update the selection to
     * @return true if the selection was updated
     */
    public boolean updateRowSelection(Node selectedNode) {
        // The first row whose node contains, or is contained by, the selected node wins; rows
        // mapping to null are skipped. If nothing matches, the selection is left as it was and
        // false is returned.
        for (int i = 0; i < getRowCount(); i++) {
            Node n = getNodeAtRow(convertRowToModelIndex(i));
            if (n != null && (DomUtils.isNodeOrDescendant(selectedNode, n) ||
                              DomUtils.isNodeOrDescendant(n, selectedNode))) {
                // Selects column 0 of the matched row, expands a collapsed header and scrolls the
                // panel into view.
                changeSelection(i, 0, false, false);
                Header header = _getHeader();
                if (_isHeaderCollapsed(header)) {
                    header.setExpanded(true);
                }
                _parentPanel.getTabbedPanePanel().scrollToComponent(_parentPanel);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the value at the given row and column.
     * <p>
     * This method overrides the <code>getValueAt()</code> method to return
     * null if the row or column are sorted to positions outside the bounds
     * of the underlying table model.
     */
    public Object getValueAt(int row, int column) {
        // Returns null when the sorted view reports more rows or columns than the base model
        // holds, which can happen while the model is rebuilt.
        if (row < getBaseModel().getRowCount() &&
            column < getBaseModel().getColumnCount()) {
            return super.getValueAt(row, column);
        } else {
            return null;
        }
    }

    /**
     * Returns the constant row height for this table.
     * <p>
     * Overridden from <code>JTable</code>.
     * @return the constant row height
     * @see JTable#getRowHeight.
     */
    public int getRowHeight() {
        return _ROW_HEIGHT;
    }

    /**
     * Returns the number of rows in this table's model.
     * <p>
     * Overridden from <code>JTable</code>. Returns the
     * row count of the base model if it is 0.
     * @return the number of rows in this table's model
     * @see JTable#getRowCount
     */
    public int getRowCount() {
        // If the base model is empty, return 0 directly; otherwise
        // delegate to the super class.
        int rowCount = getBaseModel().getRowCount();
        // An empty base model always reports 0, whatever row count the sorted view still holds.
        if (rowCount == 0) {
            return rowCount;
        } else {
            return super.getRowCount();
        }
    }

    /**
     * Sets the value in the cell at <code>column</code> and
     * <code>row</code> to <code>value</code>. Also updates the underlying
     * model data if the sorter does not have any data.
     * <p>
     * Overridden from <code>JTable</code> in order to update the
     * underlying model data.
     * @param aValue the new value
     * @param row the row index
     * @param column column index
     * @see JTable#setValueAt
     */
    public void setValueAt(Object aValue, int row, int column) {
        // With an empty base model, the value is also written straight to the base model before
        // the normal call.
        if (getBaseModel().getRowCount() == 0) {
            getBaseModel().setValueAt(aValue, row, column);
        }
        super.setValueAt(aValue, row, column);
    }
    
    /**
     * Returns the row index of the selected row, using the base model index.
     * This method overrides <code>JTable.getSelectedRow()</code>.
     * 
     * @return the selected row
     */
    public int getSelectedRow() {
        // Returns a model index, not a view index. Returns -1 when nothing is selected or the view
        // index is past getRowCount. deleteRowFromModel and tableRowSelected receive this model
        // index.
        int rowIndex = super.getSelectedRow();
        return ((rowIndex != -1 && rowIndex < getRowCount()) ?
                 convertRowToModelIndex(rowIndex) : 
                 -1);
    } 
    
    /**
     * Returns whether this table is able to gain focus.  The table
     * may only gain focus if it has existing rows.
     * @return whether this table is focusable
     */
    public boolean isFocusable() {
        // Focus traversal skips an empty table. _fireTableRowSelected moves focus away when the
        // selection becomes empty.
        return getRowCount() > 0;
    }
    
    /**
     * Creates and returns an instance of <code>JToolTip</code>, using a
     * JDeveloper-specific implementation for multi-line text blocks.
     * @return table's tooltip
     */
    public JToolTip createToolTip() {
        return new MultiLineToolTip();
    }
    
    /**
     * Returns the error text for the table cell at the mouse position
     * if there is an error associated with it.
     * @param event the mouse event
     * @return tooltip text
     */
    public String getToolTipText(MouseEvent event) {
        Point mousePos = event.getPoint();
        int column = columnAtPoint(mousePos);
        int row = rowAtPoint(mousePos);
        if (column != -1 && row != -1) {
            int modelColumn = convertColumnIndexToModel(column);
            // validateCell receives the view row but the model column, the same as in the cell
            // renderer, so the tooltip explains the same red border.
            Object value = getValueAt(row, column);
            // A non-empty value shows the message of validateCell's exception. A null or empty
            // value in a required column shows the required-value message naming that column.
            if (value != null && !"".equals(value)) {
                try {
                    validateCell(row, modelColumn, value);
                } catch (Exception e) {
                    return e.getMessage();
                }
            } else if (isColumnDataRequired(modelColumn)) {
                return MessageFormat.format(
                        WebBundle.get("TABLE_VAL_REQUIRED"), 
                        new Object[] { getColumnNames()[modelColumn] });
            }
        }
        // otherwise, return default tooltip
        return super.getToolTipText(event);
    }
    
    /**
     * This method is overriden in order to stop editing in the event 
     * of a column move.  
     * @param evt the column model event
     */
    public void columnMoved(TableColumnModelEvent evt) {
        // Ends the edit first so the editor is not left attached to a cell whose position changes
        // underneath it.
        if (isEditing()) {
            getCellEditor().stopCellEditing();
        }
        super.columnMoved(evt);
    }
    
    /**
     * This method is overriden in order to stop editing in the event 
     * of a column margin being changed.  
     * @param e the column model event
     */
    public void columnMarginChanged(ChangeEvent e) {
        // Ends the edit first so the editor is not left over a cell whose width changes underneath
        // it.
        if (isEditing()) {
            getCellEditor().stopCellEditing();
        }
        super.columnMarginChanged(e);
    }
    
    /**
     * This method is overriden in order to stop editing in the event of
     * all rows of the table being selected.
     */
    public void selectAll() {
        // Ends the edit before every row becomes selected.
        if (isEditing()) {
            getCellEditor().stopCellEditing();
        }
        super.selectAll();
    }
    
    /**
     * This method is overridden in order to stop editing when a new sort
     * column is set.
     * @param column the model index of the new sort column 
     * @param isSortAscending true if sort column should be sorted 
     * ascending 
     */     
    public void setSortColumn(int column, boolean isSortAscending) {
        // Sorting reorders rows, so an open edit is ended before its row moves.
        if (isEditing()) {
            getCellEditor().stopCellEditing();
        }
        super.setSortColumn(column, isSortAscending);
    }
    
    /**
     * Determines the number of rows which should be used to calculate the
     * height of the table.  Subclasses may override this method to change
     * the row count as desired. 
     * <p>
     * By default, the value 10 is returned, meaning that at most
     * 10 rows will be shown in the table.  If the table has fewer than
     * 10 rows, the height of all rows will be used to determine the total
     * size of the table.
     * @return the row count to use to calculate the height of the table
     */
    protected int getVisibleRowCount() {
        // Upper bound on the rows setTableSize reserves height for; tables with more rows scroll.
        return 10;
    }
    
    /**
     * Returns the name of the row associated with the table.  For example,
     * in a table of servlet names, the row name would be "servlet".
     * @return the row name
     */
    protected abstract String getRowName();
    
    /**
     * Returns the names of the columns for the table, as strings.
     * @return the column names
     */
    protected abstract String[] getColumnNames();
    
    /**
     * Returns a list containing one object array for each row data in
     * the table.
     * @return the table model data
     */
    protected abstract List<Object[]> getTableData();
    
    /**
     * Returns whether the column with the given index is required, which
     * would result in any blank entry in the column to be painted with a red
     * border.  By default, no columsn are required.
     * @param column the column index of the column
     * @return whether the column is required
     */
    protected boolean isColumnDataRequired(int column) {
        // Drives both the required-value tooltip and the red border on blank cells.
        return false;
    }
    
    /**
     * Adds an empty row to the model.  This is called as part of a 
     * <code>FlatEditorTransactionTask</code> which performs the specified
     * modification.
     * @param model the view model
     */
    protected abstract void addEmptyRowToModel(AbstractModel model);
    
    /**
     * Deletes a row from the given model.  This is called as part of a 
     * <code>FlatEditorTransactionTask</code> which performs the specified
     * task.
     * @param model the view model
     * @param row the selected row to delete
     */
    protected abstract void deleteRowFromModel(AbstractModel model, 
                                                   int row);

    /**
     * Updates the model assuming that the cell at the given row and column
     * has a new value.  This is called as part of a 
     * <code>FlatEditorTransactionTask</code> which performs the specified
     * task.
     * @param model the view model
     * @param row the selected row
     * @param column the column index
     * @param newValue the value of the cell at the given row and column
     */
    protected abstract void updateModelFromTableCell(AbstractModel model, 
                                                         int row, 
                                                         int column, 
                                                         Object newValue);
    
    /**
     * Returns the node associated with the given row index of the table.
     * @param rowIndex the index of the row
     * @return the node associated with the row
     */
    protected abstract Node getNodeAtRow(int rowIndex);
    
    /**
     * Validates the table cell at the given row, column, and value.  Any
     * subclasses for tables which have one or more columns with 
     * pattern-matching requirements must override this method to throw an
     * appropriate exception if the given value does not match 
     * the requirements.  By default, no exception is thrown.
     * @param rowIndex the row index of the cell
     * @param columnIndex the column index of the cell
     * @param value the value of the cell
     * @throws java.lang.Exception with an appropriate error message if
     * the value does not match the pattern matching requirements
     */
    protected void validateCell(int rowIndex,
                                int columnIndex, 
                                Object value) throws Exception {}
    
    /**
     * Notifies the subclass that the row at the given row index 
     * has been selected.  By default, the method does nothing.
     * @param rowIndex the index of the selected row
     */
    protected void tableRowSelected(int rowIndex) {}
    
    /**
     * Disposes all subcomponents so that they may be garbage-collected
     * appropriately.
     */
    public void dispose() {
        // loop through each column, and call the dispose() method of
        // its editor
        int columnCount = getModel().getColumnCount();
        // Loops over the model's column count but reads the column model by index, so the column
        // model must hold at least that many columns. Only AbstractTextButtonCellEditor editors
        // are disposed, but every column's editor is cleared.
        TableColumnModel columnModel = getColumnModel();
        for (int i = 0; i < columnCount; i++) {
            TableColumn column = columnModel.getColumn(i);
            TableCellEditor cellEditor = column.getCellEditor();
            if (cellEditor != null && 
                cellEditor instanceof AbstractTextButtonCellEditor) {
                ((AbstractTextButtonCellEditor) cellEditor).dispose();    
            }
            column.setCellEditor(null);
        }
        // Once these are null, setEnabled, the actions and the selection listener must not run
        // again. Only the focus listener checks _parentPanel for null.
        _parentPanel = null;
        _selectionListener = null;
        _addAction = null;
        _deleteAction = null;
    }
    
    /**
     * Creates an <code>Action</code> for adding a new row to the table.
     * @param icon the icon for the button
     * @return an <code>Action</code> for adding a new row
     */    
    private Action _createIconicAddAction(Icon icon) {
        // Tooltip and transaction name, formatted from TABLE_CREATE_ROW with the row name.
        final String rowName = MessageFormat.format(
                                 WebBundle.get("TABLE_CREATE_ROW"), 
                                 new Object[] { getRowName() });
        // Assigned to the field here as well as returned; the constructor stores the same
        // instance.
        _addAction = new ToggleAction("", icon) {
                
                public void actionPerformed(ActionEvent e) {
                    FlatEditorTransactionTask task = 
                        new FlatEditorTransactionTask(rowName, 
                                                      _parentPanel.
                                                          isPanelInitializing()) {
                        protected void performTransactionTask(AbstractModel model) {
                            addEmptyRowToModel(model);
                        }
                    };
                    task.run(_parentPanel.getFlatEditorGui().getView());
                    
                    // expand header if it is collapsed
                    Header header = _getHeader();
                    if (_isHeaderCollapsed(header)) {
                        header.setExpanded(true);
                    }
                    
                    // set selection to the first cell of the last row
                    if (getRowCount() > 0) {
                        final int row = getRowCount() - 1;
                        requestFocusInWindow();
                        changeSelection(row, 0, false, false);
                        scrollRectToVisible(getCellRect(row, 0, true));
                    }
                }
            };
        _addAction.putValue(Action.SHORT_DESCRIPTION, rowName);
        return _addAction;
    }
    
    /**
     * Creates an <code>Action</code> for deleting the selected row from
     * the table.
     * @param icon the iconic for the button
     * @return an <code>Action</code> for deleting the selected row
     */
    private Action _createIconicDeleteAction(Icon icon) {
        final String rowName = MessageFormat.format(
                                 WebBundle.get("TABLE_DELETE_ROW"), 
                                 new Object[] { getRowName() });
        _deleteAction = new ToggleAction("", icon) {

                public void actionPerformed(ActionEvent e) {
                    // An open edit is ended first, while its row is still where the editor
                    // stands; ended after the delete it would write into the row that moved up.
                    if (isEditing()) {
                        getCellEditor().stopCellEditing();
                    }
                    // Captured as a model index before the transaction runs, so the row selected
                    // when the action fired is the one deleted.
                    final int row = getSelectedRow();
                    if (row != -1) {
                        FlatEditorTransactionTask task = 
                            new FlatEditorTransactionTask(rowName, 
                                                          _parentPanel.
                                                              isPanelInitializing()) {
                            protected void performTransactionTask(AbstractModel model) {
                                deleteRowFromModel(model, row);
                            }
                        };
                        task.run(_parentPanel.getFlatEditorGui().getView());

                        // the table selection should now be set to the last row
                        int tablerow = getRowCount();
                        if (tablerow > 0) {
                            requestFocusInWindow();
                            changeSelection(tablerow - 1, 0, false, false);
                        } else {
                            // since there are no remaining rows 
                            // with which to set the selection, update the UI
                            // and disable the delete action
                            updateUI();
                            _deleteAction.setEnabled(false);
                        }
                    }
                }
            };
        _deleteAction.putValue(Action.SHORT_DESCRIPTION, rowName);
        return _deleteAction;
    }
    
    /**
     * Updates the state of the delete button, enabling it if the
     * header is expanded and a row has been selected.
     */
    private void _updateDeleteButton() {
        // Delete is available only while the header is not collapsed and a row is selected.
        if (_isHeaderCollapsed(_getHeader()) || getSelectedRow() == -1) {
            _deleteAction.setEnabled(false);
        } else {
            _deleteAction.setEnabled(true);
        }
    }
    
    /**
     * Notifies subclasses that the row at the given index was selected.
     */
    private void _fireTableRowSelected() {
        final int row = getSelectedRow();
        // The view's read lock and the panel-initializing flag apply only while the subclass
        // reacts. Both are restored in finally, and the flag's earlier value is put back, so a
        // nested call does not clear an outer true.
        _parentPanel.getFlatEditorGui().getView().acquireReadLock();
        boolean oldPanelInitValue = _parentPanel.isPanelInitializing();
        _parentPanel.setPanelInitializing(true);
        try {
            tableRowSelected(row);
        } finally {
            _parentPanel.getFlatEditorGui().getView().releaseReadLock();
            _parentPanel.setPanelInitializing(oldPanelInitValue);
        }
        
        // Only select the row's node if there is a selection
        if (row != -1) {
            // Only a real selection pushes the row's node to the editor's selection. row is
            // captured here, so the task uses the index selected at this moment.
            FlatEditorSelectionTask task = new FlatEditorSelectionTask(_parentPanel) {
                protected Node getNode(AbstractModel model) {
                    return getNodeAtRow(row);
                }
            };
            task.run(_parentPanel.getFlatEditorGui().getView());
        }
        
        // An empty selection passes focus backward, since an empty table is not focusable.
        if (row == -1 && isFocusOwner()) {
            transferFocusBackward();
        }
    }
    
    /**
     * Updates the component size for the table. 
     */
    protected void setTableSize() {
        // Example: 25 rows gives min(25, 10) = 10, so 10 × 19 = 190 pixels high. 3 rows gives 57
        // pixels. No rows still reserves one row, 19 pixels.
        int visibleRowCount = Math.min(getRowCount(), getVisibleRowCount());
        if (visibleRowCount == 0) {
            visibleRowCount = 1;
        }
        setPreferredScrollableViewportSize(
            new Dimension((int) getPreferredSize().getWidth(), 
                          (getRowHeight() * visibleRowCount)));
    }
    
    /** 
     * Returns the panel's header, or null if one is not found.
     * @return the parent panel header
     */
    private Header _getHeader() {
        // The HeaderPanel is expected two containers above the panel. Any other layout returns
        // null, and header handling is skipped.
        Container con = _parentPanel.getParent() == null ? 
                        null : _parentPanel.getParent().getParent();
        if (con != null && con instanceof HeaderPanel) {
            return ((HeaderPanel) con).getHeader();
        }
        return null;
    }
    
    /**
     * Returns whether the given header is currently collapsed.
     * @param header the header to determine expanded state for
     * @return whether the given header is currently collapsed
     */
    private boolean _isHeaderCollapsed(Header header) {
        // Null-safe: a missing or non-expandable header never counts as collapsed.
        return (header != null && header.isExpandable() && !header.isExpanded());
    }
    

    /**
     * This class provides the model for the <code>AbstractFlatEditorTable</code>,
     * which is a NiceTable model that can be sorted. 
     */
    private class FlatEditorTableModel extends DefaultNiceTableModel {
        /**
         * Start index of the most recent moveRow, read by the model listener. It is -1 until the
         * first move and is not reset afterwards.
         */
        private int _movingRowIndex = -1;

        /**
         * Determines and returns the column sort comparator for the table 
         * model.  A collator is used for all columns.
         * @param column the model index of the column comparator
         * @return the column's sort comparator
         */
        public Comparator getColumnSortComparator(int column) {
            // Simplest implementation performs lexicographic sort
            return Collator.getInstance();
        }
            
        /**
         * Returns whether the cell at the given row and column index is
         * editable.  Returns true since all cells are editable.
         * @return true, since all cells are editable
         */
        public boolean isCellEditable(int row, int column) {
            return true;
        }
        
        /**
         * Moves one or more rows from the row at <code>start</code> to
         * <code>end</code> inclusive, to the row at <code>to</code>.
         * @param start the starting row index
         * @param end the ending row index
         * @param to the destination row index
         */
        public void moveRow(int start, int end, int to) {
            // Recorded before super.moveRow, because that call fires the update event the model
            // listener handles.
            _movingRowIndex = start;
            super.moveRow(start, end, to);
        }
        
        int getMovingRowIndex() {
            return _movingRowIndex;
        }
    }
    
    /**
     * This class implements the <code>ListSelectionListener</code> interface
     * in order to respond to the event of the user selecting a row of the
     * table, displaying the appropriate UI in the parent panel.
     */
    private class FlatEditorTableListSelectionListener 
        implements ListSelectionListener {
            
        /**
         * Notification that the row selection has changed.  This method
         * changes the enabled/disabled state of the delete button, and
         * selects the appropriate table row.
         * @param event the list selection event
         */
        public void valueChanged(ListSelectionEvent event) {
            // Adjusting events are ignored; updateTableUI relies on this to batch its selection
            // changes.
            if (!event.getValueIsAdjusting()) {
                _updateDeleteButton();                
                _fireTableRowSelected();                           
            }
        }
    }
    
    /** 
     * This class is the default custom cell editor class used with this
     * <code>AbstractFlatEditorTable</code>.  Editing starts on a single
     * click, and the editor component requests focus.
     */
    private class FlatEditorTableCellEditor extends DefaultCellEditor {
        /** 
         * Constructor.
         */
        public FlatEditorTableCellEditor() {
            super(new JTextField());
            // Editing starts on a single click rather than the text-field editor's default of two.
            setClickCountToStart(1);
        }
    
        /** 
         * Returns the component used to edit the table cell.
         * @param table the parent table
         * @param value the value being stored in the table cell
         * @param isSelected whether the cell is selected
         * @param rowIndex row index of the cell
         * @param vColIndex column index of the cell
         */
        public Component getTableCellEditorComponent(JTable table, 
                                                     Object value, 
                                                     boolean isSelected, 
                                                     int rowIndex, 
                                                     int vColIndex) {
            JTextField component = (JTextField)
                super.getTableCellEditorComponent(table, 
                                                  value, 
                                                  isSelected, 
                                                  rowIndex, 
                                                  vColIndex);
            // Focus moves into the text field as soon as editing starts.
            component.requestFocus();
            return component;
        }
    }    
    

    /**
     * This cell renderer is used for the <code>AbstractFlatEditorTable</code>.
     * It paints a red border around cells with invalid values and around
     * blank cells of required columns.
     */
    private class FlatEditorTableCellRenderer 
        extends NiceTableCellRenderer {
        
        public FlatEditorTableCellRenderer() {
            super();
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table, 
                                                       Object value, 
                                                       boolean isSelected, 
                                                       boolean hasFocus, 
                                                       int row, 
                                                       int column) {
            JLabel component = (JLabel) super.getTableCellRendererComponent(
                                            table, 
                                            value, 
                                            isSelected, 
                                            hasFocus, 
                                            row, 
                                            column);
            int modelColumn = convertColumnIndexToModel(column);
            // The red border marks a value rejected by validateCell, or a blank cell in a required
            // column. A blank cell is not marked while it has focus. The row passed to
            // validateCell is the view row.
            if (value != null && !"".equals(value)) {
                try {
                    validateCell(row, modelColumn, value);
                } catch (Exception e) {
                    component.setBorder(
                        BorderFactory.createLineBorder(Color.RED));
                }
            } else if (isColumnDataRequired(modelColumn) && !hasFocus) {
                component.setBorder(BorderFactory.createLineBorder(Color.RED));
            }
            return component;  
        }
    }
       
    /**
     * This custom table header renderer is used for the
     * <code>AbstractFlatEditorTable</code>.
     */
    private class FlatEditorTableHeaderRenderer 
        extends NiceTableHeaderRenderer {
            
        public FlatEditorTableHeaderRenderer() {
            super(); 
        }
        
        public Component getTableCellRendererComponent(
                                  JTable table, 
                                  Object value, 
                                  boolean isSelected, 
                                  boolean hasFocus, 
                                  int row, 
                                  int column) { 
            JLabel component = (JLabel) super.getTableCellRendererComponent(
                                            table, 
                                            value, 
                                            isSelected, 
                                            hasFocus, 
                                            row, 
                                            column);
            // Column titles are centred.
            component.setHorizontalAlignment(SwingConstants.CENTER);
            return component;
        } 
    } 
    
    /**
     * This class implements the <code>TableModelListener</code> interface 
     * for the <code>AbstractFlatEditorTable</code>.
     */
    private class FlatEditorTableModelListener implements TableModelListener {
        
        public FlatEditorTableModelListener() {
            super();
        }
        
        /**
         * Notifies the flat editor GUI that a row has been moved
         * or data in a row has been changed.
         * @param event the table model event describing the transaction
         * which occurred
         */
        public void tableChanged(final TableModelEvent event) {
            // Only UPDATE events carry user changes; the inserts and deletes fired by
            // updateTableUI are ignored.
            if (event.getType() != TableModelEvent.UPDATE) {
                return ;
            }
            final int row = event.getFirstRow();
            final int lastRow = event.getLastRow();
            final int column = event.getColumn();
            // Row -1 is a header or structure change, which writes nothing.
            if (row == -1) {
                return;
            }
            String txnName = "";
            // DefaultTableModel.moveRow fires an update for all columns, seen here as column -1,
            // so that marks a move. Any other column is a cell edit.
            final boolean isMoveRowEvent = column == -1;
            final Object data;
            if (isMoveRowEvent) {
                txnName = WebBundle.get("TABLE_MOVE_ROW");
                data = null;
            } else {
                txnName = MessageFormat.format(
                            WebBundle.get("TABLE_MODIFY_COL"), 
                            new Object[] { getColumnNames()[column] });
                // The new value is read when the event fires, not when the transaction runs.
                data = ((TableModel) event.getSource()).getValueAt(row, column);
            }
                            
            FlatEditorTransactionTask task = 
                new FlatEditorTransactionTask(txnName, 
                                              _parentPanel.isPanelInitializing()) {
                protected void performTransactionTask(AbstractModel model) {
                    if (isMoveRowEvent) {
                        FlatEditorTableModel tableModel = 
                            (FlatEditorTableModel) getBaseModel();
                        int movingRowIndex = tableModel.getMovingRowIndex();
                        // Only the start row's node is moved. Moving row 1 to 3 updates rows 1..3,
                        // so the node goes before the next sibling of row 3's node. Moving row 3
                        // to 1 makes movingRowIndex equal lastRow, so it goes before row 1's node.
                        // A null next sibling makes insertBefore append at the end of the parent.
                        int refIndex = 
                            movingRowIndex == lastRow ? row : lastRow;
                            Node movingNode = getNodeAtRow(movingRowIndex);
                            if (movingNode != null) {
                                Node refNode = 
                                    refIndex > movingRowIndex ?
                                    getNodeAtRow(refIndex).getNextSibling() :
                                    getNodeAtRow(refIndex);
                                Node parentNode = movingNode.getParentNode();
                                parentNode.insertBefore(movingNode, refNode); 
                        }
                    } else {
                        updateModelFromTableCell(model, row, column, data);
                    }
                }
            };
            task.run(_parentPanel.getFlatEditorGui().getView());
        }
    }
    
    /**
     * This class implements the <code>FocusListener</code> interface 
     * for the <code>AbstractFlatEditorTable</code>.
     */
    private class FlatEditorTableFocusListener implements FocusListener {
        
        public FlatEditorTableFocusListener() {
        }

        /**
         * Called when this component gains focus; does nothing.
         * @param e the focus event to process
         */
        public void focusGained(FocusEvent e) {
        }
        
        /**
         * Called when this component loses focus.  
         * @param e the focus event to process
         */
        public void focusLost(FocusEvent e) {
            // Edits are ended here only when the flat editor GUI reports it is not shown; other
            // focus changes are left to terminateEditOnFocusLost.
            if (isEditing() &&
                _parentPanel != null &&
                !_parentPanel.getFlatEditorGui().isShown()) {
                getCellEditor().stopCellEditing();
            }
        }
    }    
}
