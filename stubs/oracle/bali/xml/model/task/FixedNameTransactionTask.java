// Stand-in for the host IDE class oracle.bali.xml.model.task.FixedNameTransactionTask, which is not in this repository.
package oracle.bali.xml.model.task;

public class FixedNameTransactionTask {
}
