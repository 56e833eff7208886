// Stand-in for the host IDE class oracle.bali.xml.model.task.NonDomMutationTransactionTask: a
// model transaction that changes the selection or cursor only, not the document.
package oracle.bali.xml.model.task;

public abstract class NonDomMutationTransactionTask extends FixedNameTransactionTask {
  public NonDomMutationTransactionTask() {
    super(null);
  }
}
