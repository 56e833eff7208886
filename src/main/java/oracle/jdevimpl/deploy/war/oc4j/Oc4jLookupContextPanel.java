/*
 * Shows the context attributes of a resource reference mapping's lookup context as a two-column
 * name and value table, with a dialog for creating an attribute. Oc4jWebAppEditor supplies the
 * mapping. The table cells and the Details dialog both read and write the ContextAttribute name
 * and value.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.ContextAttribute;
import oracle.jdeveloper.xml.oc4j.war.LookupContext;
import oracle.jdeveloper.xml.oc4j.war.ResourceRefMapping;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

public class Oc4jLookupContextPanel extends TablePanel
{
  public Oc4jLookupContextPanel()
  {
    super(WarArb.getString(368), null);
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    final ResourceRefMapping oc4jResourceRefMapping =
      Oc4jWebAppEditor.getResourceRefMapping(tc);

    if (oc4jResourceRefMapping != null)
    {
      // Obtained through getOrCreateLookupContext, and its attribute list is read with no null
      // check.
      final LookupContext lookup =
        oc4jResourceRefMapping.getOrCreateLookupContext();

      setElementList(lookup.getContextAttributes());
    }
    else
      setElementList(null);
  }

  protected String getElementListItemKey()
  {
    return "context-attribute";
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected int getTableColumnCount()
  {
    return 2;
  }

  protected String getTableColumnName(final int column)
  {
    switch (column)
    {
    case 0:
      return WarArb.getString(376);
    case 1:
      return WarArb.getString(377);
    // Any column beyond the two data columns gets a fixed resource label.
    default:
      return WarArb.getString(378);
    }
  }

  protected Object getTableValueAt(final Object data,
                                   final int row,
                                   final int column)
  {
    final ContextAttribute contextAttribute = (ContextAttribute)data;

    switch (column)
    {
    case 0:
      return contextAttribute.getName();
    case 1:
      return contextAttribute.getValue();
    default:
      return WarArb.getString(379);
    }
  }

  protected void setTableValueAt(final Object data,
                                 final Object value,
                                 final int row,
                                 final int column)
  {
    final ContextAttribute contextAttribute = (ContextAttribute)data;
    // The cast assumes edited values are strings.
    final String valueStr = (String)value;

    switch (column)
    {
    case 0:
      contextAttribute.setName(valueStr);
      break;
    case 1:
      contextAttribute.setValue(valueStr);
      break;
    // Edits to columns other than name and value change nothing.
    default:
      break;
    }
  }

  /**
   * A static nested class, so it reaches no state of the outer panel. Its fields are added in the
   * constructor after the DetailPanel setup.
   */
  private static class Details extends DetailPanel
  {
    private final JTextField tfName;
    private final JTextField tfValue;

    Details(final boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oejb_define_context_attrib_html");

      this.tfName = addWatchedTextField(WarArb.getString(369));
      this.tfValue = addWatchedTextField(WarArb.getString(370));
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      final ContextAttribute contextAttribute = (ContextAttribute)data;

      this.tfName.setText(contextAttribute.getName());
      this.tfValue.setText(contextAttribute.getValue());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      final ContextAttribute contextAttribute = (ContextAttribute)data;
      final ArrayList errorMessages = new ArrayList();

      // The name is checked and stored before the value is looked at. If the name is "jdbc" and
      // the value is blank, the name is written and the second check then throws, leaving the old
      // value in place.
      final String name = this.tfName.getText();
      if (! ModelUtil.hasLength(name))
        errorMessages.add(WarArb.getString(371));

      maybeThrowTraversalException(errorMessages,
                                   WarArb.getString(374));

      contextAttribute.setName(name);

      final String value = this.tfValue.getText();
      // The same list is reused. It is still empty at this point, because a non-empty list would
      // already have thrown above.
      if (! ModelUtil.hasLength(value))
        errorMessages.add(WarArb.getString(372));

      maybeThrowTraversalException(errorMessages,
                                   WarArb.getString(374));

      contextAttribute.setValue(value);
    }

    protected String getDialogTitle()
    {
      return WarArb.getString(375);
    }
  }
}
