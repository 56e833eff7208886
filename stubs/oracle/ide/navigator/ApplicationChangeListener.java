// Stand-in for the host IDE class oracle.ide.navigator.ApplicationChangeListener, which is not in this repository.
package oracle.ide.navigator;

public interface ApplicationChangeListener {
}
