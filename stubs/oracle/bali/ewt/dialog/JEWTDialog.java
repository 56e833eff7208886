// Stand-in for the host IDE class oracle.bali.ewt.dialog.JEWTDialog, which is not in this repository.
package oracle.bali.ewt.dialog;

public class JEWTDialog {
}
