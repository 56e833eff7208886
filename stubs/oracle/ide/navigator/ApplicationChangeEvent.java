// Stand-in for the host IDE class oracle.ide.navigator.ApplicationChangeEvent: the application
// (workspace) a navigator shows changed state; STATE_OPENED means it is now the one shown.
package oracle.ide.navigator;

import java.util.EventObject;

import oracle.ide.model.Workspace;

public class ApplicationChangeEvent extends EventObject
{
  public static final int STATE_OPENED = 2;

  private final Workspace m_application;
  private final int m_stateChange;

  public ApplicationChangeEvent(Object source, Workspace application, int stateChange)
  {
    super(source);
    m_application = application;
    m_stateChange = stateChange;
  }

  public Workspace getApplication()
  {
    return m_application;
  }

  public int getStateChange()
  {
    return m_stateChange;
  }
}
