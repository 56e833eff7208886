/*
 * Static methods build the loadjava pages for a JAR profile in this order: SPF settings, CDA
 * settings with a filters subpage, and then the loadjava options page from the tools package.
 */
package oracle.jdevimpl.deploy.jar;

import oracle.ide.panels.Navigable;
import oracle.jdevimpl.deploy.common.CdaFiltersPanel;
import oracle.jdevimpl.deploy.common.CdaPanel;
import oracle.jdevimpl.deploy.common.SpfPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * A class that supports viewing or editing loadjava options for a JAR
 * deployment profile.
 */
public class LoadjavaEditor
{
  public static Navigable[] getNavigables()
  {
    return new Navigable[]{
      new Navigable(JarArb.getString(110),
        SpfPanel.class),
      cdaSettingsNavigable(),
      oracle.jdevimpl.deploy.tools.LoadjavaEditor.getNavigable(),
      };
  }

  private static Navigable cdaSettingsNavigable()
  {
    // The filters page is the only child, so it nests under the CDA settings page.
    Navigable[] childNavigables = new Navigable[]{
      new Navigable(CommonArb.getString(57),
        CdaFiltersPanel.class),
      };

    return new Navigable(CommonArb.getString(58),
      CdaPanel.class, childNavigables);
  }
}
