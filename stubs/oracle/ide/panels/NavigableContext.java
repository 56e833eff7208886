// Stand-in for the host IDE class oracle.ide.panels.NavigableContext, which is not in this repository.
package oracle.ide.panels;

public class NavigableContext<A> {
}
