// Stand-in for the host IDE class oracle.ide.layout.PreferredLayoutListener, which is not in this repository.
package oracle.ide.layout;

public interface PreferredLayoutListener {
}
