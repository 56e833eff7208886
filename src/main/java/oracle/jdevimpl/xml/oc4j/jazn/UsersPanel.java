/*
 * Lets the user list, create, rename and delete the users of the realm supplied by JaznDataEditor.
 * onEntryImpl captures the realm's users, roles and applications in fields, and MasterPanel then
 * shows the user list, labelled by getDisplayName with each user's realm and application roles.
 * Deleting users goes through postDelete and the static helpers, which strip matching members from
 * realm roles and application roles. The nested Details panel edits one user, validates the name
 * and password on exit, and propagates in-place renames into role memberships. onExitImpl writes
 * the Users element back to the realm or removes it.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.jazn.AppMember;
import oracle.jdeveloper.xml.oc4j.jazn.AppMembers;
import oracle.jdeveloper.xml.oc4j.jazn.AppRole;
import oracle.jdeveloper.xml.oc4j.jazn.AppRoles;
import oracle.jdeveloper.xml.oc4j.jazn.Applications;
import oracle.jdeveloper.xml.oc4j.jazn.Member;
import oracle.jdeveloper.xml.oc4j.jazn.Members;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdeveloper.xml.oc4j.jazn.Role;
import oracle.jdeveloper.xml.oc4j.jazn.Roles;
import oracle.jdeveloper.xml.oc4j.jazn.User;
import oracle.jdeveloper.xml.oc4j.jazn.Users;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;
import oracle.security.jps.internal.core.util.ChecksumHelper;

/**
 * Panel to create, delete and edit users. Persisted via User elements wrapped
 * in a Users element.
 */
