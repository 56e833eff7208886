// Stand-in for the host IDE class oracle.bali.xml.model.task.NoNameTransactionTask: a model
// transaction that is not named in the undo history.
package oracle.bali.xml.model.task;

public abstract class NoNameTransactionTask extends FixedNameTransactionTask {
  public NoNameTransactionTask() {
    super(null);
  }
}
