/*
 * Form that edits a permission class's name, class name, type and, outside dialog mode, its
 * description. onEntryImpl ties the name field to the master list and fills the fields. onExitImpl
 * validates the three required fields, unties the name field and writes the values back.
 * flushPrimaryTextComponent lets the name reach the model while the field is still tied.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.PermissionClass;
import oracle.jdevimpl.xml.DetailPanel;

public class PermissionClassGeneralPanel extends DetailPanel
{
  private final JTextField _tfName = addWatchedTextField(JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_NAME_FIELD));
  private final JTextField _tfClass = addWatchedTextField(JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_CLASS_FIELD));
  private final JTextField _tfType = addWatchedTextField(JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_TYPE_FIELD));
  /**
   * Null in dialog mode, where no description area is added; both uses are guarded by a null
   * check.
   */
  private final JTextArea _taDescription;

  /**
   * Permission class shown since the last onEntryImpl; flushPrimaryTextComponent writes to it.
   */
  private transient PermissionClass _curPermissionClass;

  public PermissionClassGeneralPanel()
  {
    this(false);
  }

  PermissionClassGeneralPanel(boolean isForDialog)
  {
    super(isForDialog, "need help ID");
    _taDescription = isForDialog ? null : addLabeledTextArea(JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD));
  }

  protected void onEntryImpl(TraversableContext tc, Object data)
  {
    tieTextComponentToMasterList(_tfName, tc);
    _curPermissionClass = (PermissionClass)data;
    _tfName.setText(_curPermissionClass.getName());
    _tfClass.setText(_curPermissionClass.getClassName());
    _tfType.setText(_curPermissionClass.getType());
    if (_taDescription != null)
    {
      _taDescription.setText(_curPermissionClass.getDescription());
    }
  }

  protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
  {
    // All missing fields are gathered first so one exception can report them together; for
    // example, a blank name and a blank type give two messages.
    ArrayList errors = new ArrayList();
    String name = ModelUtil.nullifyIfEmpty(_tfName.getText());
    if (name == null) errors.add(JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_NO_NAME_ERROR));
    String className = ModelUtil.nullifyIfEmpty(_tfClass.getText());
    if (className == null) errors.add(JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_NO_CLASS_NAME_ERROR));
    String type = ModelUtil.nullifyIfEmpty(_tfType.getText());
    if (type == null) errors.add(JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_NO_TYPE_ERROR));
    // Runs before the untie and the setters, so if it throws, the model is unchanged and the name
    // field stays tied.
    maybeThrowTraversalException(errors, JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_VALIDATION_TITLE));
    untieTextComponentFromMasterList(_tfName);
    PermissionClass permissionClass = (PermissionClass)data;
    permissionClass.setName(name);
    permissionClass.setClassName(className);
    permissionClass.setType(type);
    if (_taDescription != null)
    {
      permissionClass.setDescription(ModelUtil.nullifyIfEmpty(_taDescription.getText()));
    }
  }

  protected String getDialogTitle()
  {
    return JaznArb.getString(JaznArb.PERMISSION_CLASS_GENERAL_PANEL_CREATE_TITLE);
  }

  protected void flushPrimaryTextComponent()
  {
    // Unlike onExitImpl, the raw text is stored without nullifyIfEmpty or validation.
    _curPermissionClass.setName(_tfName.getText());
  }
}
