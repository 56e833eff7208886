// Stand-in for the host IDE class oracle.ide.exception.ChangeVetoException: thrown by an observer
// that vetoes a change it is asked about.
package oracle.ide.exception;

public class ChangeVetoException extends Exception
{
}
