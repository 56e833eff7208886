/*
 * Shows a tabbed editor with a general tab, a group tab and a user tab for a security role
 * mapping. It works either for the default method access mapping or for the mapping chosen
 * elsewhere in the context. The boolean mode picks the group and user tab titles and help IDs. It
 * is also stored in the traversable context under "is-for-default-method-access" before entry and
 * before exit, so the child panels resolve the right mapping object.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdevimpl.deploy.res.EjbArb;

public class SecurityRoleMappingDetailPanel extends TabbedPanel
{
  public SecurityRoleMappingDetailPanel()
  {
    // The public constructor always edits the default method access mapping.
    this(true);
  }

  SecurityRoleMappingDetailPanel(boolean forDefaultMethodAccess)
  {
    super(getNavigables(forDefaultMethodAccess));
    _forDefaultMethodAccess = Boolean.valueOf(forDefaultMethodAccess);
  }

  private static Navigable[] getNavigables(boolean forDefaultMethodAccess)
  {
    Navigable groupPanel;
    Navigable userPanel;
    
    if (forDefaultMethodAccess)
    {
      groupPanel = new Navigable(EjbArb.getString(183), Oc4jGroupPanel.class);
      groupPanel.setHelpID("f1_dd_oejb_detailsgroup_html");
      userPanel = new Navigable(EjbArb.getString(184), Oc4jUserPanel.class);
      userPanel.setHelpID("f1_dd_oejb_detailsusers_html");      
    }
    else
    {
      groupPanel = new Navigable(EjbArb.getString(331), Oc4jGroupPanel.class);
      groupPanel.setHelpID("f1_dd_oejb_secrmap_crgp_html");
      userPanel = new Navigable(EjbArb.getString(332), Oc4jUserPanel.class);      
      userPanel.setHelpID("f1_dd_oejb_secrmap_crusrdetail_html");
    }
    return new Navigable[] {
             new Navigable(EjbArb.getString(339), SecurityRoleMappingGeneralPanel.class),
             groupPanel,
             userPanel
           };
  }
  
  /**
   * The flag goes into the context before super.onEntry, so the tab panels already find it when
   * they are entered; onExit repeats this for the exit pass.
   */
  public void onEntry(TraversableContext tc)
  {
    initContext(tc);
    super.onEntry(tc);
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    initContext(tc);
    super.onExit(tc);
  }

  private void initContext(TraversableContext tc)
  {
    tc.putDesignTimeObject( "is-for-default-method-access", _forDefaultMethodAccess );
  }

  private final Boolean _forDefaultMethodAccess;
}
