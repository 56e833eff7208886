// Stand-in for the host IDE class oracle.ide.model.panels.ProjectPropertiesDialog: keeps the pages
// addins add to the project properties dialog.
package oracle.ide.model.panels;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.Navigable;

public final class ProjectPropertiesDialog
{
  private static final List<Navigable> s_panels = new ArrayList<Navigable>();

  private ProjectPropertiesDialog()
  {
  }

  public static synchronized void addPanel(Navigable panel)
  {
    s_panels.add(panel);
  }

  public static synchronized List<Navigable> getPanels()
  {
    return new ArrayList<Navigable>(s_panels);
  }
}
