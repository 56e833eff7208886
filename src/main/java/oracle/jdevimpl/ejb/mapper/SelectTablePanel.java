package oracle.jdevimpl.ejb.mapper;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.panels.SelectDatabaseObjectsPanel;
import oracle.jdeveloper.resource.EJBArb;

/**
 * Panel that presents a list of available tables and allows the user
 * to pick a single table.
 */
class SelectTablePanel extends SelectDatabaseObjectsPanel
{
  private JScrollPane _listControl;

  //-------------------------------------------------------------------
  // Implementation of SelectDatabaseObjectsPanel methods
  //-------------------------------------------------------------------

  /**
   * Override the base class method in order to build a single-selection
   * table list with its own label.
   */
  protected JComponent getListControl()
  {
    // Built once and reused on later calls.
    if ( _listControl == null)
    {
      // Single selection, so at most one table can be chosen.
      availableTablesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      JLabel availableTablesLabel = new JLabel();
      _listControl = new JScrollPane(availableTablesList);
      _listControl.setColumnHeaderView(availableTablesLabel);
      ResourceUtils.resLabel(availableTablesLabel, availableTablesList,
                EJBArb.getString(1126));
    }
    return _listControl;
  }

  //-------------------------------------------------------------------
  // Overriden base class methods
  //-------------------------------------------------------------------

  public void onExit(TraversableContext tc) throws TraversalException
  {
    //put the selected table into the _chosenTablesSet
    // along with the schema name, if applicable
    String schemaDotTable = (String) availableTablesList.getSelectedValue();

    // The schema is prefixed only when known, e.g. "SCOTT.EMP". A bare table name is resolved
    // later against the connection user's schema.
    if (ModelUtil.hasLength(_currSchema))
    {
      schemaDotTable = _currSchema + "." + schemaDotTable;
    }

    // Cleared first so the set holds only this one choice.
    _chosenTablesSet.clear();
    _chosenTablesSet.add(schemaDotTable);

    // Called after the set is updated, so the choice is in place when the base class exit logic
    // runs.
    super.onExit(tc);
  }

  public String getHelpID()
  {
    return "f1_ejb_mapwiz_selecttablepanel_html";
  }

  /**
   * not applicable in instance of this class
   */
  protected void savePendingEntityNameChanges() throws TraversalException{}

  /**
   * not applicable in instance of this class
   */
  protected Object addSelectedObjects(Transferable[] selectedItems)
  {
    // No objects are added by this panel.
    return null;
  }

  /**
   * not applicable in instance of this class
   */
  protected void removeSelectedObjects(Transferable[] selectedItems)
  {
  }
}
