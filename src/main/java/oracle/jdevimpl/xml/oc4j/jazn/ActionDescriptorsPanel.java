/*
 * Edits, as a two-column table of name and description, the action descriptors of the permission
 * class that JaznDataEditor finds in the traversable context. A dialog built from Details creates
 * new entries. On entry the panel reads the class's ActionDescriptors, creating a container if
 * there is none. On exit it drops an empty container or attaches a newly created one. Both table
 * cells and the dialog pass their text through ModelUtil.nullifyIfEmpty before storing it on an
 * ActionDescriptor.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.PermissionClass;
import oracle.jdeveloper.xml.oc4j.jazn.ActionDescriptor;
import oracle.jdeveloper.xml.oc4j.jazn.ActionDescriptors;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

/**
 * ActionDescriptorsPanel handles the editing of a list of
 * ActionDescriptors associated with a PermissionClass.
 */
public class ActionDescriptorsPanel
  extends TablePanel
{
  public ActionDescriptorsPanel()
  {
    super(JaznArb.getString(JaznArb.ACTION_DESCRIPTORS_PANEL_TABLE_LABEL), "need help ID");
  }

  /**
   * With no permission class, the table is given a null list. A missing ActionDescriptors element
   * is created detached, and _flush records that it must be attached on exit.
   */
  protected void onEntryImpl(TraversableContext tc)
  {
    PermissionClass permissionClass =
      JaznDataEditor.getPermissionClass(tc);
    if (permissionClass != null)
    {
      _actionDescriptors = permissionClass.getActionDescriptors();
      _flush = (_actionDescriptors == null);
      if (_flush)
        _actionDescriptors = permissionClass.createActionDescriptors();
      setElementList(_actionDescriptors.getActionDescriptors());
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
      // An empty list clears the element from the permission class, whether it existed on entry or
      // was created then, so an empty container is never left attached.
      if (_actionDescriptors.getActionDescriptors().isEmpty())
        permissionClass.setActionDescriptors(null);
      else
      {
        // A container that already belonged to the class was edited in place, so only one created
        // in onEntryImpl still has to be attached.
        if (_flush)
          permissionClass.setActionDescriptors(_actionDescriptors);
      }
    }
  }

  protected String getElementListItemKey()
  {
    return "action-descriptor";
  }

  protected DetailPanel newCreatePanel()
  {
    // Passing true builds Details in its dialog form, titled by getDialogTitle.
    return new Details(true);
  }

  protected int getTableColumnCount()
  {
    return 2;
  }

  protected String getTableColumnName(int column)
  {
    switch (column)
    {
      case 0:
        return JaznArb.getString(JaznArb.ACTION_DESCRIPTORS_PANEL_NAME_COLUMN);
      case 1:
        return JaznArb.getString(JaznArb.ACTION_DESCRIPTORS_PANEL_DESCRIPTION_COLUMN);
    }
    // Only columns 0 and 1 exist, matching the count of 2; any other index falls through to this
    // placeholder.
    return "????";
  }

  protected Object getTableValueAt(Object data, int row, int column)
  {
    ActionDescriptor ad = (ActionDescriptor)data;
    switch (column)
    {
      case 0:
        return ad.getName();
      case 1:
        return ad.getDescription();
    }
    return "????";
  }

  protected void setTableValueAt(
    Object data, Object value,
    int row, int column)
  {
    ActionDescriptor ad = (ActionDescriptor)data;
    // Each cell value is cast to String, so both columns are text.
    String valueStr = ModelUtil.nullifyIfEmpty((String)value);
    switch (column)
    {
      case 0:
        ad.setName(valueStr);
        break;
      case 1:
        ad.setDescription(valueStr);
        break;
    }
  }

  /**
   * Set in onEntryImpl and read in onExitImpl, so entry must run before exit on the same
   * permission class.
   */
  private ActionDescriptors _actionDescriptors;
  /**
   * True only when onEntryImpl created the container because the class had none.
   */
  private boolean _flush;

  private static class Details
    extends DetailPanel
  {
    /**
     * Field initializers run after the DetailPanel constructor, so these controls are added once
     * super(...) has returned.
     */
    private final JTextField _tfName =
      addWatchedTextField(JaznArb.getString(JaznArb.ACTION_DESCRIPTORS_PANEL_NAME_FIELD));
    private final JTextArea _taDescription =
      addLabeledTextArea(JaznArb.getString(JaznArb.ACTION_DESCRIPTORS_PANEL_DESCRIPTION_FIELD));

    Details(boolean isForDialog)
    {
      super(isForDialog, "need help ID");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      ActionDescriptor ad = (ActionDescriptor)data;
      _tfName.setText(ad.getName());
      _taDescription.setText(ad.getDescription());
    }

    /**
     * Writes both controls back to the descriptor as the table cells do, so blank text is treated
     * alike in both.
     */
    protected void onExitImpl(TraversableContext tc, Object data)
    {
      ActionDescriptor ad = (ActionDescriptor)data;
      ad.setName(ModelUtil.nullifyIfEmpty(_tfName.getText()));
      ad.setDescription(ModelUtil.nullifyIfEmpty(_taDescription.getText()));
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.ACTION_DESCRIPTORS_PANEL_CREATE_TITLE);
    }

  }

}
