/*
 * Form for a principal class's name, class name, type and, when not used as a dialog, its
 * description. onEntryImpl ties the name field to the master list and loads the fields from the
 * PrincipalClass. onExitImpl checks that name, class name and type are present, unties the name
 * field and stores the values. flushPrimaryTextComponent pushes the current name text into the
 * class while it is shown.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.PrincipalClass;
import oracle.jdevimpl.xml.DetailPanel;

public class PrincipalClassGeneralPanel extends DetailPanel
{
  private final JTextField _tfName = addWatchedTextField(JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_PANEL_NAME_FIELD));
  private final JTextField _tfClass = addWatchedTextField(JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_PANEL_CLASS_FIELD));
  private final JTextField _tfType = addWatchedTextField(JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_PANEL_TYPE_FIELD));
  /**
   * Created only outside dialog mode and null otherwise, which is why both uses check it first.
   */
  private final JTextArea _taDescription;

  /**
   * Set in onEntryImpl; flushPrimaryTextComponent depends on it being current.
   */
  private transient PrincipalClass _curPrincipalClass;

  public PrincipalClassGeneralPanel()
  {
    this(false);
  }

  PrincipalClassGeneralPanel(boolean isForDialog)
  {
    super(isForDialog, "need help ID");
    _taDescription = isForDialog ? null : addLabeledTextArea(JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_PANEL_DESCRIPTION_FIELD));
  }

  protected void onEntryImpl(TraversableContext tc, Object data)
  {
    tieTextComponentToMasterList(_tfName, tc);
    _curPrincipalClass = (PrincipalClass)data;
    _tfName.setText(_curPrincipalClass.getName());
    _tfClass.setText(_curPrincipalClass.getClassName());
    _tfType.setText(_curPrincipalClass.getType());
    if (_taDescription != null)
    {
      _taDescription.setText(_curPrincipalClass.getDescription());
    }
  }

  protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
  {
    // Errors accumulate, so a form missing, say, the class name and the type reports both messages
    // at once.
    ArrayList errors = new ArrayList();
    String name = ModelUtil.nullifyIfEmpty(_tfName.getText());
    if (name == null) errors.add(JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_NO_NAME_ERROR));
    String className = ModelUtil.nullifyIfEmpty(_tfClass.getText());
    if (className == null) errors.add(JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_NO_CLASS_NAME_ERROR));
    String type = ModelUtil.nullifyIfEmpty(_tfType.getText());
    if (type == null) errors.add(JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_NO_TYPE_ERROR));
    // Placed ahead of the untie and the setters, so a thrown TraversalException leaves the
    // principal class as it was and the field still tied.
    maybeThrowTraversalException(errors, JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_VALIDATION_TITLE));
    untieTextComponentFromMasterList(_tfName);
    PrincipalClass principalClass = (PrincipalClass)data;
    principalClass.setName(name);
    principalClass.setClassName(className);
    principalClass.setType(type);
    if (_taDescription != null)
    {
      principalClass.setDescription(ModelUtil.nullifyIfEmpty(_taDescription.getText()));
    }
  }

  protected String getDialogTitle()
  {
    return JaznArb.getString(JaznArb.PRINCIPAL_CLASS_GENERAL_CREATE_TITLE);
  }

  protected void flushPrimaryTextComponent()
  {
    // Stores the text as typed, without nullifyIfEmpty, unlike onExitImpl.
    _curPrincipalClass.setName(_tfName.getText());
  }
}
