// Stand-in for the host IDE interface oracle.ide.panels.ApplyListener: told when the pages of a
// dialog are applied (OK) or cancelled.
package oracle.ide.panels;

import java.util.EventListener;

public interface ApplyListener extends EventListener
{
  public void apply(ApplyEvent e);

  public void cancel(ApplyEvent e);
}
