// Stand-in for the host IDE class oracle.ide.IdeAdapter, which is not in this repository.
package oracle.ide;

public class IdeAdapter {
}
