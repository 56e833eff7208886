package oracle.jdeveloper.engine;

/**
 * How an engine call runs: it may check that the change can be made (validate), make it
 * (execute), or both.
 */
public final class CallMode
{
  public static final CallMode EXECUTE_ONLY = new CallMode(false, true);
  public static final CallMode VALIDATE_ONLY = new CallMode(true, false);
  public static final CallMode VALIDATE_AND_EXECUTE = new CallMode(true, true);

  private final boolean _validate;
  private final boolean _execute;

  private CallMode(boolean validate, boolean execute)
  {
    _validate = validate;
    _execute = execute;
  }

  public boolean validate()
  {
    return _validate;
  }

  public boolean execute()
  {
    return _execute;
  }
}
