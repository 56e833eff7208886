// Stand-in for the host IDE class oracle.ide.db.transfer.TransferDescriptor, which is not in this repository.
package oracle.ide.db.transfer;

public class TransferDescriptor {
}
