// Stand-in for the host IDE class oracle.jdevimpl.audit.swing.AbstractTreeModel, which is not in this repository.
package oracle.jdevimpl.audit.swing;

public class AbstractTreeModel {
}
