// Stand-in for the host IDE class oracle.ide.db.transfer.TransferManager, which is not in this repository.
package oracle.ide.db.transfer;

public class TransferManager {
}
