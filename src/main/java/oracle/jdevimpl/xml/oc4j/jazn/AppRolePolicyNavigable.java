/*
 * Navigation parent whose children are the grants in the JAZN policy of the current policy-app.
 * Each grant becomes a leaf "app-grant" node that opens AppGrantPanel. The label is the grantee's
 * trimmed display name, else the last part of its codesource URL, else a fixed fallback string.
 * The static two-string getDisplayName holds that rule.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Codesource;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.Grantee;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPolicy;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdevimpl.xml.ParentNavigable;

public class AppRolePolicyNavigable extends ParentNavigable
{
  AppRolePolicyNavigable()
  {
    super(getTitle(), AppRolePolicyPanel.class);
    setHelpID("f1_eos_app_role_policy_html");
  }
  
  protected Iterator getChildIterator(Namespace dataScope)
  {
    // Empty when there is no policy-app, no JAZN policy or no grants list.
    final PolicyApp policyApp = JaznDataEditor.getPolicyApp(dataScope);
    if (policyApp != null)
    {
      JaznPolicy jaznPolicy = policyApp.getJaznPolicy();
      if (jaznPolicy != null && jaznPolicy.getGrants() != null)
        return jaznPolicy.getGrants().iterator();
    }
    
    return emptyIterator();
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc,
                                                  Object data)
  {
    final Grant grant = (Grant) data;
    return AppRolePolicyNavigable.createTreeNodeImpl(nc, grant);
  }

  static DefaultMutableTreeNode createTreeNodeImpl(NavigableContext nc,
                                                   Grant grant)
  {
    // The null argument gives the grant node no child navigables.
    return createTreeNode(nc, grant, "app-grant",
                          getDisplayName(grant), AppGrantPanel.class, null);
  }
  
  private static String getDisplayName(Grant grant)
  {
    Grantee grantee = grant.getGrantee();
    Codesource codesource = (grantee != null) ? grantee.getCodesource() : null;
    String codesourceStr = (codesource != null) ? codesource.getUrl() : null;

    // A grant with no grantee gets the unnamed label; a grantee with neither name nor codesource
    // falls through to the fallback in the two-string form.
    return (grantee != null) 
             ? getDisplayName(grantee.getDisplayName(), codesourceStr)
             : JaznArb.getString(JaznArb.APP_ROLE_POLICY_NAV_UNNAMED_DISPLAY_NAME);
  }
  
  static String getDisplayName(String granteeDisplayName,
                               String granteeCodesource)
  {
    String label = granteeDisplayName;

    // Trimmed so a name made only of spaces counts as missing and the codesource is used.
    if (label != null)
      label = label.trim();

    if (!ModelUtil.hasLength(label))
    {
      label = granteeCodesource;
      if (label != null)
      {
        // use anything after the final "/"
        int lastSlash = label.lastIndexOf("/") + 1;;
        String filename = label.substring(lastSlash);
    
        // a bare "*" keeps the full codesource instead
        if (!"*".equals(filename))
          label = filename;
      }
    }
    
    // Also covers a codesource ending in "/", whose empty last part leaves the label empty.
    if (!ModelUtil.hasLength(label))
      label = JaznArb.getString(JaznArb.APP_GRANT_PANEL_PRINCIPALS_NAV);

    return label;
  }
  
  public static String getTitle()
  {
    return JaznArb.getString(JaznArb.APP_ROLE_POLICY_NAV);
  }
}
