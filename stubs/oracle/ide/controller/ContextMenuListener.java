// Stand-in for the host IDE class oracle.ide.controller.ContextMenuListener, which is not in this repository.
package oracle.ide.controller;

public interface ContextMenuListener {
}
