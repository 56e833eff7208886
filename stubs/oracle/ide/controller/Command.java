// Stand-in for the host IDE class oracle.ide.controller.Command: the work of an action, run on the
// context it is given; doit() answers 0 when it is done.
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command
{
  private final int m_id;
  private Context m_context;

  protected Command(int id, int type)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  public Context getContext()
  {
    return m_context;
  }

  public void setContext(Context context)
  {
    m_context = context;
  }

  public abstract int doit() throws Exception;
}
