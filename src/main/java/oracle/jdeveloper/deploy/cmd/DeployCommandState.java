package oracle.jdeveloper.deploy.cmd;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * The settings of a deploy command, kept in a HashStructure so that a
 * command can be saved and made again from them.
 */
public abstract class DeployCommandState extends HashStructureAdapter
{
  static final String COMMAND_NAME = "commandName";
  static final String COMMAND_TYPE = "commandType";
  private static final String SEQUENCE = "sequence";

  protected DeployCommandState()
  {
    this(HashStructure.newInstance());
  }

  protected DeployCommandState(HashStructure hash)
  {
    super(hash);
  }

  /** The class of the command of these settings. */
  protected abstract Class<? extends DeployCommand> getCommandClass();

  String getSequenceName()
  {
    return _hash.getString(SEQUENCE);
  }

  void setCommand(String commandName, int type, String sequenceName)
  {
    _hash.putString(COMMAND_NAME, commandName);
    _hash.putInt(COMMAND_TYPE, type);
    _hash.putString(SEQUENCE, sequenceName);
  }
}
