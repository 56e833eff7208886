/*
 * Shows the library paths of the orion-application being edited as a table, one row per library,
 * taken on entry from the object that OrionApplicationEditor keeps in the context. Rows are added
 * through a dialog that asks for a path, and paths can be edited in place through the table's
 * value accessors.
 */
package oracle.jdevimpl.xml.oc4j.ear;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.ear.Library;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplication;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;
import oracle.jdevimpl.xml.oc4j.Oc4jArb;

/**
 * Table of the library paths of the orion-application.xml being edited.
 */
public class LibrariesPanel extends TablePanel
{
  public LibrariesPanel()
  {
    super(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_LIBRARIES_NAV), "f1_eos_libraries_html", 1);
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    OrionApplication orionApp = OrionApplicationEditor.getOrionApplication(tc);
    // With no application in the context, the table gets a null list.
    setElementList(orionApp != null ? orionApp.getLibraries() : null);
  }

  protected String getElementListItemKey()
  {
    return "library";
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details();
  }

  /**
   * Every column gets the same heading, the libraries label.
   */
  protected String getTableColumnName(int column)
  {
    return Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_LIBRARIES_NAV);
  }

  protected Object getTableValueAt(Object data, int row, int column)
  {
    return ((Library) data).getPath();
  }

  /**
   * The edited cell value is cast to String and written as the library's path.
   */
  protected void setTableValueAt(Object data, Object value, int row, int column)
  {
    ((Library) data).setPath((String) value);
  }

  private static class Details extends DetailPanel
  {
    Details()
    {
      super(true, "f1_eos_libraries_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      _tfPath.setText(((Library) data).getPath());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      ((Library) data).setPath(getText(_tfPath));
    }

    protected String getDialogTitle()
    {
      return Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_LIBRARIES_NAV);
    }

    private final JTextField _tfPath =
      addWatchedTextField(Oc4jArb.getString(Oc4jArb.EMBEDDED_OC4J_LIBRARIES_NAV));
  }
}
