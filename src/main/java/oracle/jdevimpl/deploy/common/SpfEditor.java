package oracle.jdevimpl.deploy.common;

import oracle.ide.panels.Navigable;

/**
 * Gives the {@link SpfPanel} of a settings dialog the selected project files
 * it edits.
 */
public final class SpfEditor
{
  private SpfEditor()
  {
  }

  /** Lets the page of navigable edit the selected project files kept in the dialog's data under key. */
  public static void linkSelectedProjectFiles(Navigable navigable, String key)
  {
    navigable.setNameLink(SpfPanel.SELECTED_PROJECT_FILES, key);
  }
}
