// Stand-in for the host IDE class oracle.ide.wizard.FSM: the steps of a wizard, gone through in
// order.
package oracle.ide.wizard;

public class FSM
{
  private final Step[] m_steps;

  FSM(Step[] steps)
  {
    m_steps = steps;
  }

  Step[] getSteps()
  {
    return m_steps;
  }
}
