package oracle.jdeveloper.deploy.common;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;

/**
 * A deployer that runs other sequences, one after the other, in the same
 * shell; a failing one stops the batch.
 */
public class BatchDeployer extends AbstractDeployer
{
  private final int[] _sequences;

  /**
   * @param batchSequence the id of the batch itself
   * @param sequences the ids of the sequences run, in order
   */
  public BatchDeployer(int batchSequence, int[] sequences)
  {
    super(batchSequence);
    _sequences = sequences.clone();
  }

  protected void deployImpl(int deploySequence, DeployShell shell)
    throws DeployException
  {
    for (int sequence : _sequences)
    {
      DeploymentManager.deploy(sequence, shell);
    }
  }
}
