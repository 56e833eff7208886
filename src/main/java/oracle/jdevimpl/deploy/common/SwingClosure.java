package oracle.jdevimpl.deploy.common;

import javax.swing.SwingUtilities;

import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
   Execute the specified <code>Runnable</code> in the event dispatch thread.
   If this is the event dispatch thread itself, the current <code>Thread</code> is
   used.
*/
public abstract class SwingClosure
{
  /**
     Entry point.
  */
  public static void run( final Runnable runnable )
  {
    final SwingClosure closure = new SwingClosure()
    {
      protected void deployImpl( final DeployShell dsh )
        throws Exception
      {
        runnable.run();
      }
    };

    try
    {
      // A failure of the runnable reaches this point as a DeployException and is dropped, so this
      // overload returns normally whether or not the runnable succeeded.
      closure.deploy( null );
    }
    catch ( DeployException e )
    {
    } // empty catch
  }

  /**
     Entry point.
  */
  public static void run( SwingClosure closure )
    throws DeployException
  {
    // Unlike run(Runnable), failures from deployImpl propagate to the caller as DeployException.
    closure.deploy( null );
  }

  /**
     Primary entry point.
  */
  public final void deploy( final DeployShell dsh )
    throws DeployException
  {
    // Records the failure instead of throwing it, because on the event dispatch thread an
    // exception would not reach the caller of deploy().
    class Closure implements Runnable
    {
      public void run()
      {
        try
        {
          deployImpl( dsh );
        }
        catch ( DeployException e )
        {
          _exception = e;
        }
        catch ( Exception e )
        {
          _exception = new DeployException( e );
        }
      }

      DeployException _exception = null;
    }

    Closure closure = new Closure();

    // invokeAndWait throws an Error when called from the event dispatch thread, so run in place
    // there.
    if ( SwingUtilities.isEventDispatchThread() )
      closure.run();
    else
      try
      {
        // Blocks until the closure has finished, so _exception is set before it is read below.
        SwingUtilities.invokeAndWait( closure );
      }
      catch ( Exception e )
      {
        throw new DeployException( e );
      }

    // Rethrows on the calling thread the failure recorded while running on the event dispatch
    // thread.
    if ( closure._exception != null )
      throw closure._exception;
  }

  /**
     run implementation.
     @throws Exception Exception to be packaged in a DeployException and re-thrown by deploy().
  */
  protected abstract void deployImpl( DeployShell dsh )
    throws Exception;
}
