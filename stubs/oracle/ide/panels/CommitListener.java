// Stand-in for the host IDE class oracle.ide.panels.CommitListener, which is not in this repository.
package oracle.ide.panels;

public interface CommitListener {
}
