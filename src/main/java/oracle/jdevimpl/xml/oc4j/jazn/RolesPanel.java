/*
 * Master-detail editor for the roles of the current realm. The master binds the realm's role list;
 * each role's detail is a three-tab panel for general data, member users and member roles; new
 * roles come from a name dialog that rejects duplicates. onEntryImpl creates a roles container
 * when the realm has none, and onExitImpl attaches it only if it was new and not empty, clearing
 * the realm's roles whenever the list ends up empty. After a delete, UsersPanel.updateRoles
 * receives the roles, the deleted items and the applications.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextField;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.jazn.Applications;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdeveloper.xml.oc4j.jazn.Role;
import oracle.jdeveloper.xml.oc4j.jazn.Roles;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * RolesPanel handles the list of Roles associated with
 * the realm
 */
public class RolesPanel
  extends MasterPanel
{
  public RolesPanel()
  {
    // use help ID for item in doc navigator
    // specifically for roles
    super(JaznArb.getString(JaznArb.ROLES_PANEL_LABEL),
      "f1_eos_auth_realms_inst_roles_html");
  }

  protected boolean isDetailBorderDrawn()
  {
    return false;
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    Realm realm = JaznDataEditor.getRealm(tc);
    // getRealm's result is dereferenced directly, so the panel expects a realm whenever it is
    // entered.
    _roles = realm.getRoles();
    if (_roles == null)
    {
      _roles = realm.createRoles();
      // Remembers that the container was created here and is not yet on the realm.
      _flushRoles = true;
    }
    else
      _flushRoles = false;
    setElementList(_roles.getRoles());
    // Kept for postDelete, which passes it on to UsersPanel.updateRoles.
    _apps = JaznDataEditor.getApplications(tc);
  }

  protected void onExitImpl(TraversableContext tc)
  {
    clearSelectedMaster();
    Realm realm = JaznDataEditor.getRealm(tc);
    // Example: the realm had roles and all were deleted, so the container is removed; a realm that
    // had none and gained none stays without one.
    if (_roles.getRoles().isEmpty())
      realm.setRoles(null);
    else
    {
      if (_flushRoles)
        realm.setRoles(_roles);
    }
  }

  protected String getElementListItemKey()
  {
    return "role";
  }

  protected String getDisplayName(Object data)
  {
    return ((Role)data).getName();
  }

  protected Traversable newDetailPanel()
  {
    // Both member tabs use RoleMembersPanel, built through its String constructor with "user" or
    // "role".
    TabbedPanel detailPanel =
      new TabbedPanel(new Navigable[] {
      new Navigable(JaznArb.getString(JaznArb.ROLES_PANEL_GENERAL_TAB),
        RoleGeneralPanel.class),
      new Navigable(JaznArb.getString(JaznArb.ROLES_PANEL_MEMBER_USERS_TAB),
        RoleMembersPanel.class,
        new Class[] {String.class},
        new String[] {"user"},
        null),
      new Navigable(JaznArb.getString(JaznArb.ROLES_PANEL_MEMBER_ROLES_TAB),
        RoleMembersPanel.class,
        new Class[] {String.class},
        new String[] {"role"},
        null) });
    return detailPanel;
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected void postDelete(Object[] deleteData, TraversableContext tc)
  {
    // The deleted roles are passed on together with the current roles and applications.
    UsersPanel.updateRoles(_roles, deleteData, _apps);
  }

  /*
   * Private
   */

  private class Details
    extends DetailPanel
  {
    private final JTextField _tfName =
      addWatchedTextField(JaznArb.getString(JaznArb.ROLES_PANEL_NAME_FIELD));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_role_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      Role role = (Role)data;
      _tfName.setText(role.getName());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      Role role = (Role)data;

      // The name is trimmed before both the duplicate check and validation.
      String name = _tfName.getText();
      if (name != null)
        name = name.trim();

      ArrayList errors = new ArrayList();
      if (name != null)
      {
        // Duplicate and validation errors are collected together, so one dialog can report both.
        if (roleExists(name))
          errors.add(JaznArb.format(
            JaznArb.DUPLICATE_ROLE_NAME_ERROR, name));
        NameValidation.validateName(name, errors);
      }
      maybeThrowTraversalException(errors,
        JaznArb.getString(JaznArb.ROLES_PANEL_VALIDATION_TITLE));
      // Reached only when nothing was thrown, so an invalid name is never written.
      role.setName(name);
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.ROLES_PANEL_CREATE_TITLE);
    }

    /**
     * Role names compare case-insensitively, so "Admin" clashes with an existing "admin"; with no
     * container nothing clashes.
     */
    private boolean roleExists(String roleName)
    {
      if (_roles == null)
        return false;
      Iterator iter = _roles.getRoles().iterator();
      while (iter.hasNext())
      {
        Role role = (Role)iter.next();
        // role names are case insensitive
        if (roleName.equalsIgnoreCase(role.getName()))
          return true;
      }
      return false;
    }
  }

  /**
   * Container bound by the last onEntryImpl, possibly not yet attached to the realm.
   */
  private transient Roles _roles;
  /**
   * True when onEntryImpl created the container, so onExitImpl must attach it.
   */
  private transient boolean _flushRoles;
  private transient Applications _apps;

}
