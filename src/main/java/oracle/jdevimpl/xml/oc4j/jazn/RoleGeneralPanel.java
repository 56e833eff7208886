/*
 * Edits the name, display name and description of the role selected in the editor. onEntry ties
 * the name field to the master list and loads the role's values, or disables the fields when no
 * role is selected. onExit trims and validates the name and may throw before anything is written;
 * only after that does it untie the field and store all three values. flushPrimaryTextComponent
 * pushes the raw name into the role remembered at entry.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Role;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * RoleGeneralPanel handles the editing of the general properties of a Role
 */
public class RoleGeneralPanel
  extends TwoColumnPanel
{
  public RoleGeneralPanel()
  {
    super(true);
    addFill();
  }

  public void onEntry(TraversableContext tc)
  {
    // The tie is made before the null check, so the field is tied even when no role is selected.
    tieTextComponentToMasterList(_tfName, tc);
    _curRole = JaznDataEditor.getRole(tc);
    if (_curRole == null)
      enableComponents(false);
    else
    {
      enableComponents(true);
      _tfName.setText(_curRole.getName());
      _tfDisplayName.setText(_curRole.getDisplayName());
      _taDescription.setText(_curRole.getDescription());
    }
  }

  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    ArrayList errors = new ArrayList();

    String name = _tfName.getText();
    // Trimming means "  admin " is both validated and stored as "admin".
    if (name != null)
      name = name.trim();

    if (name != null)
      NameValidation.validateName(name, errors);
    // If this throws, the untie and the writes below are skipped, so the field stays tied and the
    // role keeps its old values.
    maybeThrowTraversalException(errors,
      JaznArb.getString(JaznArb.ROLES_PANEL_VALIDATION_TITLE));

    untieTextComponentFromMasterList(_tfName);
    Role role = JaznDataEditor.getRole(tc);
    if (role != null)
    {
      role.setName(name);
      // Blank display name or description fields become null, which clears those values on the
      // role.
      role.setDisplayName(ModelUtil.nullifyIfEmpty(_tfDisplayName.getText()));
      role.setDescription(ModelUtil.nullifyIfEmpty(_taDescription.getText()));
    }
  }

  protected void flushPrimaryTextComponent()
  {
    // Unlike onExit, this writes the untrimmed text and performs no validation.
    if (_curRole != null)
      _curRole.setName(_tfName.getText());
  }

  private final JTextField _tfName =
    addLabeledTextField(JaznArb.getString(JaznArb.ROLE_GENERAL_PANEL_NAME_FIELD));
  private final JTextField _tfDisplayName =
    addLabeledTextField(JaznArb.getString(JaznArb.ROLE_GENERAL_PANEL_DISPLAY_NAME_FIELD));
  private final JTextArea _taDescription =
    addLabeledTextArea(JaznArb.getString(JaznArb.ROLE_GENERAL_PANEL_DESCRIPTION_FIELD));

  /**
   * Role loaded by the last onEntry; null when none was selected.
   */
  private transient Role _curRole;
}
