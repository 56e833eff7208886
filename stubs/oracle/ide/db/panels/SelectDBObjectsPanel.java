// Stand-in for the host IDE class oracle.ide.db.panels.SelectDBObjectsPanel, which is not in this repository.
package oracle.ide.db.panels;

public class SelectDBObjectsPanel {
}
