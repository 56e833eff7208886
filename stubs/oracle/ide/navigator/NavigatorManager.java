// Stand-in for the host IDE class oracle.ide.navigator.NavigatorManager, which is not in this repository.
package oracle.ide.navigator;

public class NavigatorManager {
}
