/*
 * Edits the grant list of the application policy through the inherited element list handling, with
 * a create dialog that asks only for a grantee display name. onEntry finds the policy application
 * in the traversal context and attaches a new policy when none exists, so the grant list always
 * has an owner. AppRolePolicyNavigable builds the tree node for each listed grant. The nested
 * Create panel moves the display name between its text field and the grant's grantee.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.Grantee;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPolicy;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdevimpl.xml.CreateSupport;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.NDRPanel;

public class AppRolePolicyPanel extends NDRPanel implements CreateSupport
{
  public AppRolePolicyPanel()
  {
    addWrappedLabel(JaznArb.getString(JaznArb.APP_ROLE_POLICY_PANEL_PROMPT));
    
    addFill();
  }
  
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);

    _policyApp = JaznDataEditor.getPolicyApp(tc);
    _jaznPolicy = _policyApp.getJaznPolicy();
    // Creating and setting the policy here means getGrants below never sees a null policy, even
    // when the document has no policy element yet.
    if (_jaznPolicy == null)
    {
      _jaznPolicy = _policyApp.createJaznPolicy();
      _policyApp.setJaznPolicy(_jaznPolicy);
    }
    
    setElementList(_jaznPolicy.getGrants());
  }

  protected DetailPanel newCreatePanel()
  {
    return new Create(true);
  }

  protected String getElementListItemKey()
  {
    return "app-grant";
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext container, Object data)
  {
    return AppRolePolicyNavigable.createTreeNodeImpl(container, (Grant)data);
  }

  public Object create(TraversableContext parent)
  {
    // A null result means nothing was created, so the policy is looked up again only after a
    // successful create; if it is still missing, a new instance is made but not set on the
    // application.
    Object newData = super.create(parent);
    if (newData != null)
    {
      _jaznPolicy = _policyApp.getJaznPolicy();
      if (_jaznPolicy == null)
        _jaznPolicy = _policyApp.createJaznPolicy();
    }

    return newData;
  }

  private static class Create extends DetailPanel
  {
    Create(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_grant_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      Grant grant = (Grant)data;
      _tfDisplayName.setText(getDisplayName(grant));
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      Grant grant = (Grant)data;
      setDisplayName(grant, _tfDisplayName.getText());
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.APP_ROLE_POLICY_PANEL_DISPLAY_CREATE_TITLE);
    }
    
    private String getDisplayName(Grant grant)
    {
      Grantee grantee = grant.getGrantee();
      return grantee != null ? grantee.getDisplayName() : null;
    }
    
    private void setDisplayName(Grant grant, String displayName)
    {
      // Blank text becomes null, so leaving the field empty on a grant with no grantee adds no
      // grantee element. A grant that already has a grantee gets its display name set to null.
      displayName = ModelUtil.nullifyIfEmpty(displayName);
      Grantee grantee = grant.getGrantee();
      if (grantee == null)
      {
        if (displayName == null)
          return;

        grantee = grant.createGrantee();
        grant.setGrantee(grantee);
      }
      
      grantee.setDisplayName(displayName);
    }
    
    private final JTextField _tfDisplayName = addWatchedTextField(JaznArb.getString(JaznArb.APP_ROLE_POLICY_PANEL_DISPLAY_NAME_FIELD));
  }
  
  private JaznPolicy _jaznPolicy;
  private PolicyApp _policyApp;
}
