// Stand-in for the host IDE class oracle.ide.db.transfer.TransferFailedException: a transfer of
// database objects that could not be done.
package oracle.ide.db.transfer;

public class TransferFailedException extends Exception
{
  public TransferFailedException(String message)
  {
    super(message);
  }
}
