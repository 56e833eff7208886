// Stand-in for the host IDE class oracle.ide.util.Assert: reports unexpected exceptions.
package oracle.ide.util;

public final class Assert
{
  private Assert()
  {
  }

  public static void printStackTrace(Throwable t)
  {
    t.printStackTrace();
  }
}
