/*
 * Parent node of the navigation tree whose children are the policy-apps of the JAZN data. Each
 * child node is labelled with the app's name, opens AppPolicyPanel, and has two children: a roles
 * node showing AppRolesPanel and an AppRolePolicyNavigable for the app's grants.
 * createTreeNodeImpl is static and is also called by AppPoliciesPanel, so nodes come out the same
 * from either place.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.jazn.Applications;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdevimpl.xml.ParentNavigable;

public class AppPolicyNavigable extends ParentNavigable
{
  AppPolicyNavigable()
  {
    super(getTitle(), AppPoliciesPanel.class);
    setHelpID("f1_eos_auth_app_policy_html");
  }
  
  /**
   * Children are the policy-apps; an empty iterator when there is no JAZN data, Applications
   * element or list.
   */
  protected Iterator getChildIterator(Namespace dataScope)
  {
    // Checked first, so the Applications lookup runs only when JAZN data is present.
    if (JaznDataEditor.getJaznData(dataScope) == null)
      return emptyIterator();
    final Applications applications = JaznDataEditor.getApplications(dataScope);
    if (applications != null)
    {
      ElementList policyApps = applications.getPolicyApps();
      if (policyApps != null)
        return policyApps.iterator();
    }
    
    return emptyIterator();
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc,
                                                  Object data)
  {
    final PolicyApp app = (PolicyApp) data;
    return AppPolicyNavigable.createTreeNodeImpl(nc, app);
  }

  static DefaultMutableTreeNode createTreeNodeImpl(NavigableContext nc,
                                                   PolicyApp app)
  {
    // The array order sets the tree order: roles first, then role policies; fresh navigables are
    // built for each app node.
    Navigable[] childNavs =
    {
      new Navigable(getAppPolicyRolesTitle  (), AppRolesPanel.class),
      new AppRolePolicyNavigable()
    };
    // The label comes from app.getName(); a renamed app changes its node label.
    return createTreeNode(nc, app, "policy-app", app.getName(),
                          AppPolicyPanel.class, childNavs,
                          "f1_eos_auth_application_inst_html");
  }

  public static String getTitle()
  {
    return JaznArb.getString(JaznArb.APP_POLICY_NAV);
  }
  
  public static String getAppPolicyRolesTitle()
  {
    return JaznArb.getString(JaznArb.APP_POLICY_NAV_ROLES_NAV);
  }
}
