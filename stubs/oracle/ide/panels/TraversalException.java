// Stand-in for the host IDE class oracle.ide.panels.TraversalException, which is not in this repository.
package oracle.ide.panels;

public class TraversalException extends Exception {
}
