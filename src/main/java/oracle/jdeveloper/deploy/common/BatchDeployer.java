package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.Deployer;
import oracle.jdeveloper.deploy.DeploymentManager;

/**
 * A deployer that runs other sequences, one after the other, in the same
 * shell; a failing one stops the batch.
 */
public class BatchDeployer implements Deployer
{
  private final int _batchSequence;
  private final int[] _sequences;

  /**
   * @param batchSequence the id of the batch itself
   * @param sequences the ids of the sequences run, in order
   */
  public BatchDeployer(int batchSequence, int[] sequences)
  {
    _batchSequence = batchSequence;
    _sequences = sequences.clone();
  }

  public void prepare(int deploySequence, DeployShell shell)
  {
  }

  public void deploy(int deploySequence, DeployShell shell)
    throws DeployException
  {
    for (int sequence : _sequences)
    {
      DeploymentManager.deploy(sequence, shell);
    }
  }

  public void finish(int deploySequence, DeployShell shell)
  {
  }

  public void cancel(int deploySequence, DeployShell shell)
  {
  }
}
