// Stand-in for the host IDE class oracle.ide.navigator.ApplicationChangeEvent, which is not in this repository.
package oracle.ide.navigator;

public class ApplicationChangeEvent {
}
