// Stand-in for the host IDE class oracle.ide.model.panels.ProjectSettingsTraversablePanel: a page of
// the project properties dialog. Its context holds the project ("Project") and the copy of the
// project's properties the dialog edits ("PropertyData"; the project itself when there is none).
package oracle.ide.model.panels;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

public abstract class ProjectSettingsTraversablePanel extends DefaultTraversablePanel
{
  public static final String PROJECT_KEY = "Project";
  public static final String PROPERTY_DATA_KEY = "PropertyData";

  public void onEntry(TraversableContext tc)
  {
    onProjectPanelEntry(tc);
  }

  protected abstract void onProjectPanelEntry(TraversableContext tc);

  /** The key of the panel's data under the project's properties; null for the whole. */
  public abstract String getDataKey();

  public abstract String[] getPropertyKeys();

  protected Project getProject(TraversableContext tc)
  {
    return (Project) tc.find(PROJECT_KEY);
  }

  protected PropertyStorage getPropertyData(TraversableContext tc)
  {
    Object data = tc.find(PROPERTY_DATA_KEY);
    return data instanceof PropertyStorage ? (PropertyStorage) data : getProject(tc);
  }

  protected boolean isDefaultProject(TraversableContext tc)
  {
    return getProject(tc) == Ide.getDefaultProject();
  }
}
