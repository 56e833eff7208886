// Stand-in for the host IDE class oracle.bali.ewt.dialog.DialogHeader, which is not in this repository.
package oracle.bali.ewt.dialog;

public class DialogHeader {
}
