// Stand-in for the host IDE class oracle.javatools.dialogs.ExceptionDialog, which is not in this repository.
package oracle.javatools.dialogs;

public class ExceptionDialog {
}
