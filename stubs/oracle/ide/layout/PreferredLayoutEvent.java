// Stand-in for the host IDE class oracle.ide.layout.PreferredLayoutEvent, which is not in this repository.
package oracle.ide.layout;

public class PreferredLayoutEvent {
}
