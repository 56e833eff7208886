package oracle.jdevimpl.ejb.ejbwiz;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.panels.SelectDatabaseObjectsPanel;

/**
 * The page of the entities-from-tables wizards that chooses the tables: those moved to the
 * shuttle's right side, each kept with its schema (as "schema.table") for the generators.
 */
public class SelectTablesPanel extends SelectDatabaseObjectsPanel
{
  protected void savePendingEntityNameChanges()
  {
  }

  protected Object addSelectedObjects(Transferable[] selectedItems)
  {
    Object table = null;
    for (int i = 0; i < selectedItems.length; i++)
    {
      table = table(selectedItems[i]);
      chosenTablesModel.addElement(table);
      _chosenTablesSet.add(schemaDotTable(table));
    }
    return table;
  }

  protected void removeSelectedObjects(Transferable[] selectedItems)
  {
    for (int i = 0; i < selectedItems.length; i++)
    {
      _chosenTablesSet.remove(schemaDotTable(table(selectedItems[i])));
    }
  }

  private static Object table(Transferable item)
  {
    try
    {
      return item.getTransferData(TABLE_FLAVOR);
    }
    catch (UnsupportedFlavorException | IOException e)
    {
      throw new IllegalArgumentException(e);
    }
  }

  /** The table as listed (schema-qualified when no schema is chosen), with the chosen schema. */
  private String schemaDotTable(Object table)
  {
    return ModelUtil.hasLength(_currSchema) ? _currSchema + "." + table : String.valueOf(table);
  }
}
