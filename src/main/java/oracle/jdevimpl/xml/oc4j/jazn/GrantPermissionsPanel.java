/*
 * Lists a grant's permissions and edits one at a time in a detail panel. On entry it uses the
 * grant's permissions container, or a newly created one, and records in _flush which case applies.
 * On exit an empty list removes the container from the grant. A new, non-empty container is
 * attached to the grant. The nested Details panel loads a permission's name, class and actions
 * into text fields. It validates name and class before writing them back.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.Permission;
import oracle.jdeveloper.xml.oc4j.jazn.Permissions;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class GrantPermissionsPanel
  extends MasterPanel
{
  // Shown when a permission names no class
  private static final String DEFAULT_CLASS =
    "java.util.PropertyPermission";

  private transient Permissions _permissions;
  /**
   * True only when onEntryImpl had to create _permissions because the grant had none. It tells
   * onExitImpl that the container still has to be set on the grant.
   */
  private transient boolean _flush;
  
  public GrantPermissionsPanel()
  {
    super(JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_PERMISSIONS_LABEL), null);
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    Grant grant = JaznDataEditor.getGrant(tc);
    _permissions = grant.getPermissions();
    _flush = (_permissions == null);
    if (_flush)
      _permissions = grant.createPermissions();
    setElementList(_permissions.getPermissions());
  }

  protected void onExitImpl(TraversableContext tc)
  {
    Grant grant = JaznDataEditor.getGrant(tc);
    // The empty check comes first, so even a newly created container is never attached while
    // empty. For example, a grant with no permissions where the user adds none ends with
    // setPermissions(null).
    if (_permissions.getPermissions().isEmpty())
      grant.setPermissions(null);
    else if (_flush)
      grant.setPermissions(_permissions);
  }

  protected String getElementListItemKey()
  {
    return "permission";
  }

  protected String getDisplayName(Object data)
  {
    return ((Permission) data).getName();
  }

  protected Traversable newDetailPanel()
  {
    return new Details(false);
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  private static class Details
    extends DetailPanel
  {
    private final JTextField _tfName;
    private final JTextField _tfClass;
    private final JTextField _tfActions;
    private Permission _curPermission;

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_grantpermission_html");
      _tfName = addWatchedTextField(JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_NAME_FIELD));
      _tfClass = addLabeledTextField(JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_CLASS_FIELD));
      // The create dialog has no actions field and leaves it null. Every later use checks for
      // null.
      _tfActions = isForDialog ?
        null :
        addLabeledNullableTextField(JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_ACTIONS_FIELD));
    }

    protected void onEntryImpl(TraversableContext tc,
                               Object data)
    {
      tieTextComponentToMasterList(_tfName, tc);

      _curPermission = (Permission) data;
      // With no permission passed in, the fields keep whatever they held.
      if (_curPermission != null)
      {
        _tfName.setText(_curPermission.getName());
        // An empty or missing class shows DEFAULT_CLASS. If the user leaves it, that default is
        // what onExitImpl writes back.
        if (_curPermission.getClassName() == null ||
            _curPermission.getClassName().equals(""))
          _tfClass.setText(DEFAULT_CLASS);
        else
          _tfClass.setText(_curPermission.getClassName());
        if (_tfActions != null)
          _tfActions.setText(_curPermission.getActions());
      }
    }

    protected void onExitImpl(TraversableContext tc,
                              Object data)
      throws TraversalException
    {
      ArrayList errors = new ArrayList();
      String name = _tfName.getText();
      // Both checks run before the single throw below, so a missing name and a missing class are
      // reported together.
      if (!ModelUtil.hasLength(name))
        errors.add(JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_NO_NAME_ERROR));
      String className = _tfClass.getText();
      if (!ModelUtil.hasLength(className))
        errors.add(JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_NO_CLASS_NAME_ERROR));

      maybeThrowTraversalException(errors, JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_VALIDATION_TITLE));

      // Untying happens only after validation passes. A failed exit throws above and leaves the
      // name field tied.
      untieTextComponentFromMasterList(_tfName);

      // Name and class are stored exactly as typed. Actions are written only in the non-dialog
      // form.
      Permission permission = (Permission) data;
      permission.setName(name);
      permission.setClassName(className);
      if (_tfActions != null)
        permission.setActions(_tfActions.getText());
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.GRANT_PERMISSIONS_PANEL_CREATE_TITLE);
    }

    /**
     * Copies the name text straight onto the loaded permission without validation. It does nothing
     * when no permission was loaded.
     */
    protected void flushPrimaryTextComponent()
    {
      if (_curPermission != null)
        _curPermission.setName(_tfName.getText());
    }
  } // Details

}
