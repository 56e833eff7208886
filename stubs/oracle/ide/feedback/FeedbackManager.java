// Stand-in for the host IDE class oracle.ide.feedback.FeedbackManager: reports an unexpected
// exception, here on the standard error stream.
package oracle.ide.feedback;

public class FeedbackManager
{
  public static void reportException(Throwable t)
  {
    t.printStackTrace();
  }
}
