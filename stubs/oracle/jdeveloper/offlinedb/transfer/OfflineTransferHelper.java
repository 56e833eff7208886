// Stand-in for the host IDE class oracle.jdeveloper.offlinedb.transfer.OfflineTransferHelper: makes
// the descriptors of transfers into offline databases.
package oracle.jdeveloper.offlinedb.transfer;

import oracle.ide.db.transfer.TransferDescriptor;

public final class OfflineTransferHelper
{
  private OfflineTransferHelper()
  {
  }

  /** A descriptor of an import of database objects into an offline database. */
  public static TransferDescriptor createImportDescriptor()
  {
    return new TransferDescriptor();
  }
}
