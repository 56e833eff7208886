package oracle.jdevimpl.runner.oc4j;

import oracle.ide.model.Displayable;

/**
 * The Oc4jStarterCookie is used by an Oc4jStarterFactory to
 * transport an Oc4jAdmin between
 * Oc4jStarterFactory.canStart(RunProcess,Node,List)
 * and Oc4jStarterFactory.createStarter(RunProcess,Node,Object).
 *
 * The choice of which cookie to create is made in the Oc4jStarterFactory
 * that this cookie is created by. Subclasses may provide a different
 * implementation of this class.
 *
 * @see Oc4jStarterFactory
 */
public
class Oc4jStarterCookie
{
  /**
   * Return the Oc4jAdmin referenced in this
   * Oc4jStarterCookie.
   */
  Oc4jAdmin getOc4jAdmin()
  {
    return _oc4jAdmin;
  }

  /**
   * Return the Displayable for this Oc4jStarterCookie. If null
   * is returned, then an appropriate default Displayable is used.
   */
  public Displayable getDisplayable()
  {
    // Oc4jStarterFactory.getDisplayable falls back to its own label and icon when this returns
    // null.
    return null;                        // default
  }

  /**
   * Called when this cookie has been chosen to create a starter.
   * Default implementation does nothing.
   */
  void cookieSelected()
  {
    // default impl. is empty
  }

  /**
   * Hook if a subclass wants to do additional work after
   * the embedded server has been initialized.
   */
  void postInitEmbeddedServer(boolean isNewServerProcess) 
  {
    // default impl is no-op
  }

  /**
   * The constructor is package-private, so only this package or subclasses in it create cookies.
   */
  Oc4jStarterCookie(Oc4jAdmin oc4jAdmin)
  {
    _oc4jAdmin     = oc4jAdmin;
  }

  private final Oc4jAdmin        _oc4jAdmin;
  
}
