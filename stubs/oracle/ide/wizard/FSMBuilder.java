// Stand-in for the host IDE class oracle.ide.wizard.FSMBuilder: makes the FSM of a wizard.
package oracle.ide.wizard;

public final class FSMBuilder
{
  private FSMBuilder()
  {
  }

  /** The FSM that goes through the steps in order. */
  public static FSM newFSM(Step[] steps)
  {
    return new FSM(steps);
  }
}
