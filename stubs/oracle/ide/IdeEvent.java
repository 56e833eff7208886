// Stand-in for the host IDE class oracle.ide.IdeEvent, which is not in this repository.
package oracle.ide;

public class IdeEvent {
}
