// Stand-in for the host IDE class oracle.ide.panels.ApplyEvent: tells an ApplyListener that the
// pages of a dialog were applied (OK) or cancelled, with the dialog's context.
package oracle.ide.panels;

import java.util.EventObject;

public class ApplyEvent extends EventObject
{
  private final TraversableContext m_tc;

  public ApplyEvent(Object source, TraversableContext tc)
  {
    super(source);
    m_tc = tc;
  }

  public TraversableContext getTraversableContext()
  {
    return m_tc;
  }
}
