/*
 * Navigation node for the policy; its children are the policy's grants, each labelled from its
 * grantee. getChildIterator prefers the policy of a realm in scope and falls back to the one on
 * the JaznData. createTreeNodeImpl, which PolicyPanel also uses, builds each grant node linked to
 * GrantPanel.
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
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPolicy;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdevimpl.xml.ParentNavigable;

class PolicyNavigable extends ParentNavigable
{
  PolicyNavigable()
  {
    super(JaznArb.getString(JaznArb.POLICY_NAV), PolicyPanel.class);
    setHelpID("f1_eos_auth_policy_html");
  }

  protected Iterator getChildIterator(Namespace dataScope)
  {
    JaznPolicy jaznPolicy;
    Realm realm = JaznDataEditor.getRealm(dataScope);
    if (realm != null)
    {
      jaznPolicy = realm.getJaznPolicy();
    }
    else
    {
      JaznData jaznData = JaznDataEditor.getJaznData(dataScope);
      if (jaznData != null)
        jaznPolicy = jaznData.getJaznPolicy();
      else
        jaznPolicy = null;
    }
    // With no realm, no JaznData or no policy, the node has no children.
    if (jaznPolicy != null)
      return jaznPolicy.getGrants().iterator();
    return emptyIterator();
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data)
  {
    return createTreeNodeImpl(nc, (Grant)data);
  }

  static DefaultMutableTreeNode createTreeNodeImpl(NavigableContext nc, Grant grant)
  {
    return createTreeNode(nc, grant, "grant", getDisplayName(grant), GrantPanel.class, null);
  }

  private static String getDisplayName(Grant grant)
  {
    Grantee grantee = grant.getGrantee();
    Codesource codesource = (grantee != null) ? grantee.getCodesource() : null;
    String codesourceStr = (codesource != null) ? codesource.getUrl() : null;
    // A grant without a grantee gets the unnamed label; otherwise the grantee's display name and
    // codesource URL decide the label.
    return (grantee != null) ? getDisplayName(grantee.getDisplayName(), codesourceStr) : JaznArb.getString(JaznArb.POLICY_NAV_UNNAMED_DISPLAY_NAME);
  }

  static String getDisplayName(String granteeDisplayName, String granteeCodesource)
  {
    String label = granteeDisplayName;
    if(label != null)
      label = label.trim();
    if(!ModelUtil.hasLength(label))
    {
      label = granteeCodesource;
      if(label != null)
      {
        // With no slash, lastIndexOf gives -1, so the +1 starts the substring at 0 and takes the
        // whole string.
        final int lastSlash = label.lastIndexOf("/") + 1;
        String filename = label.substring(lastSlash);
        if(!"*".equals(filename))
          label = filename;
      }
    }
    if(!ModelUtil.hasLength(label))
      label = JaznArb.getString(JaznArb.GRANT_PANEL_PRINCIPALS_NAV);
    
    return label;
  }
}
