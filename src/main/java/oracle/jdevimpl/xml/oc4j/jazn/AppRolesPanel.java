/*
 * Master list of the application roles of the selected policy application, with a tabbed detail
 * for each role and a one-field create dialog. onEntryImpl takes the role container from the
 * policy application or makes a new one, and records in _flushRoles that a new one still has to be
 * attached. onExitImpl attaches it only once it holds roles, and removes the container whenever it
 * is empty. After roles are deleted, postDelete strips grant principals that name them.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.jazn.AppRole;
import oracle.jdeveloper.xml.oc4j.jazn.AppRoles;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.Grantee;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPolicy;
import oracle.jdeveloper.xml.oc4j.jazn.Permissions;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdeveloper.xml.oc4j.jazn.Principal;
import oracle.jdeveloper.xml.oc4j.jazn.Principals;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class AppRolesPanel extends MasterPanel
{
  public AppRolesPanel()
  {
    super(JaznArb.getString(JaznArb.APP_ROLES_PANEL_LABEL), "f1_eos_auth_app_roles_html");
  }

  protected boolean isDetailBorderDrawn()
  {
    return false;
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    PolicyApp policyApp = JaznDataEditor.getPolicyApp(tc);
    _appRoles           = policyApp.getAppRoles();
    
    // A new container stays detached while the panel is shown, so merely visiting the panel adds
    // no empty element to the document.
    if ( _appRoles == null )
    {
      _appRoles = policyApp.createAppRoles();
      _flushRoles = true;
    }
    else
    {
      _flushRoles = false;
    }
    
    setElementList(_appRoles.getAppRole());
  }

  protected void onExitImpl(TraversableContext tc)
  {
    try
    {
      clearSelectedMaster();
      
      PolicyApp app = JaznDataEditor.getPolicyApp(tc);
      
      if ( app != null )
      {
        // An empty role list removes the container even if it was loaded from the document. A
        // non-empty new container is attached only here.
        if ( _appRoles.getAppRole().isEmpty() )
          app.setAppRoles(null);
        else
          if ( _flushRoles )
            app.setAppRoles(_appRoles);
      }
    
    } catch (Exception e){
      e.printStackTrace();    
    }
  }

  protected String getElementListItemKey()
  {
    return "app-role";
  }

  protected String getDisplayName(Object data)
  {
    return ((AppRole)data).getName();
  }

  protected Traversable newDetailPanel()
  {
    // The member users tab is AppRoleUsersPanel, which reads the selected role from the context.
    TabbedPanel detailPanel = new TabbedPanel(new Navigable[] 
                 {new Navigable(JaznArb.getString(JaznArb.APP_ROLES_PANEL_GENERAL_TAB), AppRoleGeneralPanel.class),
                  new Navigable(JaznArb.getString(JaznArb.APP_ROLES_PANEL_MEMBER_USERS_TAB), AppRoleUsersPanel.class),
                  new Navigable(JaznArb.getString(JaznArb.APP_ROLES_PANEL_MEMBER_ROLES_TAB), AppRoleMembersPanel.class)});
    return detailPanel;
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }  
  
  protected void postDelete(Object[] deleted, TraversableContext tc)
  {
    try
    {
      // Collects the names of deleted roles that carry the application role class. Roles with any
      // other class name leave the grants unchanged.
      ArrayList<String>appRoles = new ArrayList<String>();
      for (Object o:deleted)
      {
        AppRole ar = (AppRole)o;
        if (AppRoleUsersPanel.APPROLE_ROLE_CLASS.equals(ar.getClassName()))
          appRoles.add(ar.getName());
      }

      PolicyApp app           = JaznDataEditor.getPolicyApp(tc);
      JaznPolicy policy       = app.getJaznPolicy();
      ElementList el          = policy.getGrants();
      
      Grant appGrant;
      Principal principal;
      
      int num = el.size();
      // Grants and their principals are walked from the end so that removals don't shift entries
      // still to be visited. Grants without a grantee or principal list are skipped.
      for (int i = (num-1); i >= 0; i--)
      {
        appGrant  = (Grant)el.get(i);
        if ( appGrant != null )
        {
          Grantee grantee           = appGrant.getGrantee();
          if ( grantee == null || grantee.getPrincipals() == null )
            continue;
          Principals principals     = grantee.getPrincipals();
          ElementList el2           = principals.getPrincipals();
          
          int num2 = el2.size();
          for (int j = (num2-1); j >= 0; j--)
          {
            principal = (Principal)el2.get(j);
            // A principal is removed only when its class is the application role class and its
            // name matches a deleted role, so a user principal with the same name stays.
            if ((AppRoleUsersPanel.APPROLE_ROLE_CLASS.equals(principal.getClassName())) && 
                 (appRoles.contains( principal.getName())) )
            {
              el2.remove(j);
            }
          }
          
          // A grant that lost its last principal here has its permissions cleared. Example: one
          // matching principal is removed, so num2 is 1 and the size is 0, and the permissions go.
          // A grant that had no principals to begin with has num2 of 0 and is left alone.
          if ( num2 > 0 && el2.size() == 0 )
          {
            Permissions perms = appGrant.getPermissions();
            ElementList el3 = perms.getPermissions();
            el3.clear();
          }
        }
      }
    }
    catch ( Exception e){ e.printStackTrace(); }
  }

  private static class Details extends DetailPanel
  {
    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_app_role_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      AppRole appRole   = (AppRole)data;
      _tfName.setText(appRole.getName());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      AppRole appRole   = (AppRole)data;
      appRole.setName      (_tfName.getText());
      // Every role saved from this dialog is stamped with the application role class, which
      // postDelete compares against.
      appRole.setClassName (AppRoleUsersPanel.APPROLE_ROLE_CLASS);
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.APP_ROLES_PANEL_CREATE_TITLE);
    }

    private final JTextField _tfName = addWatchedTextField(JaznArb.getString(JaznArb.APP_ROLES_PANEL_NAME_FIELD));
  }

  private transient AppRoles _appRoles;
  /**
   * True when _appRoles was created on entry rather than read from the policy application, and so
   * must be set on it at exit.
   */
  private transient boolean  _flushRoles;  
}
