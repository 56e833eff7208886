// Stand-in for the host IDE class oracle.ide.explorer.ExplorerManager, which is not in this repository.
package oracle.ide.explorer;

public class ExplorerManager {
}
