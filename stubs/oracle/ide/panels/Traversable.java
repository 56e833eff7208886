// Stand-in for the host IDE interface oracle.ide.panels.Traversable: a page of a dialog or wizard.
// onEntry loads the page from the context's data, onExit stores it back or refuses to leave.
package oracle.ide.panels;

import java.awt.Component;

public interface Traversable
{
  Component getComponent();

  void onEntry(TraversableContext tc);

  void onExit(TraversableContext tc) throws TraversalException;

  /** What a wizard goes to next; null for the usual next page. */
  default Object getExitTransition()
  {
    return null;
  }

  default String getHelpID()
  {
    return null;
  }
}
