// Stand-in for the host IDE class oracle.javatools.ui.HeaderListener, which is not in this repository.
package oracle.javatools.ui;

public interface HeaderListener {
}
