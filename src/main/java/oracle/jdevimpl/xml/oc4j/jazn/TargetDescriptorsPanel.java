/*
 * Table editor for the target descriptors of the permission class selected in the editor, with
 * name and description columns and a dialog for adding rows. onEntryImpl binds the descriptor
 * list, creating a container when the class has none and noting that in _flush. onExitImpl removes
 * the container when the list is empty and attaches a newly created one only if it holds entries.
 * Both table edits and the dialog store blank text as null.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.PermissionClass;
import oracle.jdeveloper.xml.oc4j.jazn.TargetDescriptor;
import oracle.jdeveloper.xml.oc4j.jazn.TargetDescriptors;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

/**
 * TargetDescriptorsPanel handles the editing of a list of
 * TargetDescriptors associated with a PermissionClass.
 */
public class TargetDescriptorsPanel
  extends TablePanel
{
  public TargetDescriptorsPanel()
  {
    super(JaznArb.getString(JaznArb.TARGET_DESCRIPTORS_PANEL_TABLE_LABEL), "need help ID");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    PermissionClass permissionClass =
      JaznDataEditor.getPermissionClass(tc);
    // Without a permission class the table is bound to no list, and onExitImpl then does nothing.
    if (permissionClass != null)
    {
      _targetDescriptors = permissionClass.getTargetDescriptors();
      // True when the class had no container, so a fresh one must be attached on exit if it gains
      // rows.
      _flush = (_targetDescriptors == null);
      if (_flush)
        _targetDescriptors = permissionClass.createTargetDescriptors();
      setElementList(_targetDescriptors.getTargetDescriptors());
    }
    else
      setElementList(null);
  }

  protected void onExitImpl(TraversableContext tc)
  {
    PermissionClass permissionClass =
      JaznDataEditor.getPermissionClass(tc);
    if (permissionClass != null)
    {
      // An emptied list removes the container rather than leaving an empty one on the class.
      if (_targetDescriptors.getTargetDescriptors().isEmpty())
        permissionClass.setTargetDescriptors(null);
      else
      {
        if (_flush)
          permissionClass.setTargetDescriptors(_targetDescriptors);
      }
    }
  }

  protected String getElementListItemKey()
  {
    return "target-descriptor";
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected int getTableColumnCount()
  {
    // The column switches below handle only indices 0 and 1, matching this count.
    return 2;
  }

  protected String getTableColumnName(int column)
  {
    switch (column)
    {
      case 0:
        return JaznArb.getString(JaznArb.TARGET_DESCRIPTORS_PANEL_NAME_COLUMN);
      case 1:
        return JaznArb.getString(JaznArb.TARGET_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN);
    }
    // Any other index gets a placeholder header.
    return "????";
  }

  protected Object getTableValueAt(Object data, int row, int column)
  {
    TargetDescriptor td = (TargetDescriptor)data;
    switch (column)
    {
      case 0:
        return td.getName();
      case 1:
        return td.getDescription();
    }
    return "????";
  }

  protected void setTableValueAt(
    Object data, Object value,
    int row, int column)
  {
    TargetDescriptor td = (TargetDescriptor)data;
    // Table values are cast to String; an empty cell becomes null, which clears the name or
    // description.
    String valueStr = ModelUtil.nullifyIfEmpty((String)value);
    switch (column)
    {
      case 0:
        td.setName(valueStr);
        break;
      case 1:
        td.setDescription(valueStr);
        break;
    }
  }

  /*
   * Private
   */

  private TargetDescriptor getTargetDescriptor(int row)
  {
    return (TargetDescriptor)getElementList().get(row);
  }

  /**
   * Container bound by the last onEntryImpl and inspected again on exit.
   */
  private TargetDescriptors _targetDescriptors;
  private boolean _flush;

  private static class Details
    extends DetailPanel
  {
    /**
     * The name field is registered as watched, while the description is a plain labeled area.
     */
    private final JTextField _tfName =
      addWatchedTextField(JaznArb.getString(JaznArb.TARGET_DESCRIPTORS_PANEL_NAME_FIELD));
    private final JTextArea _taDescription =
      addLabeledTextArea(JaznArb.getString(JaznArb.TARGET_DESCRIPTORS_PANEL_DESCRIPTION_FIELD));

    Details(boolean isForDialog)
    {
      super(isForDialog, "need help ID");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      TargetDescriptor td = (TargetDescriptor)data;
      _tfName.setText(td.getName());
      _taDescription.setText(td.getDescription());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      TargetDescriptor td = (TargetDescriptor)data;
      // Blank fields become null, the same rule the table cells follow.
      td.setName(ModelUtil.nullifyIfEmpty(_tfName.getText()));
      td.setDescription(ModelUtil.nullifyIfEmpty(_taDescription.getText()));
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.TARGET_DESCRIPTORS_PANEL_CREATE_TITLE);
    }

  }

}