public class UsersPanel
  extends MasterPanel
{
  /** Create the users panel. */
  public UsersPanel()
  {
    // Passes the localized panel label and a help topic id to MasterPanel.
    super(JaznArb.getString(JaznArb.USERS_PANEL_LABEL), "f1_eos_auth_realms_inst_users_html"); // NOI18N
  }

  /**
   * Runs each time the panel is entered and refreshes the fields that getDisplayName, postDelete
   * and the detail panels read. When the realm has no Users element, a fresh one is created but
   * not attached yet, and _flushUsers records that it still has to be attached on exit.
   */
  protected void onEntryImpl(TraversableContext tc)
  {
    Realm realm = JaznDataEditor.getRealm(tc);
    // get the current Roles model here
    _users = realm.getUsers();
    _roles = realm.getRoles();
    if (_users == null)
    {
      _users = realm.createUsers();
      _flushUsers = true;
    }
    else
    {
      _flushUsers = false;
    }
    // Hands the user element list to MasterPanel, which displays and edits it.
    setElementList(_users.getUsers());

    // get the current PolicyApps model here (may be null)
    _apps = JaznDataEditor.getApplications(tc);
  }

  /**
   * Keeps the realm consistent with the list. An empty list removes the Users element entirely,
   * and a newly created element is attached only if it gained users. An existing non-empty element
   * already belongs to the realm, so nothing is written.
   */
  protected void onExitImpl(TraversableContext tc)
  {
    Realm realm = JaznDataEditor.getRealm(tc);
    if (_users.getUsers().isEmpty())
    {
      // If there are no users, remove the element.
      realm.setUsers(null);
    }
    else if (_flushUsers)
    {
      realm.setUsers(_users);
    }
  }

  protected String getElementListItemKey()
  {
    return TYPE_USER;
  }

  /**
   * Builds the list label from the user name, every realm role that lists the user as a member,
   * and the application roles from getAppRolesForUser. For example, alice in realm roles admin and
   * dev and app role viewer gives "alice (<roles label> admin, dev, viewer)". With no roles the
   * name is returned unchanged, and a null name is returned as null.
   */
  protected String getDisplayName(Object data)
  {
    String     name  = ((User) data).getName();
    if (name != null && _roles != null && _roles.getRoles() != null)
    {
      // need the roles this user is part of
      String roles = " (" + JaznArb.getString(JaznArb.USERS_PANEL_ROLES) + " "; // NOI18N
      // len is the length of the bare prefix, so roles.length() > len later means at least one
      // role was appended; that decides both the ", " separator and the closing parenthesis.
      int len = roles.length();
      ElementList el = _roles.getRoles();
      for (int i = 0; i < el.size(); i++)
      {
        Role r = (Role) el.get(i);
        if (r != null && r.getMembers() != null)
        {
          Members m = r.getMembers();
          ElementList eml = m.getMembers();
          if (eml != null)
          {
            for (int j = 0; j < eml.size(); j++)
            {
              Member mb = (Member) eml.get(j);
              // Realm role members are matched on name only; the member's type is not consulted
              // here.
              if (mb != null && name.equals(mb.getName()))
              {
                if (roles.length() > len)
                {
                  roles += ", ";  // NOI18N
                }
                roles += r.getName(); // XXX: do appending to StringBuilder?
              }
            }
          }
        }
      }
      String appRoles = getAppRolesForUser(name);
      if (appRoles.length() > 0)
      {
        if (roles.length() > len)
        {
          roles += ", ";  // NOI18N
        }
        roles += appRoles;
      }
      // The parenthesized suffix is added only when some role was found.
      if (roles.length() > len)
      {
        roles += ")"; // NOI18N
        name  += roles; // XXX: Use StringBuilder?
      }
    }
    return name;
  }

  protected Traversable newDetailPanel()
  {
    // The in-place detail panel gets a back-reference so renames can reach the roles held by this
    // panel.
    Details d = new Details(false);
    d.setUsersPanel(this);
    return d;
  }

  protected DetailPanel newCreatePanel()
  {
    // The create dialog shows only name and password, and uses the back-reference for its
    // duplicate-name check.
    Details d = new Details(true);
    d.setUsersPanel(this);
    return d;
  }

  /**
   * Called after MasterPanel deletes entries; removes references to the deleted users from realm
   * roles and application roles.
   */
  protected void postDelete(Object[] deleted, TraversableContext tc)
  {
    updateRoles(_roles, deleted, _apps);
  }

  /** @param apps May be null */
  static void updateRoles(Roles roles, Object[] deleted, Applications apps)
  {
    // Accepts both User and Role objects so the same cleanup serves other panels; a null array or
    // entries of any other type are ignored.
    if (deleted != null)
    {
      int n = deleted.length;
      for (int i = 0; i < n; i++)
      {
        Object obj = deleted[i];
        if (obj instanceof User)
        {
          deleteUserOrRoleImpl(roles, (User) obj, null, apps);
        }
        else if (obj instanceof Role)
        {
          deleteUserOrRoleImpl(roles, null, (Role) obj, apps);
        }
      }
    }
  }

  /**
   * @param roles
   * @param user May be null
   * @param role May be null
   * @param apps
   */
  static void deleteUserOrRoleImpl(Roles roles, User user, Role role, Applications apps)
  {
    String name;
    String type;
    // Derives the name and member type to match from whichever argument is given; if both are null
    // there is nothing to remove.
    if (user != null)
    {
      name = user.getName();
      type = TYPE_USER;
    }
    else if (role != null)
    {
      name = role.getName();
      type = TYPE_ROLE;
    }
    else
    {
      return;
    }

    if (roles != null && roles.getRoles() != null)
    {
      ElementList rolesList = roles.getRoles();
      @SuppressWarnings("unchecked")
      Iterator<Role> rolesIter = rolesList.iterator();
      if (rolesIter != null)
      {
        while(rolesIter.hasNext())
        {
          Role curRole = rolesIter.next();
          if (curRole != null)
          {
            Members members = curRole.getMembers();
            if (members != null && members.getMembers() != null)
            {
              ElementList membersList = members.getMembers();
              @SuppressWarnings("unchecked")
              Iterator<Member> membersIter = membersList.iterator();
              if (membersIter != null)
              {
                while(membersIter.hasNext())
                {
                  Member curMember = membersIter.next();
                  String curType = curMember.getType();
                  // A member is removed only when both its type and its name match the deleted
                  // object. Removal goes through the iterator, so the list is not changed under
                  // the loop.
                  if (type.equals(curType))
                  {
                  String curName = curMember.getName();
                    if (ModelUtil.areEqual(name, curName))
                    {
                      membersIter.remove();
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Application role members are identified by principal class name, so the class for the
    // deleted object's kind is passed on.
    if (TYPE_USER.equals(type))
    {
      fixAppRoles(apps, name, "oracle.security.jps.internal.core.principals.JpsXmlUserImpl");
    }
    else
    {
      fixAppRoles(apps, name, "oracle.security.jps.internal.core.principals.JpsXmlEnterpriseRoleImpl");
    }
  }

  protected Roles getRoles()
  {
    return _roles;
  }

  protected Users getUsers()
  {
    return _users;
  }

  /**
   * @param apps May be null
   * @param name May be null
   * @param type May be null
   */
  static void fixAppRoles(Applications apps, String name, String type)
  {
    // Walks every policy app and each of its app roles, removing members whose name equals name
    // and whose class name equals type. A null apps, name or type makes this a no-op, and elements
    // of unexpected classes are skipped by the instanceof checks.
    if (apps != null && name != null && type != null)
    {
      @SuppressWarnings("unchecked")
      Iterator<Object> policyAppIter = apps.getPolicyApps().iterator();
      while(policyAppIter.hasNext())
      {
        Object policyAppObj = policyAppIter.next();
        if (policyAppObj instanceof PolicyApp)
        {
          PolicyApp policyApp = (PolicyApp) policyAppObj;
          if (policyApp != null)
          {
            AppRoles appRoleList = policyApp.getAppRoles();
            if (appRoleList != null)
            {
              // if the user exist as a member of an app role, delete it
              @SuppressWarnings("unchecked")
              Iterator<Object> appRoleIter = appRoleList.getAppRole().iterator();
              while(appRoleIter.hasNext())
              {
                Object appRoleObj = appRoleIter.next();
                if (appRoleObj instanceof AppRole)
                {
                  AppRole appRole = (AppRole) appRoleObj;
                  AppMembers appMemberList = appRole.getAppMembers();
                  if (appMemberList != null)
                  {
                    @SuppressWarnings("unchecked")
                    Iterator<Object> appMemberIter = appMemberList.getAppMembers().iterator();
                    while(appMemberIter.hasNext())
                    {
                      Object appMemberObj = appMemberIter.next();
                      if (appMemberObj instanceof AppMember)
                      {
                        AppMember appMember = (AppMember) appMemberObj;
                        String role = appMember.getName();
                        String clazz = appMember.getClassName();
                        // name is known to be non-null from the guard, so the comparison holds
                        // even when the member's name or class is null.
                        if (name.equals(role) && type.equals(clazz))
                        {
                          // no need to add null check, already testing for it
                          appMemberIter.remove();
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * @param name May be null
   */
  String getAppRolesForUser(String name)
  {
    // Collects, as a comma-separated string, the names of app roles that contain name as a member
    // with the user principal class, for example "viewer, editor". It returns "" when _apps or
    // name is null or no role matches, and getDisplayName relies on that empty result.
    String roles    = "";   // NOI18N
    if (_apps != null && name != null)
    {
      @SuppressWarnings("unchecked")
      Iterator<Object> policyAppIter = _apps.getPolicyApps().iterator();
      while(policyAppIter.hasNext())
      {
        Object policyAppObj = policyAppIter.next();
        if (policyAppObj instanceof PolicyApp)
        {
          PolicyApp policyApp = (PolicyApp) policyAppObj;
          if (policyApp != null)
          {
            AppRoles appRoleList = policyApp.getAppRoles();
            if (appRoleList != null)
            {
              @SuppressWarnings("unchecked")
              Iterator<Object> appRoleIter = appRoleList.getAppRole().iterator();
              while(appRoleIter.hasNext())
              {
                Object appRoleObj = appRoleIter.next();
                if (appRoleObj instanceof AppRole)
                {
                  AppRole appRole = (AppRole) appRoleObj;
                  AppMembers appMemberList = appRole.getAppMembers();
                  if (appMemberList != null)
                  {
                    @SuppressWarnings("unchecked")
                    Iterator<Object> appMemberIter = appMemberList.getAppMembers().iterator();
                    while(appMemberIter.hasNext())
                    {
                      Object appMemberObj = appMemberIter.next();
                      if (appMemberObj instanceof AppMember)
                      {
                        AppMember appMember = (AppMember) appMemberObj;
                        String role = appMember.getName();
                        String clazz = appMember.getClassName();
                        if (name.equals(role) && "oracle.security.jps.internal.core.principals.JpsXmlUserImpl".equals(clazz))
                        {
                          // XXX: Use StringBuilder here?
                          if (roles.length() > 0)
                          {
                            roles += ", "; // NOI18N
                          }
                          roles += appRole.getName();
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return roles;
  }

  /**
   * Refreshed on every onEntryImpl. Being transient, these fields are left out of default Java
   * serialization.
   */
  private transient Users        _users;
  private transient Roles        _roles;
  private transient Applications _apps;
  /**
   * True only when onEntryImpl created the Users element itself, so onExitImpl must attach it to
   * the realm.
   */
  private boolean                _flushUsers;

  /** Persisted representation for User. */
  private static final String TYPE_USER = "user"; // NOI18N
  /**
   * Member type used to match role members that are themselves roles.
   */
  private static final String TYPE_ROLE = "role"; // NOI18N

  /** Minimum number of characters in a password. */
  private static final int MIN_PASSWORD_LENGTH = 8;

  /** Detail panel for User. */
  private static class Details
    extends DetailPanel
  {
    /**
     * The dialog variant omits the display name and description fields. Those fields are left
     * null, and onEntryImpl and onExitImpl test for null to skip them.
     */
    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_user_html"); // NOI18N
      _forDialog = isForDialog;
      _tfName        = addWatchedTextField(JaznArb.getString(JaznArb.USERS_PANEL_NAME_FIELD));
      _tfCredentials = addLabeledPasswordField(JaznArb.getString(JaznArb.USERS_PANEL_CREDENTIALS_FIELD));
      if (!isForDialog)
      {
        _tfDisplayName = addLabeledNullableTextField(JaznArb.getString(JaznArb.USERS_PANEL_DISPLAY_NAME_FIELD));
        _taDescription = addLabeledTextArea(JaznArb.getString(JaznArb.USERS_PANEL_DESCRIPTION_FIELD));
      }
      else
      {
        _tfDisplayName = null;
        _taDescription = null;
      }
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      if (!_forDialog)
      {
        // In the in-place editor the name field is tied to the master list; onExitImpl unties it
        // only after validation has passed.
        tieTextComponentToMasterList(_tfName, tc);
      }
      _curUser = (User) data;
      _tfName.setText(_curUser.getName());
      _tfCredentials.setText(_curUser.getCredentials());
      if (_tfDisplayName != null)
      {
        _tfDisplayName.setText(_curUser.getDisplayName());
        _taDescription.setText(_curUser.getDescription());
      }
    }

    /**
     * Gathers every name and password problem before a single call to
     * maybeThrowTraversalException, so all errors are reported together. The user object is
     * written only after that call returns.
     */
    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      // Validate the name input.
      ArrayList<String> errors = new ArrayList<String>();
      String name = _tfName.getText();
      if (name != null)
      {
        name = name.trim();
      }

      if (name == null || name.length() == 0)
      {
        errors.add(JaznArb.getString(JaznArb.USERS_PANEL_NO_USER_NAME_ERROR));
      }
      else
      {
        // The duplicate check runs only in the create dialog and ignores case, so "Alice" clashes
        // with an existing "alice".
        if (_forDialog && userExists(name))
        {
          errors.add(JaznArb.format(JaznArb.DUPLICATE_USER_NAME_ERROR, name));
        }
        else
        {
          NameValidation.validateName(name, errors);
        }
      }
      // Length is measured on the plain text, even when the field holds a prefixed stored value,
      // so a previously saved password is not rejected for its encoded length.
      if (getCredentialsLength() < MIN_PASSWORD_LENGTH)
      {
        errors.add(JaznArb.getString(JaznArb.USERS_PANEL_PASSWORD_TOO_SHORT_ERROR));
      }
      maybeThrowTraversalException(errors, JaznArb.getString(JaznArb.USERS_PANEL_VALIDATION_TITLE));

      if (!_forDialog)
      {
        // If validation throws, this is never reached and the name field stays tied to the list.
        untieTextComponentFromMasterList(_tfName);
      }

      User u = (User) data;
      u.setName(name);
      u.setCredentials(getCredentials());
      if (_tfDisplayName != null)
      {
        u.setDisplayName(_tfDisplayName.getText());
        u.setDescription(ModelUtil.nullifyIfEmpty(_taDescription.getText()));
      }
    }

    /**
     * Returns false when no panel has been set or the realm has no Users element; otherwise it
     * compares userName case-insensitively against every existing user.
     */
    private boolean userExists(String userName)
    {
      if (_panel == null)
      {
        return false;
      }
      Users users = _panel.getUsers();
      if (users == null)
      {
        return false;
      }
      for (User user : users.getUsers())
      {
        if (userName.equalsIgnoreCase(user.getName()))
        {
          return true;
        }
      }

      return false;
    }

    /**
     * For an in-place edit, role memberships are renamed before the user itself, because
     * updateUsersInRoles needs the old name still held in _curUser.
     */
    protected void flushPrimaryTextComponent()
    {
      if (_curUser != null)
      {
        if (!_forDialog)
        {
          // only need to update the roles for the in-place edit
          updateUsersInRoles(_curUser.getName(), _tfName.getText());
        }

        _curUser.setName(_tfName.getText());
      }
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.USERS_PANEL_CREATE_TITLE);
    }

    /**
     * Returns null for an empty field. A value already starting with the prefix is returned
     * unchanged, so saving an untouched stored password does not encode it twice. Any other text
     * is passed through ChecksumHelper.encAsc and given the prefix.
     */
    private String getCredentials()
    {
      String creds = _tfCredentials.getText();
      if (creds == null || creds.length() == 0)
      {
        return null;
      }
      if (creds.startsWith("{903}"))
      {
      	return creds;
      }
      else
      {
     	 return "{903}" + ChecksumHelper.encAsc(creds);
      }
    }

    /** Answers number of characters in the credentials text field. */
    private int getCredentialsLength()
    {
      // For a prefixed value, the text after the prefix is passed through ChecksumHelper.dbAsc
      // before its length is counted; a null field counts as zero.
      String creds = _tfCredentials.getText();
      if (creds != null && creds.startsWith("{903}"))
      {
        creds = ChecksumHelper.dbAsc(creds.substring("{903}".length()));
      }
      return creds != null ? creds.length() : 0;
    }

    public void setUsersPanel(UsersPanel panel)
    {
      _panel = panel;
    }

    /**
     * Rewrites the name of every user-type member of a realm role that matches oldName;
     * application role members are not touched here. Nulls become empty strings so the comparisons
     * cannot fail, and nothing happens when the name is unchanged. For example, renaming bob to
     * robert changes each user member named bob.
     */
    private void updateUsersInRoles(String oldName, String newName)
    {
      _roles = _panel.getRoles();
      if (oldName == null)
      {
        oldName = ""; //NOI18N
      }
      if (newName == null)
      {
        newName = ""; //NOI18N
      }
      if (_roles != null &&_roles.getRoles() != null && !oldName.equals(newName))
      {
        ElementList rolesList = _roles.getRoles();
        @SuppressWarnings("unchecked")
        Iterator<Role> rolesIter = rolesList.iterator();
        if (rolesIter != null)
        {
          while(rolesIter.hasNext())
          {
            Role curRole = rolesIter.next();
            if (curRole != null)
            {
              Members members = curRole.getMembers();
              if (members != null && members.getMembers() != null)
              {
                ElementList membersList = members.getMembers();
                @SuppressWarnings("unchecked")
                Iterator<Member> membersIter = membersList.iterator();
                if (membersIter != null)
                {
                  while(membersIter.hasNext())
                  {
                    Member curMember = membersIter.next();
                    if (TYPE_USER.equals(curMember.getType()))
                    {
                      if (oldName.equals(curMember.getName()))
                      {
                        curMember.setName(newName);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    private boolean         _forDialog;
    private final JTextField   _tfName;
    private final JTextField   _tfCredentials;
    private final JTextField   _tfDisplayName;
    private final JTextArea    _taDescription;
    private User            _curUser;
    /**
     * Re-read from the owning panel on each rename, so it follows the roles captured by the latest
     * onEntryImpl.
     */
    private Roles           _roles;
    private UsersPanel      _panel;
  }

}
