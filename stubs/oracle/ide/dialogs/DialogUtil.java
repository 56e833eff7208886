// Stand-in for the host IDE class oracle.ide.dialogs.DialogUtil, which is not in this repository.
package oracle.ide.dialogs;

public class DialogUtil {
}
