/*
 * Lists the policy-apps of the JAZN policy store and creates new ones. On entry it takes the
 * policy store from the editor, or creates one when there is none, takes or creates its
 * Applications element, and shows its policy-app list. The Create dialog prefills the name from
 * the active workspace. After a successful create, a store created on entry is set on the JAZN
 * data, so the data gains a policy store only once an app exists.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.jazn.Applications;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyStore;
import oracle.jdevimpl.xml.CreateSupport;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.NDRPanel;

public class AppPoliciesPanel extends NDRPanel implements CreateSupport
{
  public AppPoliciesPanel()
  {
    addWrappedLabel(JaznArb.getString(JaznArb.APP_POLICIES_PANEL_PROMPT));

    addFill();
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    
    final JaznData jaznData = JaznDataEditor.getJaznData(tc);
    // Without JAZN data the element list is not set and _policyStore keeps its previous value.
    if (jaznData != null)
    {
      _policyStore = JaznDataEditor.getPolicyStore(tc);
      if (_policyStore == null)
        _policyStore = jaznData.createPolicyStore();

      Applications apps = _policyStore.getApplications();
      if (apps == null)
        apps = _policyStore.createApplications();
      
      // Rows become tree nodes through AppPolicyNavigable.createTreeNodeImpl, so they match the
      // nodes built by the navigator.
      setElementList(apps.getPolicyApps());
    }
  }
  
  protected DetailPanel newCreatePanel()
  {
    return new Create(true);
  }
  
  protected String getElementListItemKey()
  {
    return "policy-app";
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc,
                                                  Object data)
  {
    return AppPolicyNavigable.createTreeNodeImpl(nc,
                                                 (PolicyApp) data);
  }
  
  public Object create(TraversableContext tc)
  {
    final Object newData = super.create(tc);
    // A null result means nothing was created, so the store is not attached.
    if (newData != null)
    {
      final JaznData jaznData = JaznDataEditor.getJaznData(tc);
      // Attaches the store only when the data still has none, which is the case when entry had to
      // create it.
      if (jaznData != null && jaznData.getPolicyStore() == null)
        jaznData.setPolicyStore(_policyStore);
    }
    
    return newData;
  }
  
  /**
   * The store found or created by the last onEntry with JAZN data, used by create.
   */
  private PolicyStore _policyStore;
  
  private static class Create extends DetailPanel
  {
    Create(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_application_html");
    }
    
    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      PolicyApp app = (PolicyApp) data;
      // A missing or empty name defaults to the workspace short label minus a ".jws" suffix, so
      // "Payroll.jws" gives "Payroll"; with no active workspace the field is left as it is.
      if (app == null || (app.getName() == null) || app.getName().equals(""))
      {
        Workspace work = Ide.getActiveWorkspace();
        if (work != null)
        {
          String s = work.getShortLabel();
          if(s.endsWith(".jws"))
          {
            s = s.substring(0, s.length() - 4);
          }
          _tfDisplayName.setText(s);
        }
      }
      else
      {
        _tfDisplayName.setText(app.getName());
      }
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      PolicyApp app = (PolicyApp) data;
      // Stores the field text as typed, with no conversion of empty text to null.
      app.setName(_tfDisplayName.getText());
    }
    
    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.APP_POLICIES_PANEL_DISPLAY_CREATE_TITLE);
    }

    private final JTextField _tfDisplayName = addWatchedTextField(JaznArb.getString(JaznArb.APP_POLICIES_PANEL_DISPLAY_NAME_FIELD));
  }
}
