// Stand-in for the host IDE class oracle.jdeveloper.offlinedb.transfer.OfflineTransferHelper, which is not in this repository.
package oracle.jdeveloper.offlinedb.transfer;

public class OfflineTransferHelper {
}
