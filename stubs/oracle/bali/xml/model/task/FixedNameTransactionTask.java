// Stand-in for the host IDE class oracle.bali.xml.model.task.FixedNameTransactionTask: a change to
// an XML model made in one named transaction: committed when performTask returns, rolled back when
// it throws.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class FixedNameTransactionTask
{
  private final String m_name;

  public FixedNameTransactionTask(String name)
  {
    m_name = name;
  }

  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  /** Runs the task on the model (a view runs it on its model); true when it was committed. */
  public boolean run(AbstractModel model)
  {
    model.startTransaction(m_name);
    try
    {
      performTask(model);
      model.commitTransaction();
      return true;
    }
    catch (XmlCommitException | RuntimeException e)
    {
      e.printStackTrace();
      model.rollbackTransaction();
      return false;
    }
  }
}
