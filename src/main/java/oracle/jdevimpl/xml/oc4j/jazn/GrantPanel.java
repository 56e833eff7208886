/*
 * Edits the grants of a JAZN policy through a three-tab panel (general, principals, permissions),
 * placed to fill the whole panel with a 5-pixel margin. On entry the inherited element list is fed
 * the policy's grants. If the data has no policy yet, a newly created one supplies the list. On
 * exit the call goes only to the tab panel.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPolicy;
import oracle.jdevimpl.xml.DeleteSupport;
import oracle.jdevimpl.xml.NDRPanel;

public class GrantPanel
  extends NDRPanel
  implements DeleteSupport
{
  private final TabbedPanel _tabbedPanel =
    new TabbedPanel(new Navigable[]{
      new Navigable(JaznArb.getString(JaznArb.GRANT_PANEL_GENERAL_NAV),
                    GrantGeneralPanel.class),
      new Navigable(JaznArb.getString(JaznArb.GRANT_PANEL_PRINCIPALS_NAV),
                    GrantPrincipalsPanel.class),
      new Navigable(JaznArb.getString(JaznArb.GRANT_PANEL_PERMISSIONS_NAV),
                    GrantPermissionsPanel.class)
    });

  public GrantPanel()
  {
    setLayout(new GridBagLayout());
    add(_tabbedPanel, gbc(0, 0, 1, 1, 1.0, 1.0,
                          GridBagConstraints.NORTHWEST,
                          GridBagConstraints.BOTH,
                          new Insets(5, 5, 5, 5)));
    setHelpID("f1_eos_auth_policy_inst_html");
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    _tabbedPanel.onEntry(tc);
    // The policy is resolved after the tabs get onEntry, so the grant list is set last.
    JaznData jaznData = JaznDataEditor.getJaznData(tc);
    JaznPolicy jaznPolicy = jaznData.getJaznPolicy();
    if (jaznPolicy == null)
      jaznPolicy = jaznData.createJaznPolicy();
    setElementList(jaznPolicy.getGrants());
  }

  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    _tabbedPanel.onExit(tc);
  }
}
