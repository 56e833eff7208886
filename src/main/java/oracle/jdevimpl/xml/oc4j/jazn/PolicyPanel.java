/*
 * Policy page that lists the editor's grants as child tree nodes and creates new ones through a
 * dialog asking for the grantee display name. onEntry reads the JaznData's policy, or makes a
 * detached one when none exists, and binds its grant list. create attaches that policy to the
 * JaznData only once a grant has actually been created, so visiting the page alone adds no policy.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.Grantee;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPolicy;
import oracle.jdevimpl.xml.CreateSupport;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.NDRPanel;

public class PolicyPanel extends NDRPanel implements CreateSupport
{
  private JaznPolicy _jaznPolicy;

  public PolicyPanel()
  {
    addWrappedLabel(JaznArb.getString(JaznArb.POLICY_PANEL_PROMPT));
    addFill();
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    JaznData jaznData = JaznDataEditor.getJaznData(tc);
    // Assumes the context has JaznData; a null result here would throw NullPointerException.
    _jaznPolicy = jaznData.getJaznPolicy();
    if (_jaznPolicy == null)
      _jaznPolicy = jaznData.createJaznPolicy();
    setElementList(_jaznPolicy.getGrants());
  }

  protected DetailPanel newCreatePanel()
  {
    return new Create(true);
  }

  protected String getElementListItemKey()
  {
    return "grant";
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc, Object data)
  {
    // Shares node building with PolicyNavigable so that the list and the tree label grants alike.
    return PolicyNavigable.createTreeNodeImpl(nc, (Grant)data);
  }

  @Override
  public Object create(TraversableContext tc)
  {
    Object newData = super.create(tc);
    // A null result means no grant was created, and the policy stays detached.
    if (newData != null)
    {
      JaznData jaznData = JaznDataEditor.getJaznData(tc);
      if (jaznData.getJaznPolicy() == null)
        jaznData.setJaznPolicy(_jaznPolicy);
    }
    return newData;
  }

  private static class Create extends DetailPanel
  {
    private final JTextField _tfDisplayName = addWatchedTextField(JaznArb.getString(JaznArb.POLICY_PANEL_DISPLAY_NAME_FIELD));

    Create(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_grant_html");
    }
    
    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      Grant grant = (Grant)data;
      // Shows the grantee's display name, or nothing when the grant has no grantee.
      _tfDisplayName.setText(getDisplayName(grant));
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      Grant grant = (Grant)data;
      setDisplayName(grant, _tfDisplayName.getText());
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.POLICY_PANEL_DISPLAY_CREATE_TITLE);
    }

    private String getDisplayName(Grant grant)
    {
      Grantee grantee = grant.getGrantee();
      return (grantee != null) ? grantee.getDisplayName() : null;
    }

    private void setDisplayName(Grant grant, String displayName)
    {
      // A blank name on a grant without a grantee returns early, so no empty grantee is created;
      // an existing grantee gets the nullified name.
      displayName = ModelUtil.nullifyIfEmpty(displayName);

      Grantee grantee = grant.getGrantee();
      if(grantee == null)
      {
        if(displayName == null)
          return;
        grantee = grant.createGrantee();
        grant.setGrantee(grantee);
      }

      grantee.setDisplayName(displayName);
    }
  }
}
