// Stand-in for the host IDE class oracle.ide.db.panels.SelectDBObjectsPanel: the panel that picks
// database objects; only the key of its IDE settings is used here.
package oracle.ide.db.panels;

public class SelectDBObjectsPanel
{
  public static final String SETTINGS_KEY = "SelectDBObjectsPanelSettings";
}
