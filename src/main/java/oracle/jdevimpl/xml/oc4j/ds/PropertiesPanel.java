/*
 * Shows a data source's properties as a two-column name/value table and supplies a dialog for
 * creating a property. onEntryImpl binds the table to the current data source's property list; the
 * table reads and writes each Property by column index, and the nested dialog copies name and
 * value in on entry and back out on exit.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.ds.DataSource;
import oracle.jdeveloper.xml.oc4j.ds.Property;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

public class PropertiesPanel extends TablePanel
{
  public PropertiesPanel()
  {
    super(DsArb.getString(DsArb.PROPERTIES_PANEL_TABLE_LABEL), null);
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    DataSource dataSource = (DataSource)DataSourcesEditor.getDataSource(tc);
    setElementList(dataSource.getProperties());
  }

  protected String getElementListItemKey()
  {
    return "property";
  }

  @Override
  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected int getTableColumnCount()
  {
    return 2;
  }

  protected String getTableColumnName(int column)
  {
    // getTableColumnCount reports 2 columns, so indexes 0 and 1 are the ones in range; any other
    // index gets a placeholder name.
    switch (column) {
    case 0:
      return DsArb.getString(DsArb.PROPERTIES_PANEL_NAME_COLUMN);

    case 1:
      return DsArb.getString(DsArb.PROPERTIES_PANEL_VALUE_COLUMN);

    default:
      return DsArb.getString(DsArb.PROPERTIES_PANEL_UNKNOWN_COLUMN);
    }
  }

  protected Object getTableValueAt(Object data, int row, int column)
  {
    Property property = (Property)data;

    switch (column) {
    case 0:
      return property.getName();

    case 1:
      return property.getValue();

    default:
      return DsArb.getString(DsArb.PROPERTIES_PANEL_UNKNOWN_VALUE);
    }
  }

  protected void setTableValueAt(Object data, Object value, int row, int column)
  {
    Property property = (Property)data;

    // The cell value must be a String; an unknown column leaves the property unchanged.
    String valueStr = (String)value;

    switch (column) {
    case 0:
      property.setName(valueStr);
      break;

    case 1:
      property.setValue(valueStr);
      break;

    default:
      break;
    }
  }

  private static class Details extends DetailPanel
  {
    /**
     * newCreatePanel constructs this with true, so that instance is used as a dialog.
     */
    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_property_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      Property property = (Property)data;
      _tfName.setText(property.getName());
      _tfValue.setText(property.getValue());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      Property property = (Property)data;
      // The name is read with the inherited getText helper, while the value is read straight from
      // the text field.
      property.setName(getText(_tfName));
      property.setValue(_tfValue.getText());
    }

    protected String getDialogTitle()
    {
      return DsArb.getString(DsArb.PROPERTIES_PANEL_CREATE_TITLE);
    }

    private final JTextField _tfName =
      addWatchedTextField(DsArb.getString(DsArb.PROPERTIES_PANEL_NAME_FIELD));

    private final JTextField _tfValue =
      addLabeledTextField(DsArb.getString(DsArb.PROPERTIES_PANEL_VALUE_FIELD));
  }
}
