/*
 * Shows an element list as a table and keeps the table in step with it. onEntry stores the
 * context, then onEntryImpl supplies the list through setElementList, which refreshes the table.
 * The inner Model reads rows straight from the list and passes each cell to getTableValueAt and
 * setTableValueAt. onExit ends any open cell edit before onExitImpl runs. Cells can be edited only
 * when the panel is not read-only and a subclass declares setTableValueAt, which is found by
 * reflection.
 */
package oracle.jdevimpl.xml;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.res.DeployArb;

/**
 * A page that shows the elements of an element list as the rows of an editable table, with
 * Add and Delete buttons. Add fills in a new element in the dialog of newCreatePanel() and adds
 * what that dialog left under getElementListItemKey().
 */
public abstract class TablePanel extends TwoColumnPanel implements ActionListener
{
  /**
   * Fixed at construction; the two-argument constructor passes 2. getTableColumnCount returns it
   * unless a subclass overrides that method.
   */
  private final int _columnCount;
  private final JTable _table = new JTable();
  private final Model _model = new Model();
  private final JButton _btnAdd = new JButton();
  private final JButton _btnDelete = new JButton();
  private ElementList _elementList;
  /**
   * Set in onEntry before onEntryImpl runs, so any list that Add acts on already has a context for
   * the dialog's namespace.
   */
  private TraversableContext _tc;

  protected TablePanel(String label, String helpID)
  {
    this(label, helpID, 2);
  }

  protected TablePanel(String label, String helpID, int columnCount)
  {
    _columnCount = columnCount;
    JLabel lbl = new JLabel();
    ResourceUtils.resLabel(lbl, _table, label);
    _table.setModel(_model);
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    ResourceUtils.resButton(_btnAdd, DeployArb.getString(43));
    ResourceUtils.resButton(_btnDelete, DeployArb.getString(44));
    _btnAdd.addActionListener(this);
    _btnDelete.addActionListener(this);
    JScrollPane sp = new JScrollPane(_table);
    sp.setPreferredSize(new Dimension(100, 100));
    // The label takes row 0 and the scroll pane rows 1 to 3 of column 0. Add and Delete sit in
    // column 1 at rows 1 and 2, which is why _lastY is set to 4 below.
    add(lbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL, _insets, 0, 0));
    add(sp, new GridBagConstraints(0, 1, 1, 3, 1.0, 1.0, NORTHWEST, BOTH, _insets, 0, 0));
    add(_btnAdd, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                                        _insets, 0, 0));
    add(_btnDelete, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                                           _insets, 0, 0));
    _lastY = 4;
    // Added whether or not registerControls is set, so setReadOnly always disables the table and
    // both buttons.
    addEnableableComponent(_table);
    addEnableableComponent(_btnAdd);
    addEnableableComponent(_btnDelete);
    if (ModelUtil.hasLength(helpID))
      setHelpID(helpID);
  }

  /**
   * Sets the element list (setElementList) from the context.
   */
  protected abstract void onEntryImpl(TraversableContext tc);

  protected void onExitImpl(TraversableContext tc) throws TraversalException
  {
  }

  protected abstract String getElementListItemKey();

  protected abstract DetailPanel newCreatePanel();

  protected int getTableColumnCount()
  {
    return _columnCount;
  }

  protected abstract String getTableColumnName(int column);

  protected abstract Object getTableValueAt(Object data, int row, int column);

  /**
   * Writes an edited cell into the element; cells are read-only when this is not overridden.
   */
  protected void setTableValueAt(Object data, Object value, int row, int column)
  {
  }

  protected void setElementList(ElementList elementList)
  {
    _elementList = elementList;
    // The model reads the list live, so it only has to be told that every row may have changed.
    _model.fireTableDataChanged();
  }

  protected ElementList getElementList()
  {
    return _elementList;
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    // Stored first, because onEntryImpl sets the list and the Add button depends on both.
    _tc = tc;
    onEntryImpl(tc);
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    // A value typed into an open cell has not yet reached setValueAt; stopping the editor writes
    // it through setTableValueAt before onExitImpl runs.
    if (_table.isEditing())
      _table.getCellEditor().stopCellEditing();
    onExitImpl(tc);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Until onEntryImpl sets a list, both buttons do nothing.
    if (_elementList == null)
      return;
    if (e.getSource() == _btnAdd)
    {
      DetailPanel createPanel = newCreatePanel();
      Namespace dialogData = new Namespace(_tc);
      // A false result, the dialog's Cancel, leaves the list unchanged.
      if (createPanel.runDialog(this, dialogData, getElementListItemKey(),
                                _elementList.createElement()))
      {
        // What the dialog left under the key: the new element, or the text a page put there
        // for a list of strings.
        _elementList.add(dialogData.get(getElementListItemKey()));
        _model.fireTableDataChanged();
      }
    }
    else if (e.getSource() == _btnDelete)
    {
      int row = _table.getSelectedRow();
      if (row >= 0)
      {
        // Removing by index works because the model shows element i as row i.
        _elementList.remove(row);
        _model.fireTableDataChanged();
      }
    }
  }

  private class Model extends AbstractTableModel
  {
    public int getRowCount()
    {
      // With no list there are zero rows, so getValueAt and setValueAt are never called against a
      // null list.
      return _elementList != null ? _elementList.size() : 0;
    }

    public int getColumnCount()
    {
      return getTableColumnCount();
    }

    public String getColumnName(int column)
    {
      return getTableColumnName(column);
    }

    public Object getValueAt(int row, int column)
    {
      return getTableValueAt(_elementList.get(row), row, column);
    }

    public boolean isCellEditable(int row, int column)
    {
      return !isReadOnly() && overridesSetTableValueAt();
    }

    private boolean overridesSetTableValueAt()
    {
      // Walks from the runtime class up to TablePanel and stops before it, so only subclass
      // declarations count. If B extends A, which extends TablePanel, and only A declares the
      // method, the walk finds it at A.
      for (Class<?> c = TablePanel.this.getClass(); c != TablePanel.class; c = c.getSuperclass())
      {
        try
        {
          c.getDeclaredMethod("setTableValueAt", Object.class, Object.class, int.class, int.class);
          return true;
        }
        catch (NoSuchMethodException e)
        {
        }
      }
      return false;
    }

    public void setValueAt(Object value, int row, int column)
    {
      setTableValueAt(_elementList.get(row), value, row, column);
    }
  }
}
