package oracle.jdevimpl.xml.oc4j.jazn;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.TraversableContext;

/**
 * Edits a grant of an application policy in three tabs. The general and permission tabs are the
 * ones of the global policy's grants; they find the application grant under the grant key.
 */
public class AppGrantPanel extends TabbedPanel
{
  public AppGrantPanel()
  {
    super(new Navigable[] {
            new Navigable(JaznArb.getString(JaznArb.APP_GRANT_PANEL_GENERAL_NAV),
                          GrantGeneralPanel.class),
            new Navigable(JaznArb.getString(JaznArb.APP_GRANT_PANEL_PRINCIPALS_NAV),
                          AppGrantPrincipalsPanel.class),
            new Navigable(JaznArb.getString(JaznArb.APP_GRANT_PANEL_PERMISSIONS_NAV),
                          GrantPermissionsPanel.class)
          });
  }

  public void onEntry(TraversableContext tc)
  {
    tc.put(JaznDataEditor.GRANT_KEY, JaznDataEditor.getAppGrant(tc));
    super.onEntry(tc);
  }
}
