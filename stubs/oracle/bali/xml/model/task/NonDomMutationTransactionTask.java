// Stand-in for the host IDE class oracle.bali.xml.model.task.NonDomMutationTransactionTask, which is not in this repository.
package oracle.bali.xml.model.task;

public class NonDomMutationTransactionTask {
}
