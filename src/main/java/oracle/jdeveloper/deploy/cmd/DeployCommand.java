package oracle.jdeveloper.deploy.cmd;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.DeploymentManager;
import oracle.jdeveloper.deploy.dt.Deployment;

/**
 * An IDE command that runs a deployment sequence on its context. Its
 * settings are a {@link DeployCommandState}; a command is made again from
 * them with the HashStructure constructor.
 */
public abstract class DeployCommand extends Command implements Element
{
  private final DeployCommandState _state;

  protected DeployCommand(int cmdId, int cmdUpdate, int sequence)
  {
    super(cmdId, cmdUpdate);
    _state = newState(null);
    _state.setCommand(Ide.findCmdName(cmdId), cmdUpdate, DeploymentManager.getDeploymentSequenceName(sequence));
  }

  protected DeployCommand(HashStructure hash)
  {
    super(Ide.findOrCreateCmdID(hash.getString(DeployCommandState.COMMAND_NAME)),
          hash.getInt(DeployCommandState.COMMAND_TYPE));
    _state = newState(hash);
  }

  private DeployCommandState newState(HashStructure hash)
  {
    try
    {
      Class<? extends DeployCommandState> c = getStateClass();
      return hash == null ? c.getConstructor().newInstance() : c.getConstructor(HashStructure.class).newInstance(hash);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The class of the settings of this command. */
  protected abstract Class<? extends DeployCommandState> getStateClass();

  protected DeployCommandState state()
  {
    return _state;
  }

  public DeployCommandState getState()
  {
    return _state;
  }

  /** The id of the deployment sequence the command runs. */
  public int getSequence()
  {
    return DeploymentManager.getDeploymentSequenceId(_state.getSequenceName());
  }

  /** True when the command has what it needs to run. */
  protected boolean isReady()
  {
    return getContext() != null;
  }

  /** Gives the shell of the deployment what the command's settings say. */
  protected void prepare(DeployShell shell)
  {
  }

  /** Runs the command's sequence on its context; 0 when the deployment worked. */
  public int doit()
  {
    if (!isReady())
    {
      return 1;
    }
    DeployShell shell = new DeployShell(getContext(), null);
    prepare(shell);
    try
    {
      DeploymentManager.deploy(getSequence(), shell);
      return 0;
    }
    catch (DeployException e)
    {
      e.printCause(Deployment.getLogPrintWriter());
      return 1;
    }
  }
}
