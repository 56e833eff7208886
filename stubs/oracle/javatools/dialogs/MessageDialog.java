// Stand-in for the host IDE class oracle.javatools.dialogs.MessageDialog, which is not in this repository.
package oracle.javatools.dialogs;

public class MessageDialog {
}
