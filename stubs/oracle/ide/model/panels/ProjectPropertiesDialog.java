// Stand-in for the host IDE class oracle.ide.model.panels.ProjectPropertiesDialog, which is not in this repository.
package oracle.ide.model.panels;

public class ProjectPropertiesDialog {
}
