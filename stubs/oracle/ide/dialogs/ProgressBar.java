// Stand-in for the host IDE class oracle.ide.dialogs.ProgressBar, which is not in this repository.
package oracle.ide.dialogs;

public class ProgressBar {
}
