// Stand-in for the host IDE class oracle.ide.IdeMainWindow, which is not in this repository.
package oracle.ide;

public class IdeMainWindow {
}
