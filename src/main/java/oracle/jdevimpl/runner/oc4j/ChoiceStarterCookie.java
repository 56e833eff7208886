package oracle.jdevimpl.runner.oc4j;

import oracle.ide.model.Displayable;
import oracle.jdeveloper.runner.EmbeddedServerCallback;

/**
 * The cookie of one choice offered by an embedded server callback. Its label is the callback's
 * for that choice, and the callback is told when the choice is picked to start the server.
 *
 * @see Oc4jStarterFactory
 */
class ChoiceStarterCookie extends Oc4jStarterCookie
{
  ChoiceStarterCookie(Oc4jAdmin oc4jAdmin, EmbeddedServerCallback callback, int choice)
  {
    super(oc4jAdmin);
    _callback = callback;
    _choice = choice;
  }

  @Override
  public Displayable getDisplayable()
  {
    return _callback.getChoiceDisplayable(_choice);
  }

  @Override
  void cookieSelected()
  {
    _callback.choiceSelected(_choice);
  }

  private final EmbeddedServerCallback _callback;
  private final int _choice;
}
