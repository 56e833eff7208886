/*
 * Lists the groups of an OC4J security role mapping in a one-column table and supplies a dialog
 * for creating a group. onEntryImpl binds the table to the group list of the mapping returned by
 * Oc4jWebAppEditor. Both the table cells and the dialog read and write the group name.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.war.Group;
import oracle.jdeveloper.xml.oc4j.war.SecurityRoleMapping;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

public class Oc4jGroupPanel extends TablePanel
{
  public Oc4jGroupPanel()
  {
    super(WarArb.getString(347),
          null,
          1 );
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    final SecurityRoleMapping oc4jSecurityRoleMapping =
      Oc4jWebAppEditor.getSecurityRoleMapping(tc);

    // With no security role mapping, the table is bound to null.
    setElementList(oc4jSecurityRoleMapping != null ? oc4jSecurityRoleMapping.getGroups()
                                                      : null);
  }

  protected String getElementListItemKey()
  {
    return "group";
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected int getTableColumnCount()
  {
    return 1;
  }

  protected String getTableColumnName(final int column)
  {
    switch (column)
    {
    case 0:
      return WarArb.getString(348);
    // Any column past the first gets a fixed resource label.
    default:
      return WarArb.getString(354);
    }
  }

  protected Object getTableValueAt(final Object data,
                                   final int row,
                                   final int column)
  {
    final Group group = (Group)data;

    switch (column)
    {
    case 0:
      return group.getName();
    default:
      return WarArb.getString(355);
    }
  }

  protected void setTableValueAt(final Object data,
                                 final Object value,
                                 final int row,
                                 final int column)
  {
    final Group group = (Group)data;
    // Edited cell values are expected to be strings; the cast fails on anything else.
    final String valueStr = (String)value;

    switch (column)
    {
    case 0:
      group.setName(valueStr);
      break;
    // Other columns hold no model data, so edits to them are ignored.
    default:
      break;
    }
  }

  private class Details extends DetailPanel
  {
    /**
     * Built in a field initializer, which runs after the DetailPanel constructor has returned, so
     * the field is added to an already constructed panel.
     */
    private final JTextField nameField =
        addWatchedTextField(WarArb.getString(349));

    Details(final boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oc4j_secrmap_addgroup_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      final Group oc4jGroup = (Group)data;

      this.nameField.setText(oc4jGroup.getName());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      final Group oc4jGroup = (Group)data;
      final ArrayList errorMessages = new ArrayList();

      final String name = this.nameField.getText();

      // A blank name is rejected before anything is written, so a failed exit leaves the group
      // unchanged.
      if (! ModelUtil.hasLength(name))
        errorMessages.add(WarArb.getString(351));

      maybeThrowTraversalException(errorMessages,
                                   WarArb.getString(352));

      oc4jGroup.setName(name);
    }

    protected String getDialogTitle()
    {
      return WarArb.getString(353);
    }
  }
}
