// Stand-in for the host IDE class oracle.ide.exception.ChangeVetoException, which is not in this repository.
package oracle.ide.exception;

public class ChangeVetoException extends Exception {
}
