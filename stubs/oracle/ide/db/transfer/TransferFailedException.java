// Stand-in for the host IDE class oracle.ide.db.transfer.TransferFailedException, which is not in this repository.
package oracle.ide.db.transfer;

public class TransferFailedException extends Exception {
}
